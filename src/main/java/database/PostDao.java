package database;

import app.catalog.Post;

import jb.j_2;

/**
 * Data access for the posts table.
 */
public interface PostDao {
    void insert(Post post);

    void delete(Post post);

    j_2 observeAll();

    /**
     * Returns null when no row has this id.
     */
    Post findById(String id);
}
