/*
 * Holds integer ids for nine string resources, all assigned in one static block when the class
 * first initializes.
 */
package com.google.android.crossdeviceaccessservice.primary.shared;

/**
 * Convenience class that offers string constants.
 */
public abstract class R$string {
    public static final int another_watch;

    public static final int dismiss;

    public static final int newly_setup_watch;

    public static final int permission_needed_dialog_message;

    public static final int permission_needed_dialog_title;

    public static final int security_and_privacy;

    public static final int settings;

    public static final int trusted_places_summary;

    public static final int trusted_places_title;

    static {
        // The values come from the static block rather than field initializers, so they are not
        // compile-time constants. Code that reads them fetches the current value at run time
        // instead of copying it in.
        another_watch = 2131755124;
        dismiss = 2131755445;
        newly_setup_watch = 2131755869;
        permission_needed_dialog_message = 2131755895;
        permission_needed_dialog_title = 2131755896;
        security_and_privacy = 2131755972;
        settings = 2131755986;
        trusted_places_summary = 2131756109;
        trusted_places_title = 2131756110;
    }
}
