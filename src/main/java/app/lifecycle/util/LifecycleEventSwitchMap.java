package app.lifecycle.util;

import androidx.lifecycle.Lifecycle;

// Switch table over lifecycle events: ON_CREATE maps to 1, ON_DESTROY to 2.
public final class LifecycleEventSwitchMap {
  /**
   * The array is sized to every event. Events that are not listed stay 0 and match neither case.
   */
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event =
      new int[Lifecycle.Event.values().length];

  static {
    $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
  }
}
