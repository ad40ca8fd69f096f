package database;

import app.catalog.Download;

import jb.j_2;

/**
 * Data access for the downloads table.
 */
public interface DownloadDao {
    /**
     * The returned stream is tied to the downloads table and delivers every row as a Download
     * list.
     */
    j_2 observeAll();

    void insert(Download download);

    void update(Download download);
}
