/*
 * Supplies PauseLoDUseCaseImpl objects to Dagger, built from a CoroutineScope, a Logger and an
 * AskAuthForPausingLoDUseCase. Unlike most factories here it takes no Context provider, and the
 * scope provider is the only source of the coroutine scope the use case receives. create stores
 * the three providers, and get resolves them in order before calling the constructor through
 * newInstance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.AskAuthForPausingLoDUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PauseLoDUseCaseImpl_Factory implements Factory<PauseLoDUseCaseImpl> {
  /**
   * The factory passes on whatever scope this provider returns, without inspecting it.
   */
  private final Provider<CoroutineScope> mainScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AskAuthForPausingLoDUseCase> askAuthForPausingLoDUseCaseProvider;

  private PauseLoDUseCaseImpl_Factory(Provider<CoroutineScope> mainScopeProvider,
      Provider<Logger> loggerProvider,
      Provider<AskAuthForPausingLoDUseCase> askAuthForPausingLoDUseCaseProvider) {
    this.mainScopeProvider = mainScopeProvider;
    this.loggerProvider = loggerProvider;
    this.askAuthForPausingLoDUseCaseProvider = askAuthForPausingLoDUseCaseProvider;
  }

  @Override
  public PauseLoDUseCaseImpl get() {
    // Following argument order, the scope is resolved first, then the logger, then the auth use
    // case; a new use case is built on each call.
    return newInstance(mainScopeProvider.get(), loggerProvider.get(), askAuthForPausingLoDUseCaseProvider.get());
  }

  public static PauseLoDUseCaseImpl_Factory create(Provider<CoroutineScope> mainScopeProvider,
      Provider<Logger> loggerProvider,
      Provider<AskAuthForPausingLoDUseCase> askAuthForPausingLoDUseCaseProvider) {
    return new PauseLoDUseCaseImpl_Factory(mainScopeProvider, loggerProvider, askAuthForPausingLoDUseCaseProvider);
  }

  public static PauseLoDUseCaseImpl newInstance(CoroutineScope mainScope, Logger logger,
      AskAuthForPausingLoDUseCase askAuthForPausingLoDUseCase) {
    return new PauseLoDUseCaseImpl(mainScope, logger, askAuthForPausingLoDUseCase);
  }
}
