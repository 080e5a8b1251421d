/*
 * Null-tolerant helpers that read and set the state of an AnchorSheetBehavior, using state 3 for
 * expand and state 4 for collapse.
 */
package app.common;

import com.calbenex.trackunitgo.v3.helpers.AnchorSheetBehavior;

public final class BottomSheetStateHelper {
  public static final BottomSheetStateHelper instance = new BottomSheetStateHelper();

  private BottomSheetStateHelper() {
  }

  /**
   * With the flag set, only state 4 counts and null gives false. Otherwise every state except 3
   * counts and null gives true, so state 5 gives false and true respectively.
   */
  public static boolean isCollapsedState(AnchorSheetBehavior behavior, boolean allowHiddenState) {
		if (allowHiddenState) {
			return behavior != null && behavior.getState() == 4;
		}
		return behavior == null || behavior.getState() != 3;
	}

  public static boolean isExpanded(AnchorSheetBehavior behavior) {
		return behavior != null && behavior.getState() == 3;
	}

  public static void collapse(AnchorSheetBehavior behavior) {
		if (behavior != null) {
			behavior.setState(4);
		}
	}

  public static void expand(AnchorSheetBehavior behavior) {
		if (behavior != null) {
			behavior.setState(3);
		}
	}
}
