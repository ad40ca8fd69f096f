/*
 * Runs the posts query held by the DAO and builds one Post per row. Every column index is looked
 * up once per run, each row's text columns are copied, the list columns are parsed from JSON, and
 * the cursor is closed whatever happens. The query object outlives each run and is released only
 * from finalize, so the same callable can be run again.
 */
package database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.catalog.Post;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row of the posts query into a Post, column by column as PostDaoImpl.findById reads
 * one; the list columns are read back from JSON.
 */
public final class PostsCallable implements Callable {

    /**
     * Owned by this callable: call() reuses it on every run, and only finalize releases it.
     */
    public final RoomSQLiteQuery roomQuery;

    public final PostDaoImpl daoImpl;

    public PostsCallable(PostDaoImpl postDaoImpl, RoomSQLiteQuery roomQuery) {
        this.daoImpl = postDaoImpl;
        this.roomQuery = roomQuery;
    }

    /**
     * The query is released when this callable is collected: the callable runs again each time the
     * table changes.
     */
    @Override
    public final void finalize() {
        this.roomQuery.release();
    }

    @Override
    public final Object call() {
        Cursor query = this.daoImpl.database.query(this.roomQuery);
        try {
            // getColumnIndexOrThrow throws when the result lacks a column, for example when the
            // query selects fewer columns than the posts table has; the finally block still closes
            // the cursor.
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
            // Sized to the row count: a query with no rows gives an empty list, and one with 3
            // rows gives 3 posts in cursor order.
            ArrayList posts = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Post post = new Post();
                post.id = string(query, idIndex);
                post.title = string(query, titleIndex);
                // The five list columns hold JSON strings that Post.PostJsonParser turns back into
                // lists; a null column passes null to the parser.
                post.categories = Post.PostJsonParser.parsePostCategories(string(query, categoriesIndex));
                post.versions = Post.PostJsonParser.parseVersions(string(query, versionsIndex));
                post.files = Post.PostJsonParser.parsePostFiles(string(query, filesIndex));
                post.screens = Post.PostJsonParser.parseScreens(string(query, screensIndex));
                post.recipes = Post.PostJsonParser.parseRecipes(string(query, recipesIndex));
                post.author = string(query, authorIndex);
                post.date = string(query, dateIndex);
                post.views = string(query, viewsIndex);
                post.likes = string(query, likesIndex);
                post.downloads = string(query, downloadsIndex);
                post.description = string(query, descriptionIndex);
                post.key = string(query, keyIndex);
                post.categoryId = string(query, categoryIdIndex);
                // categoryKey, categoryName and categoryCode fill iconPath, coverPath and localPath,
                // as the insert writes them.
                post.setIconPath(string(query, categoryKeyIndex));
                post.setCoverPath(string(query, categoryNameIndex));
                post.setLocalPath(string(query, categoryCodeIndex));
                posts.add(post);
            }
            // Returned as a raw ArrayList, since the Callable is untyped.
            return posts;
        } finally {
            // The cursor is closed on every path, but the query is left open for the next run.
            query.close();
        }
    }

    private static String string(Cursor query, int index) {
        // SQL NULL is turned into Java null explicitly, before getString is reached.
        return query.isNull(index) ? null : query.getString(index);
    }
}
