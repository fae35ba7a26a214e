// Stand-in for Room's RoomDatabase.Callback under the name the schema code lists; a callback of this type given to Room's builder lands in database.Database.callbacks.
package callbacks;

import androidx.room.RoomDatabase;

public abstract class DatabaseCallback extends RoomDatabase.Callback {
}
