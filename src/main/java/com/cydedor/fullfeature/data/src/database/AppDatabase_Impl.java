/*
 * Opens the SQLite file through the configured helper factory and creates the posts and downloads
 * tables at schema version 1. Once the file opens, it ties the tables to the invalidation tracker,
 * so Room's observers hear of writes; clearAllTables empties both tables together.
 */
package com.cydedor.fullfeature.data.src.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's class for AppDatabase (found by Room.databaseBuilder under this name): the tables as the
 * DAOs in database/ write and read them, and the invalidation tracker that tells RxRoom's
 * observers when a table changes.
 */
public final class AppDatabase_Impl extends AppDatabase {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `title` TEXT, `categories` TEXT,"
                        + " `versions` TEXT, `files` TEXT, `screens` TEXT, `recipes` TEXT, `author` TEXT, `date` TEXT,"
                        + " `views` TEXT, `likes` TEXT, `downloads` TEXT, `description` TEXT, `key` TEXT, `categoryId` TEXT,"
                        + " `categoryKey` TEXT, `categoryName` TEXT, `categoryCode` TEXT, PRIMARY KEY(`id`))");
                // Every downloads column is NOT NULL, so an insert with a null filename or post
                // fails; in posts, only id is.
                db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `postId` TEXT NOT NULL,"
                        + " `filename` TEXT NOT NULL, `post` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

            // There are no migration steps, so a higher version leaves both tables as they are.
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Without this, the tracker never learns of table changes, and observers of posts
                // or downloads are not told to query again.
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the tables made in onCreate.
        return new InvalidationTracker(this, "posts", "downloads");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction; if either throws, endTransaction runs without the
        // success mark and neither table is emptied.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `posts`");
            db.execSQL("DELETE FROM `downloads`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
