package app.ads2;

import app.catalog.Post;

import compare.VersionComparator;

import java.util.Comparator;

public final class RecipeNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return VersionComparator.compareVersions(((Post.Version) t1).getCode(), ((Post.Version) t2).getCode());
    }

}
