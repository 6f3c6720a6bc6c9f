/*
 * Holds int identifiers for five layouts: two settings activity screens, their two loading
 * overlays and a pause duration dialog.
 */
package com.google.android.crossdeviceaccessservice;

public abstract class R$layout {
    public static final int activity_left_behind_settings = 2131558430;
    public static final int activity_lock_on_disconnect_settings = 2131558431;
    public static final int left_behind_loading_overlay = 2131558469;
    public static final int lock_on_disconnect_loading_overlay = 2131558472;
    public static final int lock_on_disconnect_pause_duration_dialog = 2131558473;
}
