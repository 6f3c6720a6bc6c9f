// Stand-in for AOSP SettingsLib's ListSwitcherViewModel (no registry serves SettingsLib): what the
// caller hands ListSwitcherDialogFragment, and the item the user picked.
package com.android.settingslib.widget

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel

class ListSwitcherViewModel : ViewModel() {
  var dialogTitle: CharSequence? = null
  var dialogButtonText: CharSequence? = null
  var dialogButtonIcon: Drawable? = null
  var items: List<ListDialogItemInfo>? = null
  var selectedItem: ListDialogItemInfo? = null
}
