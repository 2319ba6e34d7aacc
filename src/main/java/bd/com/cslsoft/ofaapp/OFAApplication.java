package bd.com.cslsoft.ofaapp;

import android.app.Application;
import android.arch.persistence.room.Room;

import bd.com.cslsoft.ofaapp.db.AppDatabase;

/**
 * The app's process-wide state: it builds the Room database once, on first use.
 */
public class OFAApplication extends Application {
    private static final String DATABASE_NAME = "ofa_app.db";
    private AppDatabase mDatabase;

    public synchronized AppDatabase getDatabase() {
        if (mDatabase == null) {
            // The screens read their short lists on the main thread; the data download writes off it.
            mDatabase = Room.databaseBuilder(this, AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return mDatabase;
    }
}
