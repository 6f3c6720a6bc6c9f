/*
 * Supplies the service component with the left-behind reminder's discovery notification use case.
 * It fills the shared ShowDiscoveryNotificationUseCaseImpl with this feature's title, messages and
 * button text, a settings-screen intent, the extras key for the node id and a notification id.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.module

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl.ShowDiscoveryNotificationUseCaseImpl
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/** Dagger module for showing discovery notification use case. */
@Module
@InstallIn(ServiceComponent::class)
object ShowDiscoveryNotificationUseCaseModule {

  /**
   * There is no scope annotation, so each injection builds a new use case. Its two messages are
   * resolved with getString at that moment, in the locale current then.
   */
  @Provides
  fun provideLbrShowDiscoveryNotificationUseCase(
    @ApplicationContext context: Context,
    logger: Logger,
    promoNotificationHelper: PromoNotificationHelper,
    checkPermissionUseCase: CheckPermissionUseCase,
  ): ShowDiscoveryNotificationUseCase {
    // Opens LeftBehindSettingsActivity as a fresh task; NEW_TASK is needed because the start comes
    // from an application context, not an activity. The enroll-on-launch extra is false here,
    // while the promo module's content intent sets it to true.
    val settingsIntent =
      Intent(context, LeftBehindSettingsActivity::class.java)
        .apply { setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
        .putExtra(
          "com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch",
          /* value= */ false,
        )
    // Title and button text go in as resource ids, but the two messages go in as already resolved
    // strings. The same intent serves both the button and a tap on the notification body.
    return ShowDiscoveryNotificationUseCaseImpl(
      context,
      logger,
      promoNotificationHelper,
      checkPermissionUseCase,
      /* promoNotificationTitleId= */ R.string.left_behind_reminder_title,
      /* promoNotificationContentTitleId= */ context.getString(
        R.string.left_behind_reminder_discovery_notification_message
      ),
      /* promoNotificationContentTitleOtherNodeId= */ context.getString(
        R.string.left_behind_reminder_discovery_notification_message_old_to_new_watch
      ),
      /* promoNotificationActionButtonTextId= */ R.string
        .left_behind_reminder_discovery_notification_button_text,
      /* promoNotificationActionButtonIntent= */ settingsIntent,
      /* promoNotificationContentIntent= */ settingsIntent,
      /* extraBundleNodeIdKey= */ "com.google.android.crossdeviceaccessservice.node.id",
      /* notificationId= */ "leftbehind.discovery_notification",
    )
  }
}
