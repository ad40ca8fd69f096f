package database;

import android.database.Cursor;

import app.catalog.Post;
import app.catalog.PostCategoryListType;
import app.catalog.PostFileListType;
import app.catalog.RecipeListType;
import app.catalog.ScreenListType;
import app.catalog.VersionListType;

import dc.i_2;

import app.ui.home.j_2;
import app.ui.home.s_2;
import app.ui.home.u_2;

import r8.h_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps Post to and from the posts table. List fields are stored as JSON text, and all other fields
 * as plain strings.
 */
public final class PostDaoImpl implements PostDao {
    public final s_2 database;

    public final j_2<Post> insertionAdapter;

    public final Post.PostJsonParser converters = new Post.PostJsonParser();

    public final PostDeleteAdapter deletionAdapter;

    public PostDaoImpl(s_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new j_2<Post>(roomDatabase) {
            // Slots follow the column list in b(). Null strings are bound as SQL NULL.
            public void d(k1.f_2 supportSQLiteStatement, Post post) {
                String id = post.id;
                if (id == null) {
                    supportSQLiteStatement.R(1);
                } else {
                    supportSQLiteStatement.o(1, id);
                }
                String title = post.title;
                if (title == null) {
                    supportSQLiteStatement.R(2);
                } else {
                    supportSQLiteStatement.o(2, title);
                }
                Post.PostJsonParser dbTypeConverters = PostDaoImpl.this.converters;
                List<Post.PostCategory> categories = post.categories;
                dbTypeConverters.getClass();
                i_2.f("categories", categories);
                h_2 gson = new h_2();
                // Each list is written with its full generic type, so reading it back can rebuild
                // the element types.
                String jsonString = gson.h(categories, new PostCategoryListType().b);
                i_2.e("Gson().toJson(categories\u2026PostCategory>>() {}.type)", jsonString);
                supportSQLiteStatement.o(3, jsonString);
                Post.PostJsonParser dbTypeConverters2 = PostDaoImpl.this.converters;
                List<Post.Version> versions = post.versions;
                dbTypeConverters2.getClass();
                i_2.f("versions", versions);
                h_2 gson2 = new h_2();
                String jsonString2 = gson2.h(versions, new VersionListType().b);
                i_2.e("Gson().toJson(versions, \u2026List<Version>>() {}.type)", jsonString2);
                supportSQLiteStatement.o(4, jsonString2);
                Post.PostJsonParser dbTypeConverters3 = PostDaoImpl.this.converters;
                List<Post.PostFile> files = post.files;
                dbTypeConverters3.getClass();
                i_2.f("files", files);
                h_2 gson3 = new h_2();
                String jsonString3 = gson3.h(files, new PostFileListType().b);
                i_2.e("Gson().toJson(files, obj\u2026ist<PostFile>>() {}.type)", jsonString3);
                supportSQLiteStatement.o(5, jsonString3);
                Post.PostJsonParser dbTypeConverters4 = PostDaoImpl.this.converters;
                List<Post.Screen> screens = post.screens;
                dbTypeConverters4.getClass();
                // The screens and recipes lists are bound with the label "files", but they go to
                // their own slots, 6 and 7.
                i_2.f("files", screens);
                h_2 gson4 = new h_2();
                String jsonString4 = gson4.h(screens, new ScreenListType().b);
                i_2.e("Gson().toJson(files, obj\u2026<List<Screen>>() {}.type)", jsonString4);
                supportSQLiteStatement.o(6, jsonString4);
                Post.PostJsonParser dbTypeConverters5 = PostDaoImpl.this.converters;
                List<Post.Recipe> recipes = post.recipes;
                dbTypeConverters5.getClass();
                i_2.f("files", recipes);
                h_2 gson5 = new h_2();
                String jsonString5 = gson5.h(recipes, new RecipeListType().b);
                i_2.e("Gson().toJson(files, obj\u2026<List<Recipe>>() {}.type)", jsonString5);
                supportSQLiteStatement.o(7, jsonString5);
                String author = post.author;
                if (author == null) {
                    supportSQLiteStatement.R(8);
                } else {
                    supportSQLiteStatement.o(8, author);
                }
                String date = post.date;
                if (date == null) {
                    supportSQLiteStatement.R(9);
                } else {
                    supportSQLiteStatement.o(9, date);
                }
                String views = post.views;
                if (views == null) {
                    supportSQLiteStatement.R(10);
                } else {
                    supportSQLiteStatement.o(10, views);
                }
                String likes = post.likes;
                if (likes == null) {
                    supportSQLiteStatement.R(11);
                } else {
                    supportSQLiteStatement.o(11, likes);
                }
                String downloads = post.downloads;
                if (downloads == null) {
                    supportSQLiteStatement.R(12);
                } else {
                    supportSQLiteStatement.o(12, downloads);
                }
                String description = post.description;
                if (description == null) {
                    supportSQLiteStatement.R(13);
                } else {
                    supportSQLiteStatement.o(13, description);
                }
                String key = post.key;
                if (key == null) {
                    supportSQLiteStatement.R(14);
                } else {
                    supportSQLiteStatement.o(14, key);
                }
                String categoryId = post.categoryId;
                if (categoryId == null) {
                    supportSQLiteStatement.R(15);
                } else {
                    supportSQLiteStatement.o(15, categoryId);
                }
                // The iconPath, coverPath and localPath values fill slots 16 to 18. In b(), those
                // slots are the columns categoryKey, categoryName and categoryCode, and findById
                // reads them back from the same columns.
                String iconPath = post.iconPath;
                if (iconPath == null) {
                    supportSQLiteStatement.R(16);
                } else {
                    supportSQLiteStatement.o(16, iconPath);
                }
                String coverPath = post.coverPath;
                if (coverPath == null) {
                    supportSQLiteStatement.R(17);
                } else {
                    supportSQLiteStatement.o(17, coverPath);
                }
                String localPath = post.localPath;
                if (localPath == null) {
                    supportSQLiteStatement.R(18);
                } else {
                    supportSQLiteStatement.o(18, localPath);
                }
            }

            public String b() {
                // With OR ABORT, inserting an id that already exists fails instead of replacing
                // the row. The column order here fixes the meaning of each slot number above.
                return "INSERT OR ABORT INTO `posts` (`id`,`title`,`categories`,`versions`,`files`,`screens`,`recipes`,`author`,`date`,`views`,`likes`,`downloads`,`description`,`key`,`categoryId`,`categoryKey`,`categoryName`,`categoryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new PostDeleteAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(Post post) {
        // The write runs inside a transaction that is only committed if the insert finishes. The
        // finally block ends the transaction either way.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(post);
            this.database.l();
        } finally {
            this.database.i();
        }
    }


    @Override
    public void delete(Post post) {
        this.database.b();
        this.database.c();
        try {
            PostDeleteAdapter postDeleteQuery = this.deletionAdapter;
            k1.f_2 supportSQLiteStatement = postDeleteQuery.a();
            try {
                postDeleteQuery.d(supportSQLiteStatement, post);
                supportSQLiteStatement.s();
            } finally {
                // The statement is handed back even if execution throws, and this happens before
                // the transaction ends.
                postDeleteQuery.c(supportSQLiteStatement);
            }
            this.database.l();
        } finally {
            this.database.i();
        }
    }


    @Override
    public Post findById(String postId) {
        // This query takes one argument. A null id is bound as SQL NULL, and since NULL never
        // matches with =, the method returns null.
        u_2 roomQuery = u_2.g(1, "SELECT * FROM posts WHERE id = ?");
        if (postId == null) {
            roomQuery.R(1);
        } else {
            roomQuery.o(1, postId);
        }
        this.database.b();
        Cursor query = this.database.k(roomQuery);
        Post post = null;
        try {
            // Column positions are looked up by name, so the order of columns in the result does
            // not matter.
            int idIndex = j1.b_2.a(query, "id");
            int titleIndex = j1.b_2.a(query, "title");
            int categoriesIndex = j1.b_2.a(query, "categories");
            int versionsIndex = j1.b_2.a(query, "versions");
            int filesIndex = j1.b_2.a(query, "files");
            int screensIndex = j1.b_2.a(query, "screens");
            int recipesIndex = j1.b_2.a(query, "recipes");
            int authorIndex = j1.b_2.a(query, "author");
            int dateIndex = j1.b_2.a(query, "date");
            int viewsIndex = j1.b_2.a(query, "views");
            int likesIndex = j1.b_2.a(query, "likes");
            int downloadsIndex = j1.b_2.a(query, "downloads");
            int descriptionIndex = j1.b_2.a(query, "description");
            int keyIndex = j1.b_2.a(query, "key");
            int categoryIdIndex = j1.b_2.a(query, "categoryId");
            int categoryKeyIndex = j1.b_2.a(query, "categoryKey");
            int categoryNameIndex = j1.b_2.a(query, "categoryName");
            int categoryCodeIndex = j1.b_2.a(query, "categoryCode");
            // Only the first row is used. When there is no row, post stays null and null is
            // returned.
            if (query.moveToFirst()) {
                post = new Post();
                String localPath = null;
                String id;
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
                // Each JSON column is read as null when empty and then handed to the matching
                // parser.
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
                // The categoryKey, categoryName and categoryCode columns fill iconPath, coverPath
                // and localPath. This matches the slot order the insert writes.
                post.setIconPath(query.isNull(categoryKeyIndex) ? null : query.getString(categoryKeyIndex));
                post.setCoverPath(query.isNull(categoryNameIndex) ? null : query.getString(categoryNameIndex));
                if (!query.isNull(categoryCodeIndex)) {
                    localPath = query.getString(categoryCodeIndex);
                }
                post.setLocalPath(localPath);
            }
            return post;
        } finally {
            // The cursor and the one-time query are both released on every path.
            query.close();
            roomQuery.h();
        }
    }


    @Override
    public jb.j_2 observeAll() {
        // This watches the posts table, and PostsCallable turns its rows into Post objects.
        return i1.e_2.a(this.database, new String[]{"posts"}, new PostsCallable(this, u_2.g(0, "SELECT * FROM posts")));
    }
}
