// Stand-in for AOSP SettingsLib's MainSwitchPreference (no registry serves SettingsLib): the
// switch at the top of a settings screen. AndroidX's SwitchPreferenceCompat does its work: it shows
// the title, summary and switch, and a tap asks the change listener before it flips.
package com.android.settingslib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat

open class MainSwitchPreference(context: Context, attrs: AttributeSet?) :
  SwitchPreferenceCompat(context, attrs)
