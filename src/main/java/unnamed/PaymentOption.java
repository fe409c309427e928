/*
 * Who pays, with a name lookup that never throws on unrecognized input.
 */
package unnamed;

public enum PaymentOption {
  PAY_FOR_MOVIE,

  PAY_FOR_BAR,

  PAY_FOR_BOTH,

  PAY_FOR_SELF,

  /**
   * Returned for unknown enum values
   */
  $UNKNOWN;

  /**
   * Case-sensitive name match; null or any unmatched string returns $UNKNOWN.
   */
  public static PaymentOption safeValueOf(String name) {
    for (PaymentOption paymentOption : PaymentOption.values()) {
      if (paymentOption.name().equals(name)) {
        return paymentOption;
      }
    }
    return $UNKNOWN;
  }
}
