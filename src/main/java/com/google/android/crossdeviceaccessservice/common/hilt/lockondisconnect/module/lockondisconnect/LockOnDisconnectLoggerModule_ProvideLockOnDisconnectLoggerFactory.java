/*
 * Supplies the Logger from LockOnDisconnectLoggerModule.INSTANCE as a Dagger Factory. get()
 * delegates to the static provideLockOnDisconnectLogger(), which calls the module again on every
 * call and throws NullPointerException on null. create() returns one stateless factory from the
 * holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.lockondisconnect.module.lockondisconnect;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;

public final class LockOnDisconnectLoggerModule_ProvideLockOnDisconnectLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLockOnDisconnectLogger();
  }

  public static LockOnDisconnectLoggerModule_ProvideLockOnDisconnectLoggerFactory create() {
    return LockOnDisconnectLoggerModule_ProvideLockOnDisconnectLoggerFactory$InstanceHolder.INSTANCE;
  }

  public static Logger provideLockOnDisconnectLogger() {
    Logger logger = LockOnDisconnectLoggerModule.INSTANCE.provideLockOnDisconnectLogger();
    // A provides method must not hand out null.
    if (logger == null) {
      throw new NullPointerException();
    }
    return logger;
  }
}
