package app.model;

/**
 * Kinds of text groups, each with the ID that is stored in the database.
 */
public enum GroupType {

  STYLE(1),

  LENNY_FACE(2),

  ART(3),

  SUGGESTION(4);

  /**
   * These IDs are the values stored in the type column. Changing one stops existing rows from
   * converting back.
   */
  private final int groupId;

  private GroupType(int id) {
    groupId = id;
  }

  public final int getGroupId() {
    return groupId;
  }
}
