/*
 * Implements the text DAO over a RoomDatabase. The constructor builds an insertion adapter for
 * texts_table. getTextsByType binds the group ID, runs the query in a transaction through
 * CoroutinesRoom and maps each cursor row to a TextItem. GroupTypeConverter turns the stored type
 * column back into a GroupType, while writing uses GroupType.getGroupId directly.
 */
package app.text.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.GroupType;
import app.model.TextItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of TextDao.
 */
public final class TextDaoImpl implements TextDao {

  public final RoomDatabase database;
  /**
   * Used for every row read; it throws on an unknown type ID, which aborts the whole query.
   */
  public final GroupTypeConverter converter = new GroupTypeConverter();

  public TextDaoImpl(RoomDatabase database) {
    this.database = database;

    new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; OR ABORT makes
        // a conflicting insert fail.
        return "INSERT OR ABORT INTO `texts_table` "
          + "(`id`,`content`,`type`,`group_id`,`sub_group_id`)"
          + " VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(
        SupportSQLiteStatement statement,
        Object entity
      ) {
        TextItem text = (TextItem) entity;
        // Binding positions follow the column list: id, content, type, group_id and sub_group_id
        // at positions 1 to 5.
        statement.bindLong(1, text.getId());

        if (text.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, text.getContent());
        }

        // A null type is stored as NULL; otherwise the enum is saved as its group ID, so ART
        // becomes 3.
        GroupType groupType = text.getType();
        Integer groupId;
        if (groupType == null) {
          groupId = null;
        } else {
          groupId = groupType.getGroupId();
        }

        if (groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, groupId.intValue());
        }

        if (text.getGroupId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, text.getGroupId());
        }

        if (text.getSubGroupId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, text.getSubGroupId());
        }
      }
    };
  }


  @Override
  public Object getTextsByType(
    GroupType textType,
    Continuation<? super List<TextItem>> continuation
  ) {
    // The statement has one argument slot, filled below with the type's ID or NULL.
    RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(
      "SELECT * FROM texts_table WHERE type = ?", 1
    );

    Integer groupId;
    if (textType == null) {
      groupId = null;
    } else {
      groupId = textType.getGroupId();
    }

    // A null type binds NULL, and since NULL never compares equal in SQL, the query then returns
    // no rows.
    if (groupId == null) {
      sql.bindNull(1);
    } else {
      sql.bindLong(1, groupId.intValue());
    }

    CancellationSignal signal = DBUtil.createCancellationSignal();

    // The true argument asks Room to run the callable in a transaction context; the signal lets
    // coroutine cancellation cancel the running query.
    return CoroutinesRoom.execute(
      database,
      true, signal,
      new Callable() {
        @Override
        public Object call() {
          // The outer finally always ends this transaction, and it commits only if
          // setTransactionSuccessful was reached.
          database.beginTransaction();

          try {
            Cursor cursor = DBUtil.query(database, sql, false, null);

            try {
              // Column indexes are looked up by name once, before the loop; a missing column
              // throws.
              int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
              int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
              int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
              int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
              int subGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_group_id");

              // Sized to the row count so the list does not grow while it fills.
              List<TextItem> result = new ArrayList<>(cursor.getCount());

              while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);

                String content;
                if (cursor.isNull(contentIndex)) {
                  content = null;
                } else {
                  content = cursor.getString(contentIndex);
                }

                Integer typeId;
                if (cursor.isNull(typeIndex)) {
                  typeId = null;
                } else {
                  // Checking isNull first keeps a NULL type as null. The converter then returns
                  // null, instead of getting 0, which matches no constant and would throw.
                  typeId = Integer.valueOf(cursor.getInt(typeIndex));
                }

                GroupType type = converter.toGroupType(typeId);

                String group;
                if (cursor.isNull(groupIdIndex)) {
                  group = null;
                } else {
                  group = cursor.getString(groupIdIndex);
                }

                String subGroup;
                if (cursor.isNull(subGroupIdIndex)) {
                  subGroup = null;
                } else {
                  subGroup = cursor.getString(subGroupIdIndex);
                }

                TextItem item = new TextItem(id, content, type, group, subGroup);

                result.add(item);
              }

              // Reached only if every row converted without throwing.
              database.setTransactionSuccessful();

              return result;
            } finally {
              // The cursor is closed and the query object is returned to Room's pool whether
              // mapping succeeds or throws.
              cursor.close();
              sql.release();
            }
          } finally {
            database.endTransaction();
          }
        }
      }, continuation
    );
  }
}
