/*
 * Supplies the service component with the left-behind reminder's promo notification use case,
 * built on the shared ShowPromoNotificationUseCaseImpl. The provider builds two intents to
 * LeftBehindSettingsActivity that differ only in the enroll-on-launch extra. It hands them to the
 * implementation with this feature's string resource ids, extras keys and notification id,
 * together with the injected data store, clock, permission check, node client, helper, event
 * reporter and checker.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.ShowPromoNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import com.google.android.gms.wearable.NodeClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.InstantSource

/** Module that provides {@link ShowPromoNotificationUseCase}. */
@Module
@InstallIn(ServiceComponent::class)
object ShowPromoNotificationModule {

  /**
   * Unscoped, so each injection in the service component yields a new implementation and new
   * intents. The arguments are positional, so their order has to match the implementation's
   * constructor.
   */
  @Provides
  fun provideShowPromoNotificationUseCase(
    @ApplicationContext context: Context,
    logger: Logger,
    promoNotificationDataStore: PromoNotificationDataStore,
    instantSource: InstantSource,
    checkPermissions: CheckPermissionUseCase,
    nodeClient: NodeClient,
    promoNotificationHelper: PromoNotificationHelper,
    reportPromoNotificationEventOccurred: ReportPromoNotificationEventOccurredUseCase,
    promoNotificationChecker: PromoNotificationChecker,
  ): ShowPromoNotificationUseCase {

    // Used for the action button: it opens the settings screen in a cleared new task with
    // enroll-on-launch set to false.
    val settingsIntent =
      Intent(context, LeftBehindSettingsActivity::class.java)
        .apply { setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        .putExtra(
          "com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch",
          /* value= */ false,
        )

    // Used for a tap on the notification body: same target and flags, but enroll-on-launch is
    // true, so the two intents differ only in this extra.
    val enrollIntent =
      Intent(context, LeftBehindSettingsActivity::class.java)
        .apply { setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        .putExtra(
          "com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch",
          /* value= */ true,
        )

    // Unlike the discovery module, every text here is a resource id, and a second extras key
    // carries the node's display name beside its id. The accessibility-service flag is set to
    // true.
    return ShowPromoNotificationUseCaseImpl(
      context,
      logger,
      promoNotificationDataStore,
      instantSource,
      checkPermissions,
      nodeClient,
      promoNotificationHelper,
      /* isAccessibilityServicePromoNotification= */ true,
      /* promoNotificationTitleId= */ R.string.left_behind_reminder_title,
      /* promoNotificationContentTitleId= */ R.string
        .left_behind_reminder_promo_notification_message,
      /* promoNotificationActionButtonTextId= */ R.string
        .left_behind_reminder_promo_notification_button_text,
      /* promoNotificationActionButtonIntent= */ settingsIntent,
      /* promoNotificationContentIntent= */ enrollIntent,
      /* extraBundleNodeIdKey= */ "com.google.android.crossdeviceaccessservice.node.id",
      /* extraBundleNodeNameKey= */ "com.google.android.crossdeviceaccessservice.node.display_name",
      /* notificationId= */ "leftbehind.promo_notification",
      reportPromoNotificationEventOccurred,
      promoNotificationChecker,
    )
  }
}
