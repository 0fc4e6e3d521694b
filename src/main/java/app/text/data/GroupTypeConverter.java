/*
 * Room type converter that maps an integer column value to a GroupType by comparing it with each
 * constant's group ID in turn.
 */
package app.text.data;

import androidx.room.TypeConverter;

import app.model.GroupType;

/**
 * Converts a stored group ID back into its group type.
 */
public final class GroupTypeConverter {

  @TypeConverter
  public final GroupType toGroupType(Integer id) {
    // A null column value stays null rather than failing.
    if (id == null) {
      return null;
    }

    if (id == GroupType.STYLE.getGroupId()) {
      return GroupType.STYLE;
    }

    if (id == GroupType.LENNY_FACE.getGroupId()) {
      return GroupType.LENNY_FACE;
    }

    if (id == GroupType.ART.getGroupId()) {
      return GroupType.ART;
    }

    if (id == GroupType.SUGGESTION.getGroupId()) {
      return GroupType.SUGGESTION;
    }

    // An ID that matches no constant, for example 5, throws instead of returning null.
    throw new IllegalArgumentException(id
      + " is not support! Please add to GroupType class");
  }
}
