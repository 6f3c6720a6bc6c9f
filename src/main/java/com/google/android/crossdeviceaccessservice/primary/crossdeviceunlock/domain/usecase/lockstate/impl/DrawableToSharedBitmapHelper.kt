/*
 * Turns a drawable resource into a shared Bitmap. A BitmapDrawable's own bitmap is shared
 * directly. Any other drawable is first rendered at its intrinsic size onto a new ARGB_8888
 * bitmap.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

@SuppressLint("UseKtx")
object DrawableToSharedBitmapHelper {

  /**
   * Throws IllegalArgumentException when the resource has no drawable or a non-positive intrinsic
   * size.
   */
  fun getIconBitmap(context: Context, resId: Int): Bitmap {
    val icon = context.getDrawable(resId)
    if (icon != null) {
      return if (icon is BitmapDrawable) {
        // No redraw is needed here: asShared gives an immutable shared-memory version of the
        // existing bitmap, or the bitmap itself if it already is one.
        icon.bitmap.asShared()
      } else {
        val intrinsicWidth = icon.intrinsicWidth
        val intrinsicHeight = icon.intrinsicHeight
        // Drawables without an intrinsic size report -1, so for example 48 x -1 falls through to
        // the exception below.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
          val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
          )
          val canvas = Canvas(bitmap)
          // The bounds must match the bitmap before drawing, because a drawable's default bounds
          // are empty and it would paint nothing.
          icon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
          icon.draw(canvas)
          bitmap.asShared()
        } else {
          throw IllegalArgumentException(
            "Wrong size for: " + "0x${resId.toString(16)}" + ", $intrinsicWidth x $intrinsicHeight"
          )
        }
      }
    } else {
      throw IllegalArgumentException("No drawable for: " + "0x${resId.toString(16)}")
    }
  }
}
