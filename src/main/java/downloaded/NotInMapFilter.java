/*
 * Duplicate guard for DownloadCategoryMapper: returns true only for downloads whose post id is not
 * yet in the shared map that MapKeyCollector fills.
 */
package downloaded;

import app.catalog.Download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class NotInMapFilter extends Lambda<Boolean> implements Function1<Download, Boolean> {
    public final HashMap<String, String> map;

    public NotInMapFilter(HashMap<String, String> hashMap) {
        super(1);
        this.map = hashMap;
    }

    @Override
    public final Boolean invoke(Download download) {
        return Boolean.valueOf(!this.map.containsKey(download.post.id));
    }
}
