package com.dorrimex.yemek.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's local patient meal list. AppDatabase_Impl is its generated implementation at schema
 * version 8. One instance serves the whole app; screens query it on the main thread.
 */
@Database(entities = {HastaYemek.class}, version = 8, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract HastaYemekDao hastaYemekDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "yemek-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
