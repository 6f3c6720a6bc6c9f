/*
 * Builds HandleUnlockUseCaseImpl, which receives the unlock-related use cases of this package:
 * notifying the user before and after, accessibility, challenge signing, the unlock request,
 * attestation, ranging and event reporting. Alongside them it needs the enrollment repository, a
 * wearable MessageClient, a Messenger, an InstantSource clock and a CoroutineScope named ioScope.
 * create() stores sixteen providers in a factory, and get() resolves them and hands the values to
 * newInstance(). newInstance() calls the constructor directly, without a module or a null check.
 * Nothing is cached, so each get() yields a new instance.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl;

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.AccessibilityUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserBeforeUnlockUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserWithResultUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.RangingUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.SignChallengeUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.UnlockRequestUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.HandleAttestationUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;
import com.google.android.gms.wearable.MessageClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.InstantSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for HandleUnlockUseCaseImpl, the widest of these factories with sixteen dependencies. To
 * add or remove one, change the fields, the constructor, create(), newInstance() and get()
 * together, keeping one parameter order throughout.
 */
public final class HandleUnlockUseCaseImpl_Factory implements Factory<HandleUnlockUseCaseImpl> {
  /**
   * None of these provider fields is read except in get(), so keeping them unresolved costs
   * nothing until an instance is needed.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * This is the only repository type among the dependencies. The others are use cases, a Logger,
   * messaging clients, a clock and a scope.
   */
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  /**
   * The declared type is NotifyUserBeforeUnlockUseCase, not the NotifyUserBeforeUnlockUseCaseImpl
   * that its own factory builds. Which object arrives depends on what supplies this provider.
   */
  private final Provider<NotifyUserBeforeUnlockUseCase> notifyUserBeforeUnlockUseCaseProvider;

  /**
   * As with the notify provider, the declared type is AccessibilityUseCase rather than
   * AccessibilityUseCaseImpl. The binding that fills it lies outside this class.
   */
  private final Provider<AccessibilityUseCase> accessibilityUseCaseProvider;

  private final Provider<NotifyUserWithResultUseCase> notifyUserWithResultUseCaseProvider;

  /**
   * Challenge signing and the unlock request are separate providers, so each can be supplied or
   * replaced on its own.
   */
  private final Provider<SignChallengeUseCase> signChallengeUseCaseProvider;

  private final Provider<UnlockRequestUseCase> unlockRequestUseCaseProvider;

  private final Provider<HandleAttestationUseCase> handleAttestationUseCaseProvider;

  /**
   * MessageClient comes from the Google Play services wearable API, while Messenger is the app's
   * own wear communication type. Both are held and resolved independently.
   */
  private final Provider<MessageClient> messageClientProvider;

  private final Provider<Messenger> messengerProvider;

  /**
   * Unlock-event reporting is kept apart from the general ReportEventOccurredUseCase, which sits
   * last in every parameter list. Each is resolved at its own position.
   */
  private final Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider;

  private final Provider<RangingUseCase> rangingUseCaseProvider;

  /**
   * The auto-enrollment factory depends on this same type. Whether both get one shared object
   * depends only on the providers passed in.
   */
  private final Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider;

  /**
   * Supplies the java.time.InstantSource the built object receives. Its clock is whatever source
   * is bound to this provider.
   */
  private final Provider<InstantSource> instantSourceProvider;

  /**
   * Unlike the other factories here, which call their scope provider scopeProvider, this one holds
   * ioScopeProvider. It is passed fifteenth to the constructor, and only the provider decides
   * which scope it is.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<ReportEventOccurredUseCase> reportEventOccurredUseCaseProvider;

  /**
   * Private, so instances come only from create(). It just assigns the providers, leaving each one
   * unresolved and unchecked for null.
   */
  private HandleUnlockUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NotifyUserBeforeUnlockUseCase> notifyUserBeforeUnlockUseCaseProvider,
      Provider<AccessibilityUseCase> accessibilityUseCaseProvider,
      Provider<NotifyUserWithResultUseCase> notifyUserWithResultUseCaseProvider,
      Provider<SignChallengeUseCase> signChallengeUseCaseProvider,
      Provider<UnlockRequestUseCase> unlockRequestUseCaseProvider,
      Provider<HandleAttestationUseCase> handleAttestationUseCaseProvider,
      Provider<MessageClient> messageClientProvider, Provider<Messenger> messengerProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider,
      Provider<RangingUseCase> rangingUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<InstantSource> instantSourceProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<ReportEventOccurredUseCase> reportEventOccurredUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.notifyUserBeforeUnlockUseCaseProvider = notifyUserBeforeUnlockUseCaseProvider;
    this.accessibilityUseCaseProvider = accessibilityUseCaseProvider;
    this.notifyUserWithResultUseCaseProvider = notifyUserWithResultUseCaseProvider;
    this.signChallengeUseCaseProvider = signChallengeUseCaseProvider;
    this.unlockRequestUseCaseProvider = unlockRequestUseCaseProvider;
    this.handleAttestationUseCaseProvider = handleAttestationUseCaseProvider;
    this.messageClientProvider = messageClientProvider;
    this.messengerProvider = messengerProvider;
    this.reportUnlockEventUseCaseProvider = reportUnlockEventUseCaseProvider;
    this.rangingUseCaseProvider = rangingUseCaseProvider;
    this.reportEnrollmentStateChangeUseCaseProvider = reportEnrollmentStateChangeUseCaseProvider;
    this.instantSourceProvider = instantSourceProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.reportEventOccurredUseCaseProvider = reportEventOccurredUseCaseProvider;
  }

  @Override
  public HandleUnlockUseCaseImpl get() {
    // All sixteen providers are resolved on every call, left to right, before the constructor
    // runs. If one throws, none after it are asked and no HandleUnlockUseCaseImpl is made.
    return newInstance(loggerProvider.get(), enrollmentRepositoryProvider.get(), notifyUserBeforeUnlockUseCaseProvider.get(), accessibilityUseCaseProvider.get(), notifyUserWithResultUseCaseProvider.get(), signChallengeUseCaseProvider.get(), unlockRequestUseCaseProvider.get(), handleAttestationUseCaseProvider.get(), messageClientProvider.get(), messengerProvider.get(), reportUnlockEventUseCaseProvider.get(), rangingUseCaseProvider.get(), reportEnrollmentStateChangeUseCaseProvider.get(), instantSourceProvider.get(), ioScopeProvider.get(), reportEventOccurredUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call. Callers that want one shared factory must keep the result
   * themselves.
   */
  public static HandleUnlockUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NotifyUserBeforeUnlockUseCase> notifyUserBeforeUnlockUseCaseProvider,
      Provider<AccessibilityUseCase> accessibilityUseCaseProvider,
      Provider<NotifyUserWithResultUseCase> notifyUserWithResultUseCaseProvider,
      Provider<SignChallengeUseCase> signChallengeUseCaseProvider,
      Provider<UnlockRequestUseCase> unlockRequestUseCaseProvider,
      Provider<HandleAttestationUseCase> handleAttestationUseCaseProvider,
      Provider<MessageClient> messageClientProvider, Provider<Messenger> messengerProvider,
      Provider<ReportUnlockEventUseCase> reportUnlockEventUseCaseProvider,
      Provider<RangingUseCase> rangingUseCaseProvider,
      Provider<ReportEnrollmentStateChangeUseCase> reportEnrollmentStateChangeUseCaseProvider,
      Provider<InstantSource> instantSourceProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<ReportEventOccurredUseCase> reportEventOccurredUseCaseProvider) {
    return new HandleUnlockUseCaseImpl_Factory(loggerProvider, enrollmentRepositoryProvider, notifyUserBeforeUnlockUseCaseProvider, accessibilityUseCaseProvider, notifyUserWithResultUseCaseProvider, signChallengeUseCaseProvider, unlockRequestUseCaseProvider, handleAttestationUseCaseProvider, messageClientProvider, messengerProvider, reportUnlockEventUseCaseProvider, rangingUseCaseProvider, reportEnrollmentStateChangeUseCaseProvider, instantSourceProvider, ioScopeProvider, reportEventOccurredUseCaseProvider);
  }

  /**
   * Static path that builds the use case from ready dependencies, bypassing the providers. The
   * sixteen arguments must follow the constructor's order exactly.
   */
  public static HandleUnlockUseCaseImpl newInstance(Logger logger,
      EnrollmentRepository enrollmentRepository,
      NotifyUserBeforeUnlockUseCase notifyUserBeforeUnlockUseCase,
      AccessibilityUseCase accessibilityUseCase,
      NotifyUserWithResultUseCase notifyUserWithResultUseCase,
      SignChallengeUseCase signChallengeUseCase, UnlockRequestUseCase unlockRequestUseCase,
      HandleAttestationUseCase handleAttestationUseCase, MessageClient messageClient,
      Messenger messenger, ReportUnlockEventUseCase reportUnlockEventUseCase,
      RangingUseCase rangingUseCase,
      ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase,
      InstantSource instantSource, CoroutineScope ioScope,
      ReportEventOccurredUseCase reportEventOccurredUseCase) {
    // Construction is direct, so any argument checks are the constructor's own. No null check on
    // the result is needed, because new never returns null.
    return new HandleUnlockUseCaseImpl(logger, enrollmentRepository, notifyUserBeforeUnlockUseCase, accessibilityUseCase, notifyUserWithResultUseCase, signChallengeUseCase, unlockRequestUseCase, handleAttestationUseCase, messageClient, messenger, reportUnlockEventUseCase, rangingUseCase, reportEnrollmentStateChangeUseCase, instantSource, ioScope, reportEventOccurredUseCase);
  }
}
