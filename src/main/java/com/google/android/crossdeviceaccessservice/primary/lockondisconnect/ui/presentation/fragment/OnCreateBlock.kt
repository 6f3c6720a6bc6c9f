/*
 * Runs creation-time coroutine work for the fragment: one task launched once in the given scope,
 * and a block re-run each time the fragment reaches RESUMED.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnCreateBlock(
    private val fragment: LockOnDisconnectSettingFragment,
    private val savedInstanceState: Bundle?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { onCreateLaunchBlock(fragment) }
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the one-shot task must
        // be launched first or it would never start.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onCreateResumedBlock(fragment, savedInstanceState)
        }
    }
}
