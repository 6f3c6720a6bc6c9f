/*
 * Builds HandleUserAuthRequestUseCaseImpl for Dagger from the widest mix of sources in this
 * package. The dependencies are an Android Context, the CheckEnrollmentPreconditionsUseCase, the
 * UserConfirmationResultChannel, a wearable MessageClient, the platform LockPatternUtils, a Logger
 * and a CoroutineScope. create() holds the seven providers, and each get() resolves all of them
 * and passes them to newInstance, which invokes the constructor and returns a new object. The
 * channel type is the one the cancel-user-auth factory also receives.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl;

import android.content.Context;

import com.android.internal.widget.LockPatternUtils;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.UserConfirmationResultChannel;
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.CheckEnrollmentPreconditionsUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HandleUserAuthRequestUseCaseImpl_Factory implements Factory<HandleUserAuthRequestUseCaseImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The same interface is injected into the enroll-request factory, so both use cases run whatever
   * preconditions implementation the graph binds.
   */
  private final Provider<CheckEnrollmentPreconditionsUseCase> checkEnrollmentPreconditionsProvider;

  /**
   * Shared type with HandleCancelUserAuthRequestUseCaseImpl_Factory. Results can pass between the
   * two use cases only if both receive the same channel instance from the graph.
   */
  private final Provider<UserConfirmationResultChannel> userConfirmationResultChannelProvider;

  /**
   * MessageClient is the Wearable Data Layer messaging client. This factory does not create it and
   * only forwards what the graph provides.
   */
  private final Provider<MessageClient> messageClientProvider;

  /**
   * LockPatternUtils is from com.android.internal, outside the public SDK, so a binding for it
   * must exist in the graph for this factory to be usable.
   */
  private final Provider<LockPatternUtils> lockPatternUtilsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Any CoroutineScope bound for this provider is passed through as ioScope unchanged.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private HandleUserAuthRequestUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CheckEnrollmentPreconditionsUseCase> checkEnrollmentPreconditionsProvider,
      Provider<UserConfirmationResultChannel> userConfirmationResultChannelProvider,
      Provider<MessageClient> messageClientProvider,
      Provider<LockPatternUtils> lockPatternUtilsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.checkEnrollmentPreconditionsProvider = checkEnrollmentPreconditionsProvider;
    this.userConfirmationResultChannelProvider = userConfirmationResultChannelProvider;
    this.messageClientProvider = messageClientProvider;
    this.lockPatternUtilsProvider = lockPatternUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public HandleUserAuthRequestUseCaseImpl get() {
    // Providers are queried in constructor order: Context, preconditions, channel, MessageClient,
    // LockPatternUtils, Logger, scope. An exception from any of them prevents construction.
    return newInstance(contextProvider.get(), checkEnrollmentPreconditionsProvider.get(), userConfirmationResultChannelProvider.get(), messageClientProvider.get(), lockPatternUtilsProvider.get(), loggerProvider.get(), ioScopeProvider.get());
  }

  /**
   * Stores the seven providers unresolved. No dependency is looked up until get().
   */
  public static HandleUserAuthRequestUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<CheckEnrollmentPreconditionsUseCase> checkEnrollmentPreconditionsProvider,
      Provider<UserConfirmationResultChannel> userConfirmationResultChannelProvider,
      Provider<MessageClient> messageClientProvider,
      Provider<LockPatternUtils> lockPatternUtilsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new HandleUserAuthRequestUseCaseImpl_Factory(contextProvider, checkEnrollmentPreconditionsProvider, userConfirmationResultChannelProvider, messageClientProvider, lockPatternUtilsProvider, loggerProvider, ioScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven values. It adds no validation
   * beyond the constructor's own.
   */
  public static HandleUserAuthRequestUseCaseImpl newInstance(Context context,
      CheckEnrollmentPreconditionsUseCase checkEnrollmentPreconditionsUseCase,
      UserConfirmationResultChannel userConfirmationResultChannel, MessageClient messageClient,
      LockPatternUtils lockPatternUtils, Logger logger, CoroutineScope ioScope) {
    // All seven parameter types are distinct, so a misordered call here does not compile.
    return new HandleUserAuthRequestUseCaseImpl(context, checkEnrollmentPreconditionsUseCase, userConfirmationResultChannel, messageClient, lockPatternUtils, logger, ioScope);
  }
}
