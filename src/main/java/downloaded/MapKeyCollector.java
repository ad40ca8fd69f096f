/*
 * Records the post id of each download that passes through, into a map shared with NotInMapFilter.
 */
package downloaded;

import app.catalog.Download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class MapKeyCollector extends Lambda<Unit> implements Function1<Download, Unit> {
    public final HashMap<String, String> map;

    public MapKeyCollector(HashMap<String, String> hashMap) {
        super(1);
        this.map = hashMap;
    }

    @Override
    public final Unit invoke(Download download) {
        // The id serves as both key and value; only the key is checked later.
        this.map.put(download.post.id, download.post.id);
        return Unit.INSTANCE;
    }
}
