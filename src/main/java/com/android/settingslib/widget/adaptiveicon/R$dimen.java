/*
 * Holds the integer identifier of the dimension resource for the inset around a dashboard tile's
 * foreground image.
 */
package com.android.settingslib.widget.adaptiveicon;

public abstract class R$dimen {
    public static int dashboard_tile_foreground_image_inset = 2131165296;
}
