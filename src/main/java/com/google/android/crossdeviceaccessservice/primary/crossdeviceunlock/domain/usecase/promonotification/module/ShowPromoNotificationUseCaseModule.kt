/*
 * Builds the cross-device unlock variant of the shared promo notification use case by configuring
 * ShowPromoNotificationUseCaseImpl. It prepares the same companion lock screen deep link as the
 * discovery module, but tagged with notification source 3, and passes the title and message as
 * resource ids. It forwards the data store, clock, node client, permission check, checker and
 * event reporter unchanged. The feature is switched on through a fixed isEnabled flag.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.module

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.PromoNotificationChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.ShowPromoNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import com.google.android.gms.wearable.NodeClient
import dagger.Provides
import java.time.InstantSource

object ShowPromoNotificationUseCaseModule {

  /**
   * Unscoped, so each request for ShowPromoNotificationUseCase gets a fresh intent and
   * implementation.
   */
  @Provides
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

    // With the appended parameter the URI ends in dest=lock_screen&notification_source=3,
    // distinguishing promo taps from discovery taps, which use 1.
    val companionNavigationUri =
      "https://madeby.google.com/wear-companion/navigation?dest=lock_screen"
        .toUri()
        .buildUpon()
        .appendQueryParameter("notification_source", "3")
        .build()

    // Deep link into the companion's lock screen page, marked as an internal deep link.
    val intent =
      Intent(Intent.ACTION_VIEW, companionNavigationUri).apply {
        // NEW_TASK lets the activity start from a non-activity context; CLEAR_TOP finishes
        // activities above an existing instance of the target instead of stacking another.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("IS_INTERNAL_DEEP_LINK_INTENT_KEY", true)
      }

    // Unlike the discovery module, both title and message go on as resource ids, not strings
    // resolved here.
    val showPromoNotificationTitle =
      R.string.cross_device_unlock_promo_notification_title

    val showPromoNotificationMessage =
      R.string.cross_device_unlock_promo_notification_message

    // isEnabled is hard-coded to true, so this binding never turns the promo off. The node id key
    // is the same string the discovery module passes; the display name key shares its prefix.
    return ShowPromoNotificationUseCaseImpl(
      context = context,
      logger = logger,
      dataStore = promoNotificationDataStore,
      instantSource = instantSource,
      checkPermissionUseCase = checkPermissionUseCase,
      nodeClient = nodeClient,
      notificationHelper = promoNotificationHelper,
      isEnabled = true,
      notificationTitleRes = showPromoNotificationTitle,
      notificationContentRes = showPromoNotificationMessage,
      contentIntent = intent,
      extraCompanionDeviceNodeIdKey = "com.google.android.crossdeviceaccessservice.node.id",
      extraCompanionDeviceNodeDisplayNameKey = "com.google.android.crossdeviceaccessservice.node.display_name",
      reportPromoNotificationEventOccurredUseCase = reportPromoNotificationEventOccurredUseCase,
      promoNotificationChecker = promoNotificationChecker,
    )
  }
}
