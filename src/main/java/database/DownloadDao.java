/*
 * Declares storage for downloads: watch every row as a stream, insert one, update one.
 */
package database;

import app.catalog.Download;

import io.reactivex.Observable;

import java.util.List;

public interface DownloadDao {
    Observable<List<Download>> observeAll();

    void insert(Download download);

    void update(Download download);
}
