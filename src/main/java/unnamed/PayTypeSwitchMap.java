/*
 * Holds two ordinal-to-case tables that the static block fills once: PaymentOption constants map
 * to 1 through 4 and Gender constants to 1 and 2, and any constant not listed stays 0.
 */
package unnamed;

public final class PayTypeSwitchMap {
  public static final int[] $SwitchMap$unnamed$PayType = new int[PaymentOption.values().length];

  public static final int[] $SwitchMap$unnamed$Gender;

  static {
    $SwitchMap$unnamed$PayType[PaymentOption.PAY_FOR_BAR.ordinal()] = 1;
    $SwitchMap$unnamed$PayType[PaymentOption.PAY_FOR_BOTH.ordinal()] = 2;
    $SwitchMap$unnamed$PayType[PaymentOption.PAY_FOR_MOVIE.ordinal()] = 3;
    $SwitchMap$unnamed$PayType[PaymentOption.PAY_FOR_SELF.ordinal()] = 4;
    // The final field has no initializer, so it is sized and assigned here, exactly once, before
    // its entries are set.
    $SwitchMap$unnamed$Gender = new int[Gender.values().length];
    $SwitchMap$unnamed$Gender[Gender.FEMALE.ordinal()] = 1;
    $SwitchMap$unnamed$Gender[Gender.MALE.ordinal()] = 2;
  }
}
