/*
 * Supplies WorkManagerModule's thread pool executor to the dependency graph. create() returns one
 * shared factory that holds no state, and get() forwards to the static provider method.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.work.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ThreadPoolExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkManagerModule_ProvideWorkManagerExecutorFactory implements Factory<ThreadPoolExecutor> {
  @Override
  public ThreadPoolExecutor get() {
    return provideWorkManagerExecutor();
  }

  public static WorkManagerModule_ProvideWorkManagerExecutorFactory create() {
    return WorkManagerModuleProvideWorkManagerExecutorFactoryInstanceHolder.INSTANCE;
  }

  public static ThreadPoolExecutor provideWorkManagerExecutor() {
    // Dagger's check throws a NullPointerException if the module returns null, so callers never
    // get a null executor.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.provideWorkManagerExecutor());
  }
}
