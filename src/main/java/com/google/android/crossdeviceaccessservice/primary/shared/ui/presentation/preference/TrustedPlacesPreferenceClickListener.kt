/*
 * Opens an activity when a preference is clicked, building the intent from an action string
 * resource and reporting the click as handled.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.ui.presentation.preference

import android.content.Context
import android.content.Intent
import androidx.preference.Preference

internal class TrustedPlacesPreferenceClickListener(private val context: Context) :
  Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    // Framework string resource holding the intent action to launch.
    val intent = Intent(context.getString(17042384))
    // Android rejects activity launches from a non-Activity context unless this flag is set.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    // True tells the preference framework that the click was handled.
    return true
  }
}
