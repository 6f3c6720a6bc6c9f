/*
 * Holds integer ids for two fraction resources. The static block assigns both when the class is
 * first initialized, so neither is a compile-time constant.
 */
package com.google.android.crossdeviceaccessservice.primary.shared;

/**
 * Convenience class that offers fraction resource constants.
 */
public abstract class R$fraction {
    public static final int biometric_prompt_dim_amount_no_blur;

    public static final int biometric_prompt_dim_amount_with_blur;

    static {
        biometric_prompt_dim_amount_no_blur = 2131296259;
        biometric_prompt_dim_amount_with_blur = 2131296260;
    }
}
