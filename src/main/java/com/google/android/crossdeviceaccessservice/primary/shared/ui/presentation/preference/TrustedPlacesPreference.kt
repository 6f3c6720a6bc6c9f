package com.google.android.crossdeviceaccessservice.primary.shared.ui.presentation.preference

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.preference.Preference
import com.google.android.crossdeviceaccessservice.primary.shared.R

/**
 * A Preference that represents saving trusted places information, directs the user to the
 * settings screen on click.
 */
class TrustedPlacesPreference(context: Context, attrs: AttributeSet) :
  Preference(context, attrs) {

  init {
    // Set in init, after the superclass constructor reads attrs, so this key replaces any key
    // given in XML.
    key = TRUSTED_PLACES_PREFERENCE_KEY
    title = context.getString(R.string.trusted_places_title)
    summary = context.getString(R.string.trusted_places_summary)
    icon = context.getDrawable(R.drawable.location_icon)
    onPreferenceClickListener =
      object : OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
          // The intent action is read from a framework string resource.
          val intent = Intent(context.getString(17042263))
          // Required when starting an activity from a context that may not be an Activity.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          context.startActivity(intent)
          // Returning true marks the click as handled.
          return true
        }
      }
  }

  companion object {
    private const val TRUSTED_PLACES_PREFERENCE_KEY = "trusted_location"
  }
}
