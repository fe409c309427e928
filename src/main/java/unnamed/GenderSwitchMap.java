/*
 * Maps Gender ordinals to case numbers: FEMALE to 1, MALE to 2, and any other constant to 0.
 */
package unnamed;

public final class GenderSwitchMap {
  public static final int[] $SwitchMap$unnamed$Gender = new int[Gender.values().length];

  static {
    $SwitchMap$unnamed$Gender[Gender.FEMALE.ordinal()] = 1;
    $SwitchMap$unnamed$Gender[Gender.MALE.ordinal()] = 2;
  }
}
