/*
 * Builds the cross-device unlock variant of the shared discovery notification use case by filling
 * ShowDiscoveryNotificationUseCaseImpl with feature values. A view intent to the companion's lock
 * screen page, tagged with notification source 1, is the tap action. The title stays a resource id
 * while both message variants become strings. The injected collaborators pass straight through.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.module

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportDiscoveryNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.ShowDiscoveryNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import dagger.Provides

object ShowDiscoveryNotificationUseCaseModule {
  /**
   * No scope annotation is present, so Dagger runs this, building a new intent and implementation,
   * each time the binding is requested.
   */
  @Provides
  fun provideCduShowDiscoveryNotificationUseCase(
    context: Context,
    logger: Logger,
    promoNotificationHelper: PromoNotificationHelper,
    checkPermissionUseCase: CheckPermissionUseCase,
    reportPromoNotificationEventOccurredUseCase: ReportDiscoveryNotificationEventOccurredUseCase,
  ): ShowDiscoveryNotificationUseCase {

    // The parameter is appended after the existing dest query, giving
    // dest=lock_screen&notification_source=1; the promo module uses 3 on the same base, which
    // tells the two entry points apart.
    val companionNavigationUri =
      "https://madeby.google.com/wear-companion/navigation?dest=lock_screen"
        .toUri()
        .buildUpon()
        .appendQueryParameter("notification_source", "1")
        .build()
    // Deep link into the companion's lock screen page, marked as an internal deep link.
    val intent =
      Intent(Intent.ACTION_VIEW, companionNavigationUri).apply {
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP reuses an
        // existing target instance by finishing the activities above it.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("IS_INTERNAL_DEEP_LINK_INTENT_KEY", true)
      }

    val showDiscoveryNotificationTitle = R.string.cross_device_unlock_discovery_notification_title

    // Both messages are resolved here, in the locale current when the provider runs, unlike the
    // title; the impl receives fixed strings for its default and old-to-new transfer cases.
    val showDiscoveryNotificationMessage =
      context.getString(R.string.cross_device_unlock_discovery_notification_message)
    val showDiscoveryNotificationMessageOldToNew =
      context.getString(R.string.cross_device_unlock_discovery_notification_message_old_to_new_device)

    return ShowDiscoveryNotificationUseCaseImpl(
      context = context,
      logger = logger,
      notificationHelper = promoNotificationHelper,
      checkPermissionUseCase = checkPermissionUseCase,
      notificationTitleRes = showDiscoveryNotificationTitle,
      defaultNotificationContent = showDiscoveryNotificationMessage,
      transferNotificationContent = showDiscoveryNotificationMessageOldToNew,
      contentIntent = intent,
      extraCompanionDeviceNodeIdName = "com.google.android.crossdeviceaccessservice.node.id",
      reportDiscoveryNotificationEventOccurredUseCase = reportPromoNotificationEventOccurredUseCase,
    )
  }
}
