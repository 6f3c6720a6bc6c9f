/*
 * Holds int constants used as drawable resource identifiers; being abstract, the class cannot be
 * instantiated directly.
 */
package androidx.wear.compose.material3;

public abstract class R$drawable {
    public static final int wear_one_handed_gesture_dismiss_indicator_animation = 2131231184;
    public static final int wear_one_handed_gesture_indicator_pointer_background = 2131231185;
    public static final int wear_one_handed_gesture_primary_indicator_animation = 2131231186;
}
