/*
 * Runs the query that DownloadDaoImpl.observeAll hands over and turns each row into a Download,
 * decoding the `post` column from JSON with Gson. The database and the converters are reached
 * through the DAO passed in. The acquired query stays held for repeated runs until finalize
 * releases it.
 */
package database;

import android.database.Cursor;

import app.catalog.Download;
import app.catalog.Post;

import dc.i_2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DownloadsCallable implements Callable {

    public final RoomSQLiteQuery roomQuery;

    public final DownloadDaoImpl daoImpl;


    public DownloadsCallable(DownloadDaoImpl downloadDaoImpl, RoomSQLiteQuery roomQuery) {
        this.daoImpl = downloadDaoImpl;
        this.roomQuery = roomQuery;
    }

    @Override
    public final void finalize() {
        this.roomQuery.release();
    }

    @Override
    public final Object call() {
        String id;
        String postId;
        // Each call opens its own cursor; the finally block closes it even if a row fails to
        // decode.
        Cursor query = this.daoImpl.database.query(this.roomQuery);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int postIdIndex = CursorUtil.getColumnIndexOrThrow(query, "postId");
            int filenameIndex = CursorUtil.getColumnIndexOrThrow(query, "filename");
            int postIndex = CursorUtil.getColumnIndexOrThrow(query, "post");
            // Sized from the row count up front; an empty table gives an empty list, not null.
            ArrayList downloads = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Reset for every row so that a NULL filename is not carried over from the
                // previous row.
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
                // The post column is read as raw JSON text and parsed into a Post by a new Gson
                // instance per row.
                String json = query.isNull(postIndex) ? null : query.getString(postIndex);
                Download.Companion converters = this.daoImpl.converters;
                converters.getClass();
                i_2.f("json", json);
                Object parsed = new Gson().fromJson(json, Post.class);
                i_2.e("Gson().fromJson(json, Post::class.java)", parsed);
                // Constructor order is post, id, postId, filename, which differs from the column
                // order.
                downloads.add(new Download((Post) parsed, id, postId, filename));
            }
            return downloads;
        } finally {
            query.close();
        }
    }
}
