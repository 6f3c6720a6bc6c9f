/*
 * Turns each pause duration from a collected flow into summary text for the pause preference of
 * the given settings fragment. Each value reaching emit picks a string and writes it as the
 * summary of the preference keyed lock_on_disconnect_pause_lod_preference. That preference must
 * already be in the fragment whenever a value arrives.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import android.app.ActivityManager
import android.service.notification.ZenModeConfig

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration

import kotlinx.coroutines.flow.FlowCollector

/** Collect a [PauseLoDDuration] flow and update the pause preference. */
internal class PausePreferenceCollector(private val fragment: PreferenceFragmentCompat) :
    FlowCollector<PauseLoDDuration> {
    override suspend fun emit(duration: PauseLoDDuration) {
        // A Specific pause with null untilMillis gives an empty summary, while a set time is
        // formatted for the current user with ZenModeConfig.isToday as the same-day flag. Any
        // duration other than Specific or Manually gets the "none" summary.
        val pauseSummary =
            when (duration) {
                is PauseLoDDuration.Specific ->
                    duration.untilMillis?.let { untilMillis ->
                        fragment.getString(
                            R.string
                                .lock_on_disconnect_settings_pause_feature_summary_prefix_with_specific_time,
                            ZenModeConfig.getFormattedTime(
                                fragment.context,
                                untilMillis,
                                ZenModeConfig.isToday(untilMillis),
                                ActivityManager.getCurrentUser()
                            )
                        )
                    } ?: ""
                is PauseLoDDuration.Manually ->
                    fragment.getString(
                        R.string.lock_on_disconnect_settings_pause_duration_dialog_manually_resume
                    )
                else ->
                    fragment.getString(
                        R.string.lock_on_disconnect_settings_pause_feature_summary_none
                    )
            }
        // checkNotNull throws IllegalStateException if the fragment holds no preference with this
        // key.
        checkNotNull(
                fragment.findPreference<Preference>("lock_on_disconnect_pause_lod_preference")
            )
            .setSummary(pauseSummary)
    }
}
