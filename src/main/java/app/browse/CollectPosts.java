/*
 * Merges one page answer into the owning CategoryPosts. The answer is a map whose keys are set as
 * the icon path of the posts listed under them.
 */
package app.browse;

import app.catalog.Post;
import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CollectPosts extends Lambda implements Function1 {

    public final CategoryPosts owner;

    public CollectPosts(CategoryPosts categoryPosts) {
        super(1);
        this.owner = categoryPosts;
    }


    @Override
    public final Object invoke(Object p1) {
        Map map = (Map) p1;
        ArrayList postsToReturn = new ArrayList();

        Intrinsics.e("map", map);
        Iterator iterator = map.entrySet().iterator();
        // Each entry's key is copied into every post of that entry. Its posts are then added both
        // to the owner's full list and to the list returned for this page.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Iterator iterator1 = ((Iterable) entry.getValue()).iterator();
            while (iterator1.hasNext()) {
                ((Post) iterator1.next()).setIconPath((String) entry.getKey());
            }

            this.owner.posts.addAll((Collection) entry.getValue());
            postsToReturn.addAll((Collection) entry.getValue());
        }

        // A page of fewer than five posts counts as the last one. Example: 3 posts clear hasMore,
        // so loadMoreIfNeeded stops asking; an empty map gives 0 and does the same.
        if (postsToReturn.size() < 5) {
            this.owner.hasMore = false;
        }

        return postsToReturn;
    }

}
