// Stand-in for AOSP SettingsLib's ListDialogItemInfo (no registry serves SettingsLib): one row of
// ListSwitcherDialogFragment.
package com.android.settingslib.widget

import android.graphics.drawable.Drawable
import android.view.View

data class ListDialogItemInfo(
  val title: CharSequence,
  val summary: CharSequence? = null,
  val icon: Drawable? = null,
  val endIcon: Drawable? = null,
  val endIconContentDescription: CharSequence? = null,
  val onEndIconClick: ((View) -> Unit)? = null,
)
