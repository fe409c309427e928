/*
 * Gender values plus a name lookup that falls back instead of throwing.
 */
package unnamed;

public enum Gender {
  MALE,

  FEMALE,

  /**
   * Returned for unknown enum values
   */
  $UNKNOWN;

  /**
   * Exact, case-sensitive match: "male" or null both give $UNKNOWN.
   */
  public static Gender safeValueOf(String name) {
    for (Gender gender : Gender.values()) {
      if (gender.name().equals(name)) {
        return gender;
      }
    }
    return $UNKNOWN;
  }
}
