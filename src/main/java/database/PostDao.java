/*
 * Declares storage for posts: insert, delete, find one by id, and watch all.
 */
package database;

import app.catalog.Post;

import io.reactivex.Observable;

import java.util.List;

public interface PostDao {
    void insert(Post post);

    void delete(Post post);

    Observable<List<Post>> observeAll();

    Post findById(String id);
}
