/*
 * Implements PostDao with Room on the `posts` table. Inserts bind eighteen slots through the
 * anonymous insertion adapter, and the five list fields are turned into JSON text with Gson and a
 * list type. Deletes go through PostDeleteAdapter, matched on id. Each write runs in its own
 * transaction that commits only when the statement returns. findById reads the same eighteen
 * columns back, decoding the lists with Post.PostJsonParser. observeAll hands a query to
 * PostsCallable so Room can re-run it when the table changes.
 */
package database;

import android.database.Cursor;

import app.catalog.Post;
import app.catalog.PostCategoryListType;
import app.catalog.PostFileListType;
import app.catalog.RecipeListType;
import app.catalog.ScreenListType;
import app.catalog.VersionListType;

import dc.i_2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PostDaoImpl implements PostDao {
    /**
     * Set once in the constructor; every transaction and query in this class runs on it.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused by every insert(); it binds a Post into the INSERT from its
     * createQuery().
     */
    public final EntityInsertionAdapter<Post> insertionAdapter;

    /**
     * Touched before each list is serialized in bind; findById then decodes through
     * PostJsonParser's static parse methods.
     */
    public final Post.PostJsonParser converters = new Post.PostJsonParser();

    /**
     * Created in the constructor; delete() drives its statement directly rather than through
     * handle.
     */
    public final PostDeleteAdapter deletionAdapter;

    public PostDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Post>(roomDatabase) {
            // Slots follow the column list in createQuery(). Null strings are bound as SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Post post) {
                String id = post.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String title = post.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, title);
                }
                // List fields are never bound as NULL: each goes through Gson with the type from
                // its list-type class, so the element type is kept. For example, categories fills
                // slot 3 as List<PostCategory> JSON.
                Post.PostJsonParser dbTypeConverters = PostDaoImpl.this.converters;
                List<Post.PostCategory> categories = post.categories;
                dbTypeConverters.getClass();
                i_2.f("categories", categories);
                Gson gson = new Gson();
                String jsonString = gson.toJson(categories, new PostCategoryListType().getType());
                i_2.e("Gson().toJson(categories\u2026PostCategory>>() {}.type)", jsonString);
                supportSQLiteStatement.bindString(3, jsonString);
                // Slot 4 takes the versions list, serialized the same way with the VersionListType
                // type.
                Post.PostJsonParser dbTypeConverters2 = PostDaoImpl.this.converters;
                List<Post.Version> versions = post.versions;
                dbTypeConverters2.getClass();
                i_2.f("versions", versions);
                Gson gson2 = new Gson();
                String jsonString2 = gson2.toJson(versions, new VersionListType().getType());
                i_2.e("Gson().toJson(versions, \u2026List<Version>>() {}.type)", jsonString2);
                supportSQLiteStatement.bindString(4, jsonString2);
                // Slot 5 takes the files list with the PostFileListType type.
                Post.PostJsonParser dbTypeConverters3 = PostDaoImpl.this.converters;
                List<Post.PostFile> files = post.files;
                dbTypeConverters3.getClass();
                i_2.f("files", files);
                Gson gson3 = new Gson();
                String jsonString3 = gson3.toJson(files, new PostFileListType().getType());
                i_2.e("Gson().toJson(files, obj\u2026ist<PostFile>>() {}.type)", jsonString3);
                supportSQLiteStatement.bindString(5, jsonString3);
                // Slot 6 takes the screens list with the ScreenListType type.
                Post.PostJsonParser dbTypeConverters4 = PostDaoImpl.this.converters;
                List<Post.Screen> screens = post.screens;
                dbTypeConverters4.getClass();
                i_2.f("files", screens);
                Gson gson4 = new Gson();
                String jsonString4 = gson4.toJson(screens, new ScreenListType().getType());
                i_2.e("Gson().toJson(files, obj\u2026<List<Screen>>() {}.type)", jsonString4);
                supportSQLiteStatement.bindString(6, jsonString4);
                // Slot 7 takes the recipes list with the RecipeListType type.
                Post.PostJsonParser dbTypeConverters5 = PostDaoImpl.this.converters;
                List<Post.Recipe> recipes = post.recipes;
                dbTypeConverters5.getClass();
                i_2.f("files", recipes);
                Gson gson5 = new Gson();
                String jsonString5 = gson5.toJson(recipes, new RecipeListType().getType());
                i_2.e("Gson().toJson(files, obj\u2026<List<Recipe>>() {}.type)", jsonString5);
                supportSQLiteStatement.bindString(7, jsonString5);
                // Slots 8 to 15 are plain strings in column order, author through categoryId.
                // views, likes and downloads are kept as text, not numbers.
                String author = post.author;
                if (author == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, author);
                }
                String date = post.date;
                if (date == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, date);
                }
                String views = post.views;
                if (views == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, views);
                }
                String likes = post.likes;
                if (likes == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, likes);
                }
                String downloads = post.downloads;
                if (downloads == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, downloads);
                }
                String description = post.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, description);
                }
                String key = post.key;
                if (key == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, key);
                }
                String categoryId = post.categoryId;
                if (categoryId == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, categoryId);
                }
                // The iconPath, coverPath and localPath values fill slots 16 to 18. In createQuery(), those
                // slots are the columns categoryKey, categoryName and categoryCode, and findById
                // reads them back from the same columns.
                String iconPath = post.iconPath;
                if (iconPath == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, iconPath);
                }
                String coverPath = post.coverPath;
                if (coverPath == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, coverPath);
                }
                String localPath = post.localPath;
                if (localPath == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, localPath);
                }
            }

            public String createQuery() {
                // Eighteen columns match eighteen placeholders in order. A constraint conflict
                // aborts the statement, and insert() leaves before its success mark, so the
                // transaction is rolled back.
                return "INSERT OR ABORT INTO `posts` (`id`,`title`,`categories`,`versions`,`files`,`screens`,`recipes`,`author`,`date`,`views`,`likes`,`downloads`,`description`,`key`,`categoryId`,`categoryKey`,`categoryName`,`categoryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter is built once here and reused by every delete() call.
        this.deletionAdapter = new PostDeleteAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(Post post) {
        // Room rejects this blocking write during a suspending transaction, so it is checked
        // before the transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert binds this Post and runs the INSERT once; a throw skips
            // setTransactionSuccessful below.
            this.insertionAdapter.insert(post);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    @Override
    public void delete(Post post) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            PostDeleteAdapter postDeleteQuery = this.deletionAdapter;
            // acquire hands out the adapter's shared compiled statement. The inner finally returns
            // it even if binding or the DELETE throws, and the outer finally still ends the
            // transaction.
            SupportSQLiteStatement supportSQLiteStatement = postDeleteQuery.acquire();
            try {
                postDeleteQuery.bind(supportSQLiteStatement, post);
                // The deleted-row count is ignored: an id that is not stored changes nothing and
                // raises no error.
                supportSQLiteStatement.executeUpdateDelete();
            } finally {
                postDeleteQuery.release(supportSQLiteStatement);
            }
            // Reached only when the DELETE ran without throwing; otherwise endTransaction rolls
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    @Override
    public Post findById(String postId) {
        // One placeholder for the id. The pooled query object goes back through release() in the
        // finally block.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM posts WHERE id = ?", 1);
        // A null id binds SQL NULL. Since `id = NULL` is never true in SQL, no row matches and the
        // method returns null.
        if (postId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, postId);
        }
        // Room refuses this blocking read during a suspending transaction, so the check runs
        // before the query.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(roomQuery);
        Post post = null;
        try {
            // Each column index is looked up by name once, before any row is read; a missing
            // column throws instead of yielding -1.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int categoriesIndex = CursorUtil.getColumnIndexOrThrow(query, "categories");
            int versionsIndex = CursorUtil.getColumnIndexOrThrow(query, "versions");
            int filesIndex = CursorUtil.getColumnIndexOrThrow(query, "files");
            int screensIndex = CursorUtil.getColumnIndexOrThrow(query, "screens");
            int recipesIndex = CursorUtil.getColumnIndexOrThrow(query, "recipes");
            int authorIndex = CursorUtil.getColumnIndexOrThrow(query, "author");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(query, "views");
            int likesIndex = CursorUtil.getColumnIndexOrThrow(query, "likes");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(query, "downloads");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int categoryKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "categoryKey");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int categoryCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
            // Only the first row is read. With no match, post stays null and null is returned. If
            // several rows share the id, only the first is used.
            if (query.moveToFirst()) {
                post = new Post();
                // Starts null so that a NULL categoryCode column leaves localPath null.
                String localPath = null;
                String id;
                // Each plain string column is read as NULL-or-text, then assigned straight to the
                // matching Post field.
                if (query.isNull(idIndex)) {
                    id = null;
                } else {
                    id = query.getString(idIndex);
                }
                i_2.f("<set-?>", id);
                post.id = id;
                String title;
                if (query.isNull(titleIndex)) {
                    title = null;
                } else {
                    title = query.getString(titleIndex);
                }
                i_2.f("<set-?>", title);
                post.title = title;
                // The five list columns come back as raw JSON text, NULL read as null, and each is
                // decoded by its own PostJsonParser method in the order they were bound.
                String categoriesJson = query.isNull(categoriesIndex) ? null : query.getString(categoriesIndex);
                this.converters.getClass();
                post.categories = Post.PostJsonParser.parsePostCategories(categoriesJson);
                String versionsJson = query.isNull(versionsIndex) ? null : query.getString(versionsIndex);
                this.converters.getClass();
                post.versions = Post.PostJsonParser.parseVersions(versionsJson);
                String filesJson = query.isNull(filesIndex) ? null : query.getString(filesIndex);
                this.converters.getClass();
                post.files = Post.PostJsonParser.parsePostFiles(filesJson);
                String screensJson = query.isNull(screensIndex) ? null : query.getString(screensIndex);
                this.converters.getClass();
                post.screens = Post.PostJsonParser.parseScreens(screensJson);
                String recipesJson = query.isNull(recipesIndex) ? null : query.getString(recipesIndex);
                this.converters.getClass();
                post.recipes = Post.PostJsonParser.parseRecipes(recipesJson);
                String author;
                if (query.isNull(authorIndex)) {
                    author = null;
                } else {
                    author = query.getString(authorIndex);
                }
                i_2.f("<set-?>", author);
                post.author = author;
                String date;
                if (query.isNull(dateIndex)) {
                    date = null;
                } else {
                    date = query.getString(dateIndex);
                }
                i_2.f("<set-?>", date);
                post.date = date;
                String views;
                if (query.isNull(viewsIndex)) {
                    views = null;
                } else {
                    views = query.getString(viewsIndex);
                }
                i_2.f("<set-?>", views);
                post.views = views;
                String likes;
                if (query.isNull(likesIndex)) {
                    likes = null;
                } else {
                    likes = query.getString(likesIndex);
                }
                i_2.f("<set-?>", likes);
                post.likes = likes;
                String downloads;
                if (query.isNull(downloadsIndex)) {
                    downloads = null;
                } else {
                    downloads = query.getString(downloadsIndex);
                }
                i_2.f("<set-?>", downloads);
                post.downloads = downloads;
                String description;
                if (query.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = query.getString(descriptionIndex);
                }
                i_2.f("<set-?>", description);
                post.description = description;
                String key;
                if (query.isNull(keyIndex)) {
                    key = null;
                } else {
                    key = query.getString(keyIndex);
                }
                i_2.f("<set-?>", key);
                post.key = key;
                String categoryId;
                if (query.isNull(categoryIdIndex)) {
                    categoryId = null;
                } else {
                    categoryId = query.getString(categoryIdIndex);
                }
                i_2.f("<set-?>", categoryId);
                post.categoryId = categoryId;
                // These three path fields are set through setters, unlike the direct field
                // assignments above.
                post.setIconPath(query.isNull(categoryKeyIndex) ? null : query.getString(categoryKeyIndex));
                post.setCoverPath(query.isNull(categoryNameIndex) ? null : query.getString(categoryNameIndex));
                if (!query.isNull(categoryCodeIndex)) {
                    localPath = query.getString(categoryCodeIndex);
                }
                post.setLocalPath(localPath);
            }
            return post;
        } finally {
            // The cursor is closed before the query is released to Room's pool, on both the normal
            // and the exception path.
            query.close();
            roomQuery.release();
        }
    }


    @Override
    public Observable<List<Post>> observeAll() {
        // Emits the full post list on subscribe and again each time Room invalidates the posts
        // table. PostsCallable gets this DAO and the argument-free query.
        return RxRoom.createObservable(this.database, new String[]{"posts"}, new PostsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM posts", 0)));
    }
}
