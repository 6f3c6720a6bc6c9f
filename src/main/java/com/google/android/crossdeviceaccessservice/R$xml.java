/*
 * Holds int identifiers for two preference screen XML resources, one for left behind and one for
 * lock on disconnect.
 */
package com.google.android.crossdeviceaccessservice;

public abstract class R$xml {
    public static final int left_behind_preferences = 2131951616;
    public static final int lock_on_disconnect_preferences = 2131951617;
}
