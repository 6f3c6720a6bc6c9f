/*
 * Behaves as the settings library's main switch preference; the only override delegates straight
 * to the superclass binding.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference

import android.content.Context
import android.util.AttributeSet

import androidx.preference.PreferenceViewHolder

import com.android.settingslib.widget.MainSwitchPreference

/** Preference to control the LockOnDisconnect Feature. */
class LockOnDisconnectToggle(context: Context, attrs: AttributeSet) :
    MainSwitchPreference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
    }

    companion object {}
}
