/*
 * Keeps the pause preference's summary in step with the pause durations it collects: a specific
 * end time is shown formatted, a manual pause shows the manual-resume text, and anything else
 * shows the no-pause text.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import android.app.ActivityManager
import android.service.notification.ZenModeConfig

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration

import kotlinx.coroutines.flow.FlowCollector

internal class PausePreferenceUpdater(private val fragment: PreferenceFragmentCompat) : FlowCollector<PauseLoDDuration> {
  override suspend fun emit(value: PauseLoDDuration) {
    // Throws IllegalStateException if the fragment has no preference with this key, so collection
    // must start only once preferences are inflated.
    checkNotNull(
      fragment.findPreference<Preference>("lock_on_disconnect_pause_lod_preference")
    )
      .summary =
      when (value) {
        is PauseLoDDuration.Specific -> {
          val pauseUntil : Long? = value.untilMillis
          // A specific pause without an end time leaves the summary empty.
          if (pauseUntil == null) {
            ""
          } else {
            // The end time is formatted for the current user, with a flag saying whether it falls
            // today.
            fragment.getString(
              R.string.lock_on_disconnect_settings_pause_feature_summary_prefix_with_specific_time,
              ZenModeConfig.getFormattedTime(
                fragment.context,
                pauseUntil,
                ZenModeConfig.isToday(pauseUntil),
                ActivityManager.getCurrentUser(),
              ),
            )
          }
        }
        is PauseLoDDuration.Manually ->
          fragment.getString(
            R.string.lock_on_disconnect_settings_pause_duration_dialog_manually_resume
          )
        else -> fragment.getString(R.string.lock_on_disconnect_settings_pause_feature_summary_none)
      }
  }
}
