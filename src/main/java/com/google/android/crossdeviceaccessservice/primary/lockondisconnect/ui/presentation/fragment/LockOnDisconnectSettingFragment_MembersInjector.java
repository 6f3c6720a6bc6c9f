/*
 * Static setters that write six dependencies into the settings fragment: a
 * BiometricManagerWrapper, a CheckPermissionUseCase, a Logger and three use cases from the pause
 * package. Each method assigns the one value it is given to one field, with no check and no other
 * effect. They can therefore run in any order, and none relies on another having run. A field
 * whose setter is never called keeps whatever it held before.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper;

/** The setters assign the fragment's fields directly, so those fields cannot be private. */
public abstract class LockOnDisconnectSettingFragment_MembersInjector {
  public static void injectBiometricManagerWrapper(LockOnDisconnectSettingFragment instance,
      BiometricManagerWrapper biometricManagerWrapper) {
    instance.biometricManagerWrapper = biometricManagerWrapper;
  }

  public static void injectCheckPermissionUseCase(LockOnDisconnectSettingFragment instance,
      CheckPermissionUseCase checkPermissionUseCase) {
    instance.checkPermissionUseCase = checkPermissionUseCase;
  }

  /**
   * The three pause-package use cases are set by three separate calls. Setting one leaves the
   * other two untouched, so all three calls are needed for the fragment to hold the full set.
   */
  public static void injectClearDurationUseCase(LockOnDisconnectSettingFragment instance,
      ClearDurationUseCase clearDurationUseCase) {
    instance.clearDurationUseCase = clearDurationUseCase;
  }

  public static void injectCancelExpirationAlarmUseCase(LockOnDisconnectSettingFragment instance,
      CancelExpirationAlarmUseCase cancelExpirationAlarmUseCase) {
    instance.cancelExpirationAlarmUseCase = cancelExpirationAlarmUseCase;
  }

  public static void injectCancelPauseLoDNotificationUseCase(
      LockOnDisconnectSettingFragment instance,
      CancelPauseLoDNotificationUseCase cancelPauseLoDNotificationUseCase) {
    instance.cancelPauseLoDNotificationUseCase = cancelPauseLoDNotificationUseCase;
  }

  public static void injectLogger(LockOnDisconnectSettingFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
