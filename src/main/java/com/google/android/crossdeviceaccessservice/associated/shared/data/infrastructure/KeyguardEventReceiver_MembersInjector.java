/*
 * Sets the four dependencies of a KeyguardEventReceiver: a logger, a coroutine scope and two
 * keyguard-related collaborators. Each static method writes one field directly and replaces any
 * earlier value without a null check.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.KeyguardSetPasswordRepository;
import com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository.SynchronizeKeyguardEventUser;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import kotlinx.coroutines.CoroutineScope;

public abstract class KeyguardEventReceiver_MembersInjector {
  public static void injectLogger(KeyguardEventReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIoScope(KeyguardEventReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  /**
   * keyguardRepository and keyguardSetPasswordRepository take different types, so a call site
   * cannot swap them and still compile.
   */
  public static void injectKeyguardRepository(KeyguardEventReceiver instance,
      SynchronizeKeyguardEventUser keyguardRepository) {
    instance.keyguardRepository = keyguardRepository;
  }

  public static void injectKeyguardSetPasswordRepository(KeyguardEventReceiver instance,
      KeyguardSetPasswordRepository keyguardSetPasswordRepository) {
    instance.keyguardSetPasswordRepository = keyguardSetPasswordRepository;
  }
}
