/*
 * Holds int identifiers for accessibility texts of one-handed gestures and alert dialog button
 * descriptions.
 */
package androidx.wear.compose.material3;

public abstract class R$string {
    /**
     * Static final fields set from literals are compile-time constants, so referencing code
     * inlines these values.
     */
    public static final int one_handed_gesture_alert_dialog_dismiss_action_accessibility_text = 2131755333;
    public static final int one_handed_gesture_alert_dialog_primary_action_scroll_accessibility_text = 2131755335;
    public static final int one_handed_gesture_dismiss_action_accessibility_text = 2131755336;
    public static final int one_handed_gesture_primary_action_accessibility_text = 2131755337;
    public static final int wear_m3c_alert_dialog_content_description_confirm_button = 2131755375;
    public static final int wear_m3c_alert_dialog_content_description_dismiss_button = 2131755376;
}
