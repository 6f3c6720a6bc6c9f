/*
 * Assembles ReportReminderTriggeredUseCaseImpl from six providers. They supply an Android Context,
 * a Logger, an AtomReporter, an InstantSource clock, and two use cases that fetch the current
 * activity state and the current exercise type. Each get call resolves all six providers in that
 * order and passes the values to newInstance, which forwards them unchanged to the constructor.
 * The factory keeps no state beyond the providers, so it can be reused for any number of
 * instances.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.FetchExerciseTypeUseCase;
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter;
import com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition.FetchActivityStateUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

public final class ReportReminderTriggeredUseCaseImpl_Factory implements Factory<ReportReminderTriggeredUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AtomReporter> atomReporterProvider;

  private final Provider<InstantSource> instantSourceProvider;

  /**
   * This use case comes from the common domain package, unlike the leftbehind exercise-type use
   * case below.
   */
  private final Provider<FetchActivityStateUseCase> fetchActivityStateUseCaseProvider;

  private final Provider<FetchExerciseTypeUseCase> fetchExerciseTypeUseCaseProvider;

  private ReportReminderTriggeredUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AtomReporter> atomReporterProvider,
      Provider<InstantSource> instantSourceProvider,
      Provider<FetchActivityStateUseCase> fetchActivityStateUseCaseProvider,
      Provider<FetchExerciseTypeUseCase> fetchExerciseTypeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.atomReporterProvider = atomReporterProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.fetchActivityStateUseCaseProvider = fetchActivityStateUseCaseProvider;
    this.fetchExerciseTypeUseCaseProvider = fetchExerciseTypeUseCaseProvider;
  }

  @Override
  public ReportReminderTriggeredUseCaseImpl get() {
    // Every provider is resolved on each call, even if the resulting use case never uses all of
    // them; a provider that throws aborts construction before newInstance runs.
    return newInstance(contextProvider.get(), loggerProvider.get(), atomReporterProvider.get(), instantSourceProvider.get(), fetchActivityStateUseCaseProvider.get(), fetchExerciseTypeUseCaseProvider.get());
  }

  /**
   * This is the only public way to obtain the factory, and it stores the providers without calling
   * them.
   */
  public static ReportReminderTriggeredUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AtomReporter> atomReporterProvider, Provider<InstantSource> instantSourceProvider,
      Provider<FetchActivityStateUseCase> fetchActivityStateUseCaseProvider,
      Provider<FetchExerciseTypeUseCase> fetchExerciseTypeUseCaseProvider) {
    return new ReportReminderTriggeredUseCaseImpl_Factory(contextProvider, loggerProvider, atomReporterProvider, instantSourceProvider, fetchActivityStateUseCaseProvider, fetchExerciseTypeUseCaseProvider);
  }

  /**
   * Code outside the graph can use this to build the use case directly, but the six parameters
   * must be given in constructor order.
   */
  public static ReportReminderTriggeredUseCaseImpl newInstance(Context context, Logger logger,
      AtomReporter atomReporter, InstantSource instantSource,
      FetchActivityStateUseCase fetchActivityStateUseCase,
      FetchExerciseTypeUseCase fetchExerciseTypeUseCase) {
    return new ReportReminderTriggeredUseCaseImpl(context, logger, atomReporter, instantSource, fetchActivityStateUseCase, fetchExerciseTypeUseCase);
  }
}
