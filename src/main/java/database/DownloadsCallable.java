package database;

import android.database.Cursor;

import app.catalog.Download;
import app.catalog.Post;

import dc.i_2;

import app.ui.home.u_2;

import r8.h_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row of the downloads query into a Download. The post column is read back from JSON.
 */
public final class DownloadsCallable implements Callable {

    public final u_2 roomQuery;

    public final DownloadDaoImpl daoImpl;


    public DownloadsCallable(DownloadDaoImpl downloadDaoImpl, u_2 roomQuery) {
        this.daoImpl = downloadDaoImpl;
        this.roomQuery = roomQuery;
    }

    /**
     * The query object is released when this callable is collected. The callable can run many
     * times, so the query is not released in call().
     */
    @Override
    public final void finalize() {
        this.roomQuery.h();
    }

    @Override
    public final Object call() {
        String id;
        String postId;
        Cursor query = this.daoImpl.database.k(this.roomQuery);
        try {
            // Column positions are looked up by name, so the order of columns in the result does
            // not matter.
            int idIndex = j1.b_2.a(query, "id");
            int postIdIndex = j1.b_2.a(query, "postId");
            int filenameIndex = j1.b_2.a(query, "filename");
            int postIndex = j1.b_2.a(query, "post");
            // The list starts with the row count as its capacity, and an empty result gives an
            // empty list.
            ArrayList downloads = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String filename = null;
                if (query.isNull(idIndex)) {
                    id = null;
                } else {
                    id = query.getString(idIndex);
                }
                if (query.isNull(postIdIndex)) {
                    postId = null;
                } else {
                    postId = query.getString(postIdIndex);
                }
                if (!query.isNull(filenameIndex)) {
                    filename = query.getString(filenameIndex);
                }
                // The stored JSON is parsed straight into a Post for every row. Writes never store
                // NULL in this column.
                String json = query.isNull(postIndex) ? null : query.getString(postIndex);
                Download.Companion converters = this.daoImpl.converters;
                converters.getClass();
                i_2.f("json", json);
                Object parsed = new h_2().b(Post.class, json);
                i_2.e("Gson().fromJson(json, Post::class.java)", parsed);
                downloads.add(new Download((Post) parsed, id, postId, filename));
            }
            return downloads;
        } finally {
            // The cursor is closed on every path, including when parsing throws.
            query.close();
        }
    }
}
