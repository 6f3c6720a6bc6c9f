// File name does not match the first declaration in the file.
@file:Suppress("ktlint:standard:filename")

package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.crossdeviceaccessservice.R

/** Back arrow icon used for navigating back from the confirmation screen. */
internal val navigateBackIcon: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
    contentDescription = stringResource(R.string.navigate_back),
    tint = MaterialTheme.colorScheme.onSurface,
  )
}
