/*
 * Room adapter that deletes a post row by id. bind puts the post's id into the single placeholder,
 * or SQL NULL when it is null, so a post without an id matches no row and deletes nothing.
 */
package database;

import app.catalog.Post;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PostDeleteAdapter extends EntityDeletionOrUpdateAdapter<Post> {

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Post post) {
        String id = post.id;
        if (id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, id);
        }
    }

    public PostDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        return "DELETE FROM `posts` WHERE `id` = ?";
    }
}
