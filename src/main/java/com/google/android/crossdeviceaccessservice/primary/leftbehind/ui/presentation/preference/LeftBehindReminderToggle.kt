/*
 * A settings main switch that only passes view binding through to MainSwitchPreference.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.preference

import android.content.Context
import android.util.AttributeSet

import androidx.preference.PreferenceViewHolder

import com.android.settingslib.widget.MainSwitchPreference

/**
 * Takes a non-null AttributeSet, which preference XML inflation supplies.
 */
class LeftBehindReminderToggle(
    context: Context,
    attrs: AttributeSet,
) : MainSwitchPreference(context, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
    }

    companion object
}
