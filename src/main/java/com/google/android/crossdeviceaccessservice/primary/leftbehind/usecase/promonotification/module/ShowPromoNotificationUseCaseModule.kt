/*
 * Configures the shared ShowPromoNotificationUseCaseImpl for the left-behind reminder. It adds the
 * left-behind string resources, two launch intents for LeftBehindSettingsActivity, fixed extra
 * keys and a tag string to the injected dependencies. The injected PromoNotificationChecker is
 * passed through as well. The module only wires values together; each call builds new intents and
 * a new use case instance.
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
import java.time.InstantSource

object ShowPromoNotificationUseCaseModule {
  fun provideShowPromoNotificationUseCase(
    context: Context,
    logger: Logger,
    promoNotificationDataStore: PromoNotificationDataStore,
    instantSource: InstantSource,
    checkPermissionUseCase: CheckPermissionUseCase,
    nodeClient: NodeClient,
    promoNotificationHelper: PromoNotificationHelper,
    reportPromoNotificationEventOccurredUseCase: ReportPromoNotificationEventOccurredUseCase,
    promoNotificationChecker: PromoNotificationChecker
  ): ShowPromoNotificationUseCase {
    // Arguments are positional, so a reorder in the constructor must be mirrored here. The two
    // intents are identical except for the boolean extra under the "should.enroll.on.launch" key:
    // the first sets it to false and the second to true. Both use FLAG_ACTIVITY_NEW_TASK, which
    // Android requires when an activity is started from a non-Activity Context. They also use
    // FLAG_ACTIVITY_CLEAR_TASK, which clears any existing task of the settings activity before it
    // opens. The intents are built once per provide call, and the same objects are handed to the
    // use case.
    return ShowPromoNotificationUseCaseImpl(
      context,
      logger,
      promoNotificationDataStore,
      instantSource,
      checkPermissionUseCase,
      nodeClient,
      promoNotificationHelper,
      true,
      R.string.left_behind_reminder_title,
      R.string.left_behind_reminder_promo_notification_message,
      R.string.left_behind_reminder_promo_notification_button_text,
      Intent(context, LeftBehindSettingsActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra("com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch", false),
      Intent(context, LeftBehindSettingsActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra("com.google.android.crossdeviceaccessservice.leftbehindreminder.should.enroll.on.launch", true),
      "com.google.android.crossdeviceaccessservice.node.id",
      "com.google.android.crossdeviceaccessservice.node.display_name",
      "leftbehind.promo_notification",
      reportPromoNotificationEventOccurredUseCase,
      promoNotificationChecker,
    )
  }
}
