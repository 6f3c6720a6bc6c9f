/*
 * Shows the left-behind reminder settings screen for one node, whose id and display name arrive as
 * intent extras along with a flag for enrolling on launch from the promo notification. onCreate
 * checks the node id and passes these values to an activity-scoped view model. On first creation
 * only, it dismisses the promo notification and reports the click on an injected coroutine scope,
 * then hosts the settings fragment.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindSettingFragment
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel.LeftBehindViewModel
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Settings activity for the left behind reminder of a node, also opened from the promo
 * notification.
 */
@AndroidEntryPoint
class LeftBehindSettingsActivity : Hilt_LeftBehindSettingsActivity() {
  companion object {
    private const val KEY_NODE = "com.google.android.crossdeviceaccessservice.node.id"
    private const val KEY_DISPLAY_NAME = "com.google.android.crossdeviceaccessservice.node.display_name"
    private const val KEY_ENROLL_ON_LAUNCH =
      "com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch"
  }

  @Inject lateinit var logger: Logger

  @Inject lateinit var reportPromoNotificationEventOccurredUseCase: ReportPromoNotificationEventOccurredUseCase

  @Inject lateinit var dismissPromoNotificationUseCase: DismissPromoNotificationUseCase

  @Inject lateinit var ioScope: CoroutineScope

  private val viewModel: LeftBehindViewModel by viewModels<LeftBehindViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val nodeId = intent.getStringExtra(KEY_NODE)
    val displayName = intent.getStringExtra(KEY_DISPLAY_NAME)
    // A missing extra defaults to false, so launches without the flag are treated as not coming
    // from the promo notification.
    val isPromoNotification = intent.getBooleanExtra(KEY_ENROLL_ON_LAUNCH, false)
    logger.atInfo(
      "LeftBehindActivity: onCreate: LeftBehindSettingsActivity, nodeId = $nodeId, isFromPromo" +
        " = $isPromoNotification"
    )

    // Without a node id there is nothing to configure, so the activity closes before setting
    // content or reporting events. A null display name is allowed and passed on as is.
    if (nodeId == null) {
      logger.atError("LeftBehindActivity: Missing node id")
      finish()
      return
    }

    // The viewModels delegate keeps one view model across configuration changes, and these setters
    // run on every onCreate, so recreation sets the same node again.
    viewModel.run {
      setNode(nodeId, displayName)
      setEnrollByPromoNotification(isPromoNotification)
    }

    // The savedInstanceState check makes the dismiss and click report run once per launch rather
    // than again after recreation such as rotation. Within the coroutine, the dismissal happens
    // before the click is reported.
    if (savedInstanceState == null) ioScope.launch {
      dismissPromoNotificationUseCase.invoke(intent)
      reportPromoNotificationEventOccurredUseCase.reportClicked(intent)
    }

    setContentView(R.layout.activity_left_behind_settings)

    // This runs only on first creation; the framework restores the fragment on recreation. The
    // tag names the fragment for later lookup.
    if (savedInstanceState == null) supportFragmentManager
      .beginTransaction()
      .replace(
        R.id.fragment_container_view,
        LeftBehindSettingFragment::class.java,
        null,
        /* tag= */ "LeftBehindSettingFragment"
      )
      .commit()
  }
}
