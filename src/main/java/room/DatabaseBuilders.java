package room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Short name of Room's database builder: a database file of the given name in the app's storage. */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    public static RoomDatabase.Builder create(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
