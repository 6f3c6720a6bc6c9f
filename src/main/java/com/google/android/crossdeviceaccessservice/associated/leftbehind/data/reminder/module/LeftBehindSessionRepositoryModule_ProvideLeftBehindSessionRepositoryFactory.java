/*
 * Supplies LeftBehindSessionRepository to dependency injection. get() resolves a Context, an
 * InstantSource, a CoroutineDispatcher and a Logger from the providers stored by create(). It
 * hands them, in that order, to
 * LeftBehindSessionRepositoryModule.INSTANCE.provideLeftBehindSessionRepository. The static
 * provideLeftBehindSessionRepository sits between the two and throws NullPointerException on a
 * null result, so get() never yields null. Nothing is cached, so each get() runs the module method
 * again.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

import kotlinx.coroutines.CoroutineDispatcher;

/** Factory providing the Left Behind session repository. */
public final class LeftBehindSessionRepositoryModule_ProvideLeftBehindSessionRepositoryFactory implements Factory<LeftBehindSessionRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Time source passed to the module unchanged; this factory never reads it.
   */
  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Dispatcher only forwarded to the module; this factory starts no work on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create().
   */
  private LeftBehindSessionRepositoryModule_ProvideLeftBehindSessionRepositoryFactory(
      Provider<Context> contextProvider, Provider<InstantSource> instantSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LeftBehindSessionRepository get() {
    // Arguments are evaluated left to right, so if any provider throws, the providers after it are
    // not called and neither is the module.
    return provideLeftBehindSessionRepository(contextProvider.get(), instantSourceProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static LeftBehindSessionRepositoryModule_ProvideLeftBehindSessionRepositoryFactory create(
      Provider<Context> contextProvider, Provider<InstantSource> instantSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    // Stores the providers without calling them, so no dependency is built until get().
    return new LeftBehindSessionRepositoryModule_ProvideLeftBehindSessionRepositoryFactory(contextProvider, instantSourceProvider, ioDispatcherProvider, loggerProvider);
  }

  public static LeftBehindSessionRepository provideLeftBehindSessionRepository(Context context,
      InstantSource instantSource, CoroutineDispatcher ioDispatcher, Logger logger) {
    LeftBehindSessionRepository repository = LeftBehindSessionRepositoryModule.INSTANCE.provideLeftBehindSessionRepository(context, instantSource, ioDispatcher, logger);
    // Fails with a NullPointerException if the module returned null.
    repository.getClass();
    return repository;
  }
}
