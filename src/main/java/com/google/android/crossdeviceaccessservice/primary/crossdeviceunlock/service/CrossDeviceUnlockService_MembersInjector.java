/*
 * Holds one static setter per injected dependency of CrossDeviceUnlockService: logger,
 * notification helper, unlock-handling use case and coroutine scope. Each assigns its argument
 * directly, with no null check, so calling a setter twice just replaces the field.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.HandleUnlockUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.NotificationHelper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static setters writing each dependency straight into the service's fields, which must therefore
 * stay non-private and keep these names.
 */
public abstract class CrossDeviceUnlockService_MembersInjector {
  public static void injectLogger(CrossDeviceUnlockService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectNotificationHelper(
      CrossDeviceUnlockService instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectHandleUnlockUseCase(
      CrossDeviceUnlockService instance, HandleUnlockUseCase handleUnlockUseCase) {
    instance.handleUnlockUseCase = handleUnlockUseCase;
  }

  /**
   * Whatever scope the graph binds becomes the service's scope; this setter neither creates nor
   * cancels it.
   */
  public static void injectScope(CrossDeviceUnlockService instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
