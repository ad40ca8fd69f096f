/*
 * Maps the list of all downloads to the categories the tabs should show. With a non-empty fetched
 * list, it keeps those categories that line up with at least one download. With an empty fetched
 * list, it builds one category per distinct post iconPath.
 */
package downloaded;

import app.catalog.Category;
import app.catalog.Download;

import kotlin.jvm.functions.Function1;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewVisibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DownloadsFilter extends Lambda<List<Category>> implements Function1<List<Download>, List<Category>> {
    /**
     * Holds the fetched categories, despite the name.
     */
    public final List<Category> downloads;

    public DownloadsFilter(CategoriesController categoriesController, List<Category> list) {
        super(1);
        this.downloads = list;
    }

    @Override
    public final List<Category> invoke(List<Download> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // Output follows the fetched categories' order, and each category is added at most once
        // thanks to the break after its first match.
        if (!this.downloads.isEmpty()) {
            for (Category category : this.downloads) {
                Intrinsics.e("downloads", arrayList);
                Iterator<Download> it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // A category is kept when Intrinsics.a returns true for some download's post
                    // iconPath and the category's imageUrl.
                    if (Intrinsics.a(it.next().post.iconPath, category.imageUrl)) {
                        arrayList2.add(category);
                        break;
                    }
                }
            }
        } else {
            // Keying by iconPath removes duplicates: iconPaths x, y, x give two categories, for x
            // and y.
            HashMap hashMap = new HashMap();
            Intrinsics.e("downloads", arrayList);
            for (Download download : arrayList) {
                String str = download.post.iconPath;
                hashMap.put(str, str);
            }
            // The categories follow HashMap iteration order, not the order of the downloads.
            Iterator it2 = new ArrayList<String>(hashMap.values()).iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                Category category2 = new Category(str2, 4);
                Intrinsics.f("<set-?>", str2);
                // The iconPath also becomes the imageUrl, so SelectedCategoryMatcher can later
                // match these built categories against downloads.
                category2.imageUrl = str2;
                arrayList2.add(category2);
            }
        }
        return arrayList2;
    }
}
