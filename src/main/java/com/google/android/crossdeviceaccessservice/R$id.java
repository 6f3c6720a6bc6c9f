/*
 * Holds int identifiers for views found by id: one fragment container and two progress bars.
 */
package com.google.android.crossdeviceaccessservice;

public abstract class R$id {
    public static final int fragment_container_view = 2131362134;
    public static final int lbr_progress_bar = 2131362214;
    public static final int lod_progress_bar = 2131362230;
}
