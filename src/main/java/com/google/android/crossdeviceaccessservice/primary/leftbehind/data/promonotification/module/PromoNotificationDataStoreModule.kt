/*
 * Supplies a PromoNotificationDataStore backed by a Preferences DataStore. The
 * preferencesDataStore delegate creates its DataStore once and reuses it, so the unscoped provider
 * can build a new PromoNotificationDataStoreImpl for each injection while every instance shares
 * one store.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.promonotification.module

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.impl.PromoNotificationDataStoreImpl
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

object PromoNotificationDataStoreModule {
  /**
   * The library stores this as the name plus a ".preferences_pb" suffix under the datastore
   * directory, so the actual file is not named exactly as written here.
   */
  private val Context.lbrDataStore by preferencesDataStore(name = "cdas_lbr_promo_notification.pb")

  @Provides
  fun provideLbrPromoNotificationDataStore(
    @ApplicationContext context: Context,
    logger: Logger,
  ): PromoNotificationDataStore =
    PromoNotificationDataStoreImpl(context.lbrDataStore, logger)
}
