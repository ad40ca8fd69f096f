package app.catalog;

import java.util.List;

import util.typetoken.a_2;

public final class VersionListType extends a_2<List<? extends Post.Version>> {
}
