package unnamed;

/**
 * Possible vote reactions
 */
public enum Vote {
  LIKE,

  DISLIKE,

  /**
   * Returned for unknown enum values
   */
  $UNKNOWN;

  /**
   * Case-sensitive name match. null, "like" or any unmatched name gives $UNKNOWN.
   */
  public static Vote safeValueOf(String name) {
    for (Vote vote : Vote.values()) {
      if (vote.name().equals(name)) {
        return vote;
      }
    }
    return $UNKNOWN;
  }
}
