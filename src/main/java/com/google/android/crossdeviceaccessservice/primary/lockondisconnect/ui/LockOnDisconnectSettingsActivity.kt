package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui

import android.app.ComponentCaller
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectSettingFragment
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel.LockOnDisconnectViewModel
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Activity for LockOnDisconnect settings from notification. */
@AndroidEntryPoint
class LockOnDisconnectSettingsActivity : Hilt_LockOnDisconnectSettingsActivity() {
  @Inject lateinit var logger: Logger
  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var dismissPromoNotificationUseCase: DismissPromoNotificationUseCase
  @Inject
  lateinit var reportPromoNotificationEventOccurredUseCase:
    ReportPromoNotificationEventOccurredUseCase

  private val viewModel: LockOnDisconnectViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val originalIntent = intent
    if (!ensureAllowedActionsOrFinishedWhenUnsupported(originalIntent)) {
      return
    }

    val nodeId = originalIntent.getStringExtra("com.google.android.crossdeviceaccessservice.node.id")
    val nodeDisplayName =
      originalIntent.getStringExtra("com.google.android.crossdeviceaccessservice.node.display_name")
    logger.atInfo(
      "onCreate: LockOnDisconnectActivity, nodeId = $nodeId, action = ${originalIntent.action}"
    )
    if (!handleNodeIdOrFinishWhenMissing(nodeId, nodeDisplayName)) {
      return
    }

    // Restore all LoD pause related states from the intent.
    viewModel.restorePauseLoDStates(originalIntent.action)

    // Dismiss the pressed promotional notification and report the click, on first creation only.
    if (savedInstanceState == null) ioScope.launch {
      // Uses the captured originalIntent, not the `intent` property when the coroutine runs.
      dismissPromoNotificationUseCase.invoke(originalIntent)
      reportPromoNotificationEventOccurredUseCase.reportClicked(originalIntent)
    }

    setContentView(R.layout.activity_lock_on_disconnect_settings)
    // The framework restores the fragment on recreation. The tag lets onNewIntent find this
    // fragment again later.
    if (savedInstanceState == null) supportFragmentManager.commit {
      replace(
        R.id.fragment_container_view,
        LockOnDisconnectSettingFragment::class.java,
        null,
        SETTINGS_FRAGMENT_TAG,
      )
    }
  }

  override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
    super.onNewIntent(intent, caller)
    // Replaces the stored intent so later reads of `intent` see this intent rather than the launch
    // intent.
    setIntent(intent)
    if (!ensureAllowedActionsOrFinishedWhenUnsupported(intent)) {
      return
    }

    val nodeId = intent.getStringExtra("com.google.android.crossdeviceaccessservice.node.id")
    val nodeDisplayName =
      intent.getStringExtra("com.google.android.crossdeviceaccessservice.node.display_name")
    logger.atInfo(
      "onNewIntent: LockOnDisconnectActivity, nodeId = $nodeId, action = ${intent.action}"
    )
    if (!handleNodeIdOrFinishWhenMissing(nodeId, nodeDisplayName)) {
      return
    }

    // Restore all LoD pause related states from the intent.
    viewModel.restorePauseLoDStates(intent.action)
    // Only a running activity reaches these branches; a null action matches neither, so it only
    // updates the node and pause states.
    when (intent.action) {
      "ACTION_STOP_PAUSE_LOCK_ON_DISCONNECT" -> {
        lifecycleScope.launch { viewModel.clearDurationIfRequested() }
      }

      "ACTION_START_PAUSE_LOCK_ON_DISCONNECT" -> {
        val settingsFragment =
          supportFragmentManager.findFragmentByTag(SETTINGS_FRAGMENT_TAG) ?: return
        lifecycleScope.launch {
          // If the fragment is already present, show the pause dialog if requested.
          viewModel.autoShowPauseLoDDialogIfRequested(settingsFragment)
        }
      }
    }
  }

  /**
   * Returns false only after finish(), so callers must return at once and skip the rest of setup.
   */
  private fun ensureAllowedActionsOrFinishedWhenUnsupported(intent: Intent): Boolean {
    if (intent.action == null) {
      // Intents without an action are accepted as is.
      return true
    }

    if (
      intent.action !in
        setOf("ACTION_STOP_PAUSE_LOCK_ON_DISCONNECT", "ACTION_START_PAUSE_LOCK_ON_DISCONNECT")
    ) {
      // Fail fast for unexpected actions.
      logger.atError("Unsupported action: ${intent.action}")
      finish()
      return false
    }

    return true
  }

  private fun handleNodeIdOrFinishWhenMissing(
    nodeId: String?,
    nodeDisplayName: String?,
  ): Boolean {
    // Only a null id finishes; an empty id passes, and a null display name is passed on as is.
    if (nodeId == null) {
      logger.atError("Missing node id")
      finish()
      return false
    }
    viewModel.setNodeId(nodeId)
    viewModel.setNodeDisplayName(nodeDisplayName)
    return true
  }

  companion object {
    /**
     * Must stay the same for the commit and for the findFragmentByTag lookup.
     */
    private const val SETTINGS_FRAGMENT_TAG = "LockOnDisconnectSettingFragment"
  }
}
