/*
 * Supplies RangingUtilsModule's companion background executor to the dependency graph. create()
 * returns one shared factory that holds no state, and get() forwards to the static provider
 * method.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RangingUtilsModule_Companion_ProvideBackgroundExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideBackgroundExecutor();
  }

  public static RangingUtilsModule_Companion_ProvideBackgroundExecutorFactory create() {
    return RangingUtilsModuleCompanionProvideBackgroundExecutorFactoryInstanceHolder.INSTANCE;
  }

  public static Executor provideBackgroundExecutor() {
    // Throws a NullPointerException if the companion returns null, so injected code never sees a
    // null executor.
    return Preconditions.checkNotNullFromProvides(RangingUtilsModule.Companion.provideBackgroundExecutor());
  }
}
