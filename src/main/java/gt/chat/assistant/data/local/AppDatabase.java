/*
 * Declares the Room database at schema version 1, with a single table for TextItem and
 * GroupTypeConverter for column conversion. The volatile INSTANCE field makes a write from one
 * thread visible to others.
 */
package gt.chat.assistant.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.text.data.GroupTypeConverter;
import app.text.data.TextDao;
import app.model.TextItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Database(entities = {TextItem.class}, version = 1)
@TypeConverters({GroupTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    abstract public TextDao textDao();

    public static final Companion companion = new Companion(null);
    public static volatile AppDatabase INSTANCE;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
