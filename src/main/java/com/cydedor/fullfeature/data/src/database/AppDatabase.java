package com.cydedor.fullfeature.data.src.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cydedor.fullfeature.App;

import database.DownloadDao;
import database.DownloadDaoImpl;
import database.PostDao;
import database.PostDaoImpl;

/**
 * The app's database "APP_DATABASE": the favourite posts (table posts, Post with the list columns
 * as JSON through Post.PostJsonParser) and the downloaded files (table downloads, the post as JSON
 * through Download.Companion). AppDatabase_Impl holds the schema; the DAOs are the ones in
 * database/. Built on first use and shared through instance.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * This field is public and writable. get() builds only while it is null, so whatever is
     * assigned here first is what every caller gets.
     */
    public static AppDatabase instance;

    private PostDao postDao;
    private DownloadDao downloadDao;

    /** The shared database, built as the tabs build it when nothing has built it yet. */
    public static synchronized AppDatabase get() {
        // Synchronized on the class, so two first callers share a single build.
        if (instance == null) {
            // The application context keeps no activity alive. allowMainThreadQueries stops Room
            // from throwing on UI-thread DAO calls.
            instance = Room.databaseBuilder(App.AppHelpers.getApp(), AppDatabase.class, "APP_DATABASE")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public synchronized PostDao postDao() {
        // Each DAO is made once per database, under this instance's lock.
        if (postDao == null) {
            postDao = new PostDaoImpl(this);
        }
        return postDao;
    }

    public synchronized DownloadDao downloadDao() {
        if (downloadDao == null) {
            downloadDao = new DownloadDaoImpl(this);
        }
        return downloadDao;
    }
}
