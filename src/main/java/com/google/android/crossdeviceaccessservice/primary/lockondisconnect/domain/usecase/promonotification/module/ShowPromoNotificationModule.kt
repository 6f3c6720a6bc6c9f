/*
 * Builds the lock-on-disconnect flavour of the shared promo-notification use case by handing
 * ShowPromoNotificationUseCaseImpl every collaborator it receives, plus fixed settings. Those
 * settings are string resources for the title, body and action button, two intents that open
 * LockOnDisconnectSettingsActivity, extra-key names for the companion node, and a notification
 * tag. The object holds no state, and each call returns a new instance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.module

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.ShowPromoNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import com.google.android.gms.wearable.NodeClient

import java.time.InstantSource

/** DI module for [ShowPromoNotificationUseCase]. */
object ShowPromoNotificationModule {
  /**
   * Only wires arguments through: the parameter promoNotificationDataStore becomes dataStore and
   * promoNotificationHelper becomes notificationHelper, and nothing here is validated or
   * transformed.
   */
  fun provideShowPromoNotificationUseCase(
    context: Context,
    logger: Logger,
    promoNotificationDataStore: PromoNotificationDataStore,
    instantSource: InstantSource,
    checkPermissionUseCase: CheckPermissionUseCase,
    nodeClient: NodeClient,
    promoNotificationHelper: PromoNotificationHelper,
    promoNotificationChecker: PromoNotificationChecker,
    reportPromoNotificationEventOccurredUseCase: ReportPromoNotificationEventOccurredUseCase,
  ): ShowPromoNotificationUseCase {
    // isEnabled is hard-coded to true, so this use case cannot be switched off from here. The two
    // intents differ only in the boolean "should.enroll.on.launch" extra: tapping the notification
    // body passes false and the action button passes true. Both intents set NEW_TASK plus
    // CLEAR_TASK because apply assigns flags outright, so starting from a non-activity context
    // works and any existing task for the activity is cleared first. The node-id and display-name
    // key strings are handed to the implementation unchanged.
    return ShowPromoNotificationUseCaseImpl(
      context = context,
      logger = logger,
      dataStore = promoNotificationDataStore,
      instantSource = instantSource,
      checkPermissionUseCase = checkPermissionUseCase,
      nodeClient = nodeClient,
      notificationHelper = promoNotificationHelper,
      isEnabled = true,
      notificationTitleRes = R.string.lock_on_disconnect_title,
      notificationContentRes = R.string.lock_on_disconnect_top_intro,
      notificationActionButtonId =
        R.string.lock_on_disconnect_promo_notification_turn_on_button_text,
      contentIntent =
        Intent(context, LockOnDisconnectSettingsActivity::class.java)
          .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
          .putExtra(
            "com.google.android.crossdeviceaccessservice.lockondisconnect.should.enroll.on.launch",
            false,
          ),
      actionButtonIntent =
        Intent(context, LockOnDisconnectSettingsActivity::class.java)
          .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
          .putExtra(
            "com.google.android.crossdeviceaccessservice.lockondisconnect.should.enroll.on.launch",
            true,
          ),
      extraCompanionDeviceNodeIdKey = "com.google.android.crossdeviceaccessservice.node.id",
      extraCompanionDeviceNodeDisplayNameKey =
        "com.google.android.crossdeviceaccessservice.node.display_name",
      notificationTag = "lockondisconnect.promo_notification",
      reportPromoNotificationEventOccurredUseCase = reportPromoNotificationEventOccurredUseCase,
      promoNotificationChecker = promoNotificationChecker,
    )
  }
}
