package com.google.android.crossdeviceaccessservice.primary.shared;

/**
 * Convenience class that offers dimension size constants
 */
public abstract class R$dimen {
    /**
     * Assigned in the static block below, so callers read it when this class loads.
     */
    public static final int biometric_prompt_window_blur_radius;

    static {
        biometric_prompt_window_blur_radius = 2131165281;
    }
}
