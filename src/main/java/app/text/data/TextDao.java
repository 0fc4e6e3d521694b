/*
 * Room DAO with one suspend-style query, run inside a transaction, returning every texts_table row
 * whose type column equals the given group type's stored ID.
 */
package app.text.data;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import app.model.GroupType;
import app.model.TextItem;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Reads stored texts by their group type.
 */
@Dao
public interface TextDao {

  @Query("SELECT * FROM texts_table WHERE type = :textType")
  @Transaction
  Object getTextsByType(
    GroupType textType,
    Continuation<? super List<TextItem>> continuation
  );
}
