/*
 * Room entity for one row of texts_table, holding text content, a GroupType and optional group and
 * sub-group ids.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats an id of 0 as unset and assigns a key on insert, so new items keep the default.
 */
@Entity(tableName = "texts_table")
data class TextItem(

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    @ColumnInfo(name = "content")
    var content: String,

    @ColumnInfo(name = "type")
    var type: GroupType,

    @ColumnInfo(name = "group_id")
    var groupId: String? = null,

    @ColumnInfo(name = "sub_group_id")
    var subGroupId: String? = null,
)
