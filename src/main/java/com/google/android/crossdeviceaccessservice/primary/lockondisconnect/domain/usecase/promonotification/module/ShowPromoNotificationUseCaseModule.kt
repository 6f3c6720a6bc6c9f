/*
 * Configures the shared ShowPromoNotificationUseCase implementation for lock on disconnect by
 * passing it this feature's string resources, notification tag, extra key names and two launch
 * intents. Both intents open LockOnDisconnectSettingsActivity and differ only in their boolean
 * extra. The notification body gets false and the action button gets true. The data store, clock,
 * permission check, node client, helper, checker and event reporter are handed through unchanged.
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
import dagger.Module
import dagger.Provides

import java.time.InstantSource

/** Dagger module for providing show promo notification use case related dependencies. */
@Module
object ShowPromoNotificationUseCaseModule {
  /**
   * The method is unscoped, so each request builds a new use case with its own pair of Intent
   * objects.
   */
  @Provides
  fun provideShowPromoNotificationUseCase(
      context: Context,
      logger: Logger,
      store: PromoNotificationDataStore,
      instantSource: InstantSource,
      checkPermissionUseCase: CheckPermissionUseCase,
      nodeClient: NodeClient,
      promoNotificationHelper: PromoNotificationHelper,
      promoNotificationChecker: PromoNotificationChecker,
      reportEventUseCase: ReportPromoNotificationEventOccurredUseCase,
  ): ShowPromoNotificationUseCase {
    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity Context.
    // CLEAR_TASK only takes effect together with it and clears any existing task, so the settings
    // screen always opens fresh. The extra key literal is repeated in the second intent, so
    // renaming it means changing both.
    val clickIntentWithoutEnroll =
        Intent(context, LockOnDisconnectSettingsActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .putExtra(
                "com.google.android.crossdeviceaccessservice.lockondisconnect.should.enroll.on.launch",
                /* value= */ false,
            )
    // The flags and extra key are the same as the first intent, but the value is true. It is
    // passed as actionButtonIntent, which sits next to the turn-on button text.
    val clickIntentWithEnroll =
        Intent(context, LockOnDisconnectSettingsActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .putExtra(
                "com.google.android.crossdeviceaccessservice.lockondisconnect.should.enroll.on.launch",
                /* value= */ true,
            )
    // isEnabled is fixed to true here, so this provider offers no way to switch the promo off. The
    // two node extra keys are only names passed as strings.
    return ShowPromoNotificationUseCaseImpl(
        context = context,
        logger = logger,
        dataStore = store,
        instantSource = instantSource,
        checkPermissionUseCase = checkPermissionUseCase,
        nodeClient = nodeClient,
        notificationHelper = promoNotificationHelper,
        isEnabled = true,
        notificationTitleRes = R.string.lock_on_disconnect_title,
        notificationContentRes = R.string.lock_on_disconnect_top_intro,
        notificationActionButtonId =
            R.string.lock_on_disconnect_promo_notification_turn_on_button_text,
        contentIntent = clickIntentWithoutEnroll,
        actionButtonIntent = clickIntentWithEnroll,
        extraCompanionDeviceNodeIdKey = "com.google.android.crossdeviceaccessservice.node.id",
        extraCompanionDeviceNodeDisplayNameKey =
            "com.google.android.crossdeviceaccessservice.node.display_name",
        notificationTag = "lockondisconnect.promo_notification",
        reportPromoNotificationEventOccurredUseCase = reportEventUseCase,
        promoNotificationChecker = promoNotificationChecker,
    )
  }
}
