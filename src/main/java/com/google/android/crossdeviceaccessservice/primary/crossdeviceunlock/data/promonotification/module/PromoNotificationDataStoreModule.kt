/*
 * Provides a PromoNotificationDataStore backed by a Preferences DataStore that is declared once as
 * an extension property on Context.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.promonotification.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.PromoNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification.impl.PromoNotificationDataStoreImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so this binding is available anywhere in the application graph.
 */
@InstallIn(SingletonComponent::class)
@Module
object PromoNotificationDataStoreModule {
  /**
   * The preferencesDataStore delegate keeps one DataStore per process and creates it on first
   * access from the application context.
   */
  private val Context.cduDataStore by preferencesDataStore(name = "cdas_cdu_promo_notification.pb")

  /**
   * Unscoped, so each call wraps the same underlying store in a new
   * PromoNotificationDataStoreImpl.
   */
  @Provides
  fun provideCduPromoNotificationDataStore(
    @ApplicationContext context: Context,
    logger: Logger,
  ): PromoNotificationDataStore {
    val cduDataStore: DataStore<Preferences> = context.cduDataStore
    return PromoNotificationDataStoreImpl(cduDataStore, logger)
  }
}
