/*
 * Fills the injectable fields of a LockOnDisconnectService by writing each dependency straight
 * into the instance, with one static method per field. The methods share no state and may run in
 * any order. Each one overwrites only its own field, so calling the same method twice keeps the
 * last value. Because they assign fields directly, those fields must be visible from this package
 * rather than private.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service;

import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleBluetoothAdapterStateUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleDisconnectionUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandlePermissionRevokedUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleReconnectionUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper;

import java.time.InstantSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract and holding only static members, so it serves as a set of setters and is never used as
 * an object.
 */
public abstract class LockOnDisconnectService_MembersInjector {
  /**
   * No null check is made: a null argument is stored as is and only surfaces when the service
   * reads the field.
   */
  public static void injectLogger(LockOnDisconnectService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectScope(LockOnDisconnectService instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  /**
   * Clock and the java.time InstantSource are separate fields, each set by its own method, so
   * setting one leaves the other untouched.
   */
  public static void injectClock(LockOnDisconnectService instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectInstantSource(LockOnDisconnectService instance, InstantSource instantSource) {
    instance.instantSource = instantSource;
  }

  public static void injectNotificationHelper(LockOnDisconnectService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectDeviceLockRepository(LockOnDisconnectService instance,
      DeviceLockRepository deviceLockRepository) {
    instance.deviceLockRepository = deviceLockRepository;
  }

  public static void injectLockEventDataStore(LockOnDisconnectService instance,
      LockEventDataStore lockEventDataStore) {
    instance.lockEventDataStore = lockEventDataStore;
  }

  /**
   * The use case setters from here down follow the same pattern: each stores one use case and
   * touches nothing else. If a setter is never called, its field keeps whatever value the service
   * had before.
   */
  public static void injectCheckPreconditionUseCase(LockOnDisconnectService instance,
      CheckPreconditionUseCase checkPreconditionUseCase) {
    instance.checkPreconditionUseCase = checkPreconditionUseCase;
  }

  public static void injectHandleDisconnectionUseCase(LockOnDisconnectService instance,
      HandleDisconnectionUseCase handleDisconnectionUseCase) {
    instance.handleDisconnectionUseCase = handleDisconnectionUseCase;
  }

  public static void injectHandleReconnectionUseCase(LockOnDisconnectService instance,
      HandleReconnectionUseCase handleReconnectionUseCase) {
    instance.handleReconnectionUseCase = handleReconnectionUseCase;
  }

  public static void injectHandlePermissionRevokedUseCase(LockOnDisconnectService instance,
      HandlePermissionRevokedUseCase handlePermissionRevokedUseCase) {
    instance.handlePermissionRevokedUseCase = handlePermissionRevokedUseCase;
  }

  public static void injectHandleBluetoothAdapterStateUseCase(LockOnDisconnectService instance,
      HandleBluetoothAdapterStateUseCase handleBluetoothAdapterStateUseCase) {
    instance.handleBluetoothAdapterStateUseCase = handleBluetoothAdapterStateUseCase;
  }
}
