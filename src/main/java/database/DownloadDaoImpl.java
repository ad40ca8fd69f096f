/*
 * Implements DownloadDao with Room on the `downloads` table. Two adapters are built once in the
 * constructor, one for insert and one for update. Each turns a Download into bound slots of its
 * prepared statement, and each write runs inside its own transaction that commits only if the
 * adapter call returns. The Download's post is stored as Gson JSON text in the `post` column.
 * DownloadsCallable decodes it again each time observeAll's query is re-run.
 */
package database;

import app.catalog.Download;
import app.catalog.Post;

import dc.i_2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadDaoImpl implements DownloadDao {

    /**
     * Every write's transaction and, through DownloadsCallable's daoImpl field, every read go
     * through this database.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Download> insertionAdapter;

    /**
     * Touched before each post is turned to or from JSON, both here and in DownloadsCallable.
     */
    public final Download.Companion converters = new Download.Companion();

    public final EntityDeletionOrUpdateAdapter<Download> updateAdapter;

    public DownloadDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Download>(roomDatabase) {

            // Slots follow createQuery()'s column order: id, postId, filename, post. Null strings
            // become SQL NULL, but slot 4 is always bound with bindString from Gson's output.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Download download) {
                String id = download.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String postId = download.postId;
                if (postId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, postId);
                }
                String filename = download.filename;
                if (filename == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, filename);
                }
                Download.Companion converters = DownloadDaoImpl.this.converters;
                Post post = download.post;
                converters.getClass();
                i_2.f("post", post);
                String jsonString = new Gson().toJson(post);
                i_2.e("Gson().toJson(post)", jsonString);
                supportSQLiteStatement.bindString(4, jsonString);
            }

            public String createQuery() {
                // On a constraint conflict OR ABORT fails the statement, so the exception leaves
                // insert() before setTransactionSuccessful and endTransaction rolls the write
                // back.
                return "INSERT OR ABORT INTO `downloads` (`id`,`postId`,`filename`,`post`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Download>(roomDatabase) {

            // Binds the same four SET values as the insert adapter, then binds the id a second
            // time into slot 5 for the WHERE clause, so the row is found by the id the Download
            // already carries.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Download download) {
                String id = download.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String postId = download.postId;
                if (postId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, postId);
                }
                String filename = download.filename;
                if (filename == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, filename);
                }
                Download.Companion converters = DownloadDaoImpl.this.converters;
                Post post = download.post;
                converters.getClass();
                i_2.f("post", post);
                String jsonString = new Gson().toJson(post);
                i_2.e("Gson().toJson(post)", jsonString);
                supportSQLiteStatement.bindString(4, jsonString);
                String whereId = download.id;
                if (whereId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, whereId);
                }
            }

            public String createQuery() {
                // Overwrites every column of the matching row; if no stored id matches, the
                // statement changes nothing and raises no error.
                return "UPDATE OR ABORT `downloads` SET `id` = ?,`postId` = ?,`filename` = ?,`post` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insert(Download download) {
        // Room rejects this blocking call while a suspending transaction is in progress, so the
        // check comes before beginTransaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(download);
            // Marked last in the try; if insert throws, this is skipped and endTransaction in
            // finally rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Download download) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter<Download> downloadUpdate = this.updateAdapter;
            // handle binds this Download and runs the UPDATE once; the affected-row count it
            // produces is not used here.
            downloadUpdate.handle(download);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Observable<List<Download>> observeAll() {
        // Room runs the callable on subscribe and again whenever the downloads table is
        // invalidated, emitting a fresh list each time; the query takes no arguments, hence zero
        // bind slots.
        return RxRoom.createObservable(this.database, new String[]{"downloads"}, new DownloadsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM downloads", 0)));
    }
}
