/*
 * Builds the lock-on-disconnect promo notification store by wrapping a preferences DataStore, kept
 * on a Context extension property, in PromoNotificationDataStoreImpl together with the given
 * logger.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.promonotification.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.impl.PromoNotificationDataStoreImpl

/** Module for providing the data store backing [PromoNotificationDataStore]. */
object PromoNotificationDataStoreModule {
  /**
   * The preferencesDataStore delegate creates the DataStore once and returns that same instance on
   * later reads, so repeated provide calls share one backing file.
   */
  private val Context.lodDataStore: DataStore<Preferences> by
    preferencesDataStore(name = "cdas_lod_promo_notification.pb")

  fun provideLodPromoNotificationDataStore(
    context: Context,
    logger: Logger,
  ): PromoNotificationDataStore {
    return PromoNotificationDataStoreImpl(
      dataStore = context.lodDataStore,
      logger = logger,
    )
  }
}
