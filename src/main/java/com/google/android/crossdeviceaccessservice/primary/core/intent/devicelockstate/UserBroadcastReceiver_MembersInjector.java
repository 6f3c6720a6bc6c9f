/*
 * Assigns the four dependency fields of a UserBroadcastReceiver, each through a static method that
 * writes its argument straight into the instance. The calls are independent of one another and may
 * run in any order.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.devicelockstate;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicelockstate.UpdateLockStateUseCase;

import dagger.Lazy;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class UserBroadcastReceiver_MembersInjector {
  public static void injectLogger(UserBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectScope(UserBroadcastReceiver instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  public static void injectUpdateLockStateUseCase(UserBroadcastReceiver instance,
      UpdateLockStateUseCase updateLockStateUseCase) {
    instance.updateLockStateUseCase = updateLockStateUseCase;
  }

  // The lock-state callbacks come as a raw dagger Lazy, which defers their creation until get() is
  // first called.
  public static void injectDeviceLockStateCallbacks(UserBroadcastReceiver instance,
      Lazy deviceLockStateCallbacks) {
    instance.deviceLockStateCallbacks = deviceLockStateCallbacks;
  }
}
