package database;

import app.catalog.Post;

import app.ui.home.i_2;
import app.ui.home.s_2;

/**
 * Deletes a post by id alone. No other field of the Post is used.
 */
public final class PostDeleteAdapter extends i_2<Post> {

    /**
     * Slot 1 is the WHERE id. A null id is bound as NULL and matches no row.
     */
    public void d(k1.f_2 supportSQLiteStatement, Post post) {
        String id = post.id;
        if (id == null) {
            supportSQLiteStatement.R(1);
        } else {
            supportSQLiteStatement.o(1, id);
        }
    }

    public PostDeleteAdapter(s_2 roomDatabase) {
        super(roomDatabase);
    }

    public String b() {
        return "DELETE FROM `posts` WHERE `id` = ?";
    }
}
