/*
 * Implements AppDatabase for Room. createOpenHelper builds an open helper whose delegate creates,
 * drops, opens and validates texts_table. createInvalidationTracker registers that table so
 * observers are told about changes. clearAllTables empties it, and textDao hands out a single
 * lazily built TextDaoImpl.
 */
package gt.chat.assistant.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.text.data.TextDao;
import app.text.data.TextDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TextDao textDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version passed here must match the version in the @Database annotation.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `texts_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `group_id` TEXT, `sub_group_id` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps the schema identity hash in the master table row with id 42 and
                // compares it on open to detect a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95db86a36132f16dca631e2c5521e09e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: the table is dropped first, then each registered
                // callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `texts_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before user callbacks
                // run, so those callbacks can already query and observe it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected shape of texts_table and compares it with what is on disk. Any
            // difference fails validation, and the message shows both shapes.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTextsTable =
                        new HashMap<String, TableInfo.Column>(5);
                // Only id is a primary key (position 1). id, content and type are NOT NULL, while
                // group_id and sub_group_id may be null.
                _columnsTextsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY));
                _columnsTextsTable.put("content", new TableInfo.Column("content", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextsTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null
                        , TableInfo.CREATED_FROM_ENTITY));
                _columnsTextsTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false
                        , 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextsTable.put("sub_group_id",
                        new TableInfo.Column("sub_group_id", "TEXT", false, 0, null
                                , TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTextsTable =
                        new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTextsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTextsTable =
                        new TableInfo("texts_table", _columnsTextsTable, _foreignKeysTextsTable,
                                _indicesTextsTable);
                final TableInfo _existingTextsTable =
                        TableInfo.read(_db, "texts_table");
                if (!_infoTextsTable.equals(_existingTextsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "texts_table(gt.chat.assistant" +
                            ".data.model.TextItem).\n"
                            + " Expected:\n" + _infoTextsTable + "\n"
                            + " Found:\n" + _existingTextsTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "95db86a36132f16dca631e2c5521e09e", "ca2cc8b1ed4000245ae07abad3fca030");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
                        .callback(openHelper).build();
        // The SQLite helper comes from the factory in the configuration, with openHelper as its
        // callback so the delegate above runs on create, open and migration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "texts_table");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread because deletion and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `texts_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint and VACUUM run after the transaction ends, since SQLite cannot
            // VACUUM inside a transaction. The inTransaction check skips it if an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TextDao requires no type converters to be supplied at build time.
        _typeConvertersMap.put(TextDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public TextDao textDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock keeps two threads from each building a TextDaoImpl.
        if (textDao != null) {
            return textDao;
        } else {
            synchronized (this) {
                if (textDao == null) {
                    textDao = new TextDaoImpl(this);
                }
                return textDao;
            }
        }
    }
}
