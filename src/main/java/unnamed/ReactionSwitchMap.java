/*
 * Maps Vote ordinals to case numbers: LIKE to 1, DISLIKE to 2, and any other constant to 0.
 */
package unnamed;

public final class ReactionSwitchMap {
  public static final int[] $SwitchMap$unnamed$Reaction = new int[Vote.values().length];

  static {
    $SwitchMap$unnamed$Reaction[Vote.LIKE.ordinal()] = 1;
    $SwitchMap$unnamed$Reaction[Vote.DISLIKE.ordinal()] = 2;
  }
}
