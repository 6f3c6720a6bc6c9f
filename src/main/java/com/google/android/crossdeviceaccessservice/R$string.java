/*
 * Holds int identifiers for the user-visible text strings, grouped by name prefix into general
 * actions, cross device unlock, left behind reminder and lock on disconnect entries, with one
 * navigation string at the end. The values rise in declaration order but are not contiguous, so no
 * identifier can be worked out from another by adding an offset, and each must be referenced
 * through its own field. As in the other constant classes, every field is a compile-time constant
 * and is copied into the code that uses it.
 */
package com.google.android.crossdeviceaccessservice;

public abstract class R$string {
    public static final int cancel = 2131755312;
    public static final int confirm = 2131755356;
    /**
     * The three auth prompt titles are the plain one plus the _pattern and _pin variants, which
     * take 2131755368 to 2131755370 in a row.
     */
    public static final int cross_device_unlock_auth_prompt_title = 2131755368;
    public static final int cross_device_unlock_auth_prompt_title_pattern = 2131755369;
    public static final int cross_device_unlock_auth_prompt_title_pin = 2131755370;
    public static final int cross_device_unlock_channel_name = 2131755371;
    public static final int cross_device_unlock_discovery_notification_message = 2131755372;
    /**
     * Some long names, like this one, push the value onto a second line, but the value still
     * belongs to the field named before it.
     */
    public static final int cross_device_unlock_discovery_notification_message_old_to_new_device =
            2131755373;
    public static final int cross_device_unlock_discovery_notification_title = 2131755374;
    public static final int cross_device_unlock_message_unlocked = 2131755375;
    public static final int cross_device_unlock_message_unlocking = 2131755376;
    public static final int cross_device_unlock_notification_text = 2131755377;
    public static final int cross_device_unlock_notification_title = 2131755378;
    public static final int cross_device_unlock_promo_notification_message = 2131755379;
    public static final int cross_device_unlock_promo_notification_title = 2131755380;
    public static final int cross_device_unlock_screen_lock_title = 2131755381;
    /**
     * The left behind reminder strings start here, and gaps such as the jump from 2131755570 to
     * 2131755572 show that the values are not dense even within one group.
     */
    public static final int left_behind_reminder_another_watch = 2131755568;
    public static final int left_behind_reminder_avoid_multi_watch_dialog = 2131755569;
    public static final int left_behind_reminder_current_watch = 2131755570;
    public static final int left_behind_reminder_dialog_close = 2131755572;
    public static final int left_behind_reminder_enrollment_update_failed_toast = 2131755576;
    public static final int left_behind_reminder_learn_more_link = 2131755578;
    public static final int left_behind_reminder_learn_more_link_title = 2131755579;
    public static final int left_behind_reminder_not_supported_message = 2131755580;
    public static final int left_behind_reminder_not_supported_title = 2131755581;
    public static final int left_behind_reminder_notification_channel_name = 2131755582;
    public static final int left_behind_reminder_promo_notification_button_text = 2131755583;
    public static final int left_behind_reminder_promo_notification_message = 2131755584;
    public static final int left_behind_reminder_title = 2131755586;
    /**
     * The lock on disconnect strings form the largest group, running from 2131755596 to
     * 2131755639, and each _description entry names a different condition: airplane mode,
     * Bluetooth off, disconnection, pausing biometric auth or a revoked permission.
     */
    public static final int lock_on_disconnect_airplane_mode_on_description = 2131755596;
    public static final int lock_on_disconnect_another_watch = 2131755597;
    public static final int lock_on_disconnect_avoid_multi_watch_dialog = 2131755598;
    public static final int lock_on_disconnect_bluetooth_off_description = 2131755599;
    public static final int lock_on_disconnect_credential_failed_toast = 2131755600;
    public static final int lock_on_disconnect_current_watch = 2131755601;
    public static final int lock_on_disconnect_dialog_close = 2131755603;
    public static final int lock_on_disconnect_disconnection_description = 2131755604;
    public static final int lock_on_disconnect_enrollment_update_failed_toast = 2131755606;
    public static final int lock_on_disconnect_enrollment_update_timeout_dialog_message =
            2131755607;
    public static final int lock_on_disconnect_important_notification_channel_name = 2131755608;
    public static final int lock_on_disconnect_learn_more_link = 2131755610;
    public static final int lock_on_disconnect_learn_more_link_title = 2131755611;
    public static final int lock_on_disconnect_not_supported_message = 2131755612;
    public static final int lock_on_disconnect_not_supported_title = 2131755613;
    public static final int lock_on_disconnect_notification_channel_name = 2131755614;
    public static final int lock_on_disconnect_pause_bio_auth_description = 2131755615;
    /**
     * The paused notification strings come as a set of action, channel name, content and title, on
     * consecutive values 2131755616 through 2131755619.
     */
    public static final int lock_on_disconnect_paused_notification_action = 2131755616;
    public static final int lock_on_disconnect_paused_notification_channel_name = 2131755617;
    public static final int lock_on_disconnect_paused_notification_content = 2131755618;
    public static final int lock_on_disconnect_paused_notification_title = 2131755619;
    public static final int lock_on_disconnect_permission_revoked_description = 2131755620;
    public static final int lock_on_disconnect_post_lock_notification_content = 2131755621;
    public static final int lock_on_disconnect_post_lock_notification_title = 2131755622;
    public static final int lock_on_disconnect_promo_notification_turn_on_button_text = 2131755623;
    public static final int lock_on_disconnect_prompt_subtitle = 2131755624;
    public static final int lock_on_disconnect_prompt_title = 2131755625;
    public static final int lock_on_disconnect_resume_button = 2131755626;
    public static final int lock_on_disconnect_set_up_biometric_button = 2131755627;
    public static final int lock_on_disconnect_set_up_biometric_message = 2131755628;
    public static final int lock_on_disconnect_settings_pause_duration_dialog_manually_resume =
            2131755631;
    public static final int lock_on_disconnect_settings_pause_duration_dialog_title = 2131755633;
    /**
     * There are two pause feature summaries, _none and _prefix_with_specific_time, and their
     * values are consecutive, 2131755634 and 2131755635.
     */
    public static final int lock_on_disconnect_settings_pause_feature_summary_none = 2131755634;
    public static final int
            lock_on_disconnect_settings_pause_feature_summary_prefix_with_specific_time = 2131755635;
    public static final int lock_on_disconnect_settings_pause_feature_title = 2131755636;
    public static final int lock_on_disconnect_title = 2131755637;
    public static final int lock_on_disconnect_too_frequent_notification_action = 2131755638;
    public static final int lock_on_disconnect_top_intro = 2131755639;
    /**
     * This is the only entry without a feature prefix, and its value, 2131755866, sits far beyond
     * the previous entry's 2131755639.
     */
    public static final int navigate_back = 2131755866;
}
