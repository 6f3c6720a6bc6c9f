/*
 * Keeps one composable lambda in an object, so the same instance is used wherever the reminder
 * screen refers to it.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.MaterialTheme

import com.google.android.crossdeviceaccessservice.R

internal object ComposableSingletonsReminderActivityKt {
    // Error icon shown on the left-behind reminder screen.
    internal val lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = stringResource(R.string.left_behind_reminder_icon_content_description),
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
