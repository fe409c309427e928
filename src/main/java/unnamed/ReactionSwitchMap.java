package unnamed;

public final class ReactionSwitchMap {
  /**
   * Indexed by ordinal: LIKE maps to 1, DISLIKE to 2, and any other constant stays 0.
   */
  public static final int[] $SwitchMap$unnamed$Reaction = new int[Reaction.values().length];

  static {
    $SwitchMap$unnamed$Reaction[Reaction.LIKE.ordinal()] = 1;
    $SwitchMap$unnamed$Reaction[Reaction.DISLIKE.ordinal()] = 2;
  }
}
