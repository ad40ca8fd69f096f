package database;

import app.catalog.Download;
import app.catalog.Post;

import dc.i_2;

import app.ui.home.j_2;
import app.ui.home.s_2;
import app.ui.home.u_2;

import r8.h_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds Download fields to SQL statement slots in the column order of each query. Slot numbers
 * start at 1.
 */
public final class DownloadDaoImpl implements DownloadDao {

    public final s_2 database;

    public final j_2<Download> insertionAdapter;

    public final Download.Companion converters = new Download.Companion();

    public final g1.i_2<Download> updateAdapter;

    public DownloadDaoImpl(s_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new j_2<Download>(roomDatabase) {

            // Slot numbers follow the column list in b(). Null strings are bound as SQL NULL.
            public void d(k1.f_2 supportSQLiteStatement, Download download) {
                String id = download.id;
                if (id == null) {
                    supportSQLiteStatement.R(1);
                } else {
                    supportSQLiteStatement.o(1, id);
                }
                String postId = download.postId;
                if (postId == null) {
                    supportSQLiteStatement.R(2);
                } else {
                    supportSQLiteStatement.o(2, postId);
                }
                String filename = download.filename;
                if (filename == null) {
                    supportSQLiteStatement.R(3);
                } else {
                    supportSQLiteStatement.o(3, filename);
                }
                Download.Companion converters = DownloadDaoImpl.this.converters;
                Post post = download.post;
                converters.getClass();
                // The post is never bound as NULL. It is always stored as its JSON text in column
                // 4.
                i_2.f("post", post);
                String jsonString = new h_2().g(post);
                i_2.e("Gson().toJson(post)", jsonString);
                supportSQLiteStatement.o(4, jsonString);
            }

            public String b() {
                // With OR ABORT, inserting an id that already exists fails instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `downloads` (`id`,`postId`,`filename`,`post`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new g1.i_2<Download>(roomDatabase) {

            // Slots 1 to 4 are the SET values. Slot 5 is the WHERE id, bound from the same id as
            // slot 1.
            public void d(k1.f_2 supportSQLiteStatement, Download download) {
                String id = download.id;
                if (id == null) {
                    supportSQLiteStatement.R(1);
                } else {
                    supportSQLiteStatement.o(1, id);
                }
                String postId = download.postId;
                if (postId == null) {
                    supportSQLiteStatement.R(2);
                } else {
                    supportSQLiteStatement.o(2, postId);
                }
                String filename = download.filename;
                if (filename == null) {
                    supportSQLiteStatement.R(3);
                } else {
                    supportSQLiteStatement.o(3, filename);
                }
                Download.Companion converters = DownloadDaoImpl.this.converters;
                Post post = download.post;
                converters.getClass();
                i_2.f("post", post);
                String jsonString = new h_2().g(post);
                i_2.e("Gson().toJson(post)", jsonString);
                supportSQLiteStatement.o(4, jsonString);
                String whereId = download.id;
                if (whereId == null) {
                    supportSQLiteStatement.R(5);
                } else {
                    supportSQLiteStatement.o(5, whereId);
                }
            }

            public String b() {
                return "UPDATE OR ABORT `downloads` SET `id` = ?,`postId` = ?,`filename` = ?,`post` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insert(Download download) {
        // The statement runs inside a transaction that is only committed if insertion finishes.
        // The finally block ends the transaction either way.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(download);
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void update(Download download) {
        this.database.b();
        this.database.c();
        try {
            g1.i_2<Download> downloadUpdate = this.updateAdapter;
            k1.f_2 supportSQLiteStatement = downloadUpdate.a();
            try {
                downloadUpdate.d(supportSQLiteStatement, download);
                supportSQLiteStatement.s();
            } finally {
                // The statement is handed back even if execution throws, and this happens before
                // the transaction ends.
                downloadUpdate.c(supportSQLiteStatement);
            }
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public jb.j_2 observeAll() {
        // This watches the downloads table. The query takes no bound arguments, so 0 is passed.
        return i1.e_2.a(this.database, new String[]{"downloads"}, new DownloadsCallable(this, u_2.g(0, "SELECT * FROM downloads")));
    }
}
