/*
 * Builds LockOnDisconnectViewModel instances for Dagger by holding one Provider for each of the
 * seventeen constructor dependencies and resolving them at request time. A graph wires the factory
 * through create, which stores the providers unchanged. Each later get call pulls a value from
 * every provider and passes them all, in a fixed order, to newInstance, which calls the view model
 * constructor. The factory keeps no built view model, so any sharing of instances comes from the
 * providers, not from this class.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel;

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate.ProcessEnrollmentOutcomeUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PostPauseLoDNotificationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.TriggerExpirationAlarmUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.UpdateDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.usecase.biometricprompt.ShowBiometricPromptUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.NodeIdRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can treat this object as a provider of the
 * view model. Every field is final and set once in the constructor, so one factory can be reused
 * for many get calls.
 */
public final class LockOnDisconnectViewModel_Factory implements Factory<LockOnDisconnectViewModel> {
  /**
   * Each provider field is resolved only inside get, never in the constructor. A dependency is
   * therefore not created or looked up until a view model is actually requested.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ShowBiometricPromptUseCase> showBiometricPromptUseCaseProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<NodeIdRepository> nodeIdRepositoryProvider;

  /**
   * NodeClient comes from the Play services Wearable API rather than from this app's own packages,
   * but the factory handles it the same way as every other dependency.
   */
  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<ProcessEnrollmentOutcomeUseCase> processEnrollmentOutcomeUseCaseProvider;

  private final Provider<BiometricManagerWrapper> biometricManagerWrapperProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<PauseLoDUseCase> pauseLoDUseCaseProvider;

  private final Provider<PostPauseLoDNotificationUseCase> postPauseLoDNotificationUseCaseProvider;

  private final Provider<CancelPauseLoDNotificationUseCase> cancelPauseLoDNotificationUseCaseProvider;

  private final Provider<ClearDurationUseCase> clearDurationUseCaseProvider;

  private final Provider<GetDurationUseCase> getDurationUseCaseProvider;

  private final Provider<UpdateDurationUseCase> updateDurationUseCaseProvider;

  private final Provider<TriggerExpirationAlarmUseCase> triggerExpirationAlarmUseCaseProvider;

  private final Provider<CancelExpirationAlarmUseCase> cancelExpirationAlarmUseCaseProvider;

  private final Provider<CapabilityChecker> capabilityCheckerProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory from outside this
   * class. The parameter order matches create and newInstance position for position.
   */
  private LockOnDisconnectViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ShowBiometricPromptUseCase> showBiometricPromptUseCaseProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeIdRepository> nodeIdRepositoryProvider, Provider<NodeClient> nodeClientProvider,
      Provider<ProcessEnrollmentOutcomeUseCase> processEnrollmentOutcomeUseCaseProvider,
      Provider<BiometricManagerWrapper> biometricManagerWrapperProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<PauseLoDUseCase> pauseLoDUseCaseProvider,
      Provider<PostPauseLoDNotificationUseCase> postPauseLoDNotificationUseCaseProvider,
      Provider<CancelPauseLoDNotificationUseCase> cancelPauseLoDNotificationUseCaseProvider,
      Provider<ClearDurationUseCase> clearDurationUseCaseProvider,
      Provider<GetDurationUseCase> getDurationUseCaseProvider,
      Provider<UpdateDurationUseCase> updateDurationUseCaseProvider,
      Provider<TriggerExpirationAlarmUseCase> triggerExpirationAlarmUseCaseProvider,
      Provider<CancelExpirationAlarmUseCase> cancelExpirationAlarmUseCaseProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider) {
    // The providers are stored as given, with no null check and no call to get. A null provider
    // would not fail here but only later, inside get.
    this.loggerProvider = loggerProvider;
    this.showBiometricPromptUseCaseProvider = showBiometricPromptUseCaseProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.nodeIdRepositoryProvider = nodeIdRepositoryProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.processEnrollmentOutcomeUseCaseProvider = processEnrollmentOutcomeUseCaseProvider;
    this.biometricManagerWrapperProvider = biometricManagerWrapperProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.pauseLoDUseCaseProvider = pauseLoDUseCaseProvider;
    this.postPauseLoDNotificationUseCaseProvider = postPauseLoDNotificationUseCaseProvider;
    this.cancelPauseLoDNotificationUseCaseProvider = cancelPauseLoDNotificationUseCaseProvider;
    this.clearDurationUseCaseProvider = clearDurationUseCaseProvider;
    this.getDurationUseCaseProvider = getDurationUseCaseProvider;
    this.updateDurationUseCaseProvider = updateDurationUseCaseProvider;
    this.triggerExpirationAlarmUseCaseProvider = triggerExpirationAlarmUseCaseProvider;
    this.cancelExpirationAlarmUseCaseProvider = cancelExpirationAlarmUseCaseProvider;
    this.capabilityCheckerProvider = capabilityCheckerProvider;
  }

  /**
   * Part of the Factory contract, and it is called once for every view model the graph asks for.
   */
  @Override
  public LockOnDisconnectViewModel get() {
    // Calls get on every provider from left to right, in constructor order, then hands the results
    // to newInstance. Because nothing is cached here, two calls yield two distinct view models.
    // Their dependencies are shared only if the providers themselves return the same objects. If
    // any provider throws, the exception propagates and no view model is built.
    return newInstance(loggerProvider.get(), showBiometricPromptUseCaseProvider.get(), enrollmentRepositoryProvider.get(), nodeIdRepositoryProvider.get(), nodeClientProvider.get(), processEnrollmentOutcomeUseCaseProvider.get(), biometricManagerWrapperProvider.get(), checkPermissionUseCaseProvider.get(), pauseLoDUseCaseProvider.get(), postPauseLoDNotificationUseCaseProvider.get(), cancelPauseLoDNotificationUseCaseProvider.get(), clearDurationUseCaseProvider.get(), getDurationUseCaseProvider.get(), updateDurationUseCaseProvider.get(), triggerExpirationAlarmUseCaseProvider.get(), cancelExpirationAlarmUseCaseProvider.get(), capabilityCheckerProvider.get());
  }

  /**
   * Static entry point that the graph uses to build the factory. It takes the same seventeen
   * providers in the same order as the private constructor.
   */
  public static LockOnDisconnectViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ShowBiometricPromptUseCase> showBiometricPromptUseCaseProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<NodeIdRepository> nodeIdRepositoryProvider, Provider<NodeClient> nodeClientProvider,
      Provider<ProcessEnrollmentOutcomeUseCase> processEnrollmentOutcomeUseCaseProvider,
      Provider<BiometricManagerWrapper> biometricManagerWrapperProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<PauseLoDUseCase> pauseLoDUseCaseProvider,
      Provider<PostPauseLoDNotificationUseCase> postPauseLoDNotificationUseCaseProvider,
      Provider<CancelPauseLoDNotificationUseCase> cancelPauseLoDNotificationUseCaseProvider,
      Provider<ClearDurationUseCase> clearDurationUseCaseProvider,
      Provider<GetDurationUseCase> getDurationUseCaseProvider,
      Provider<UpdateDurationUseCase> updateDurationUseCaseProvider,
      Provider<TriggerExpirationAlarmUseCase> triggerExpirationAlarmUseCaseProvider,
      Provider<CancelExpirationAlarmUseCase> cancelExpirationAlarmUseCaseProvider,
      Provider<CapabilityChecker> capabilityCheckerProvider) {
    // Forwards its arguments positionally with no extra logic. Any change to the view model's
    // dependencies must be made in the fields, the constructor, create, get and newInstance
    // together.
    return new LockOnDisconnectViewModel_Factory(loggerProvider, showBiometricPromptUseCaseProvider, enrollmentRepositoryProvider, nodeIdRepositoryProvider, nodeClientProvider, processEnrollmentOutcomeUseCaseProvider, biometricManagerWrapperProvider, checkPermissionUseCaseProvider, pauseLoDUseCaseProvider, postPauseLoDNotificationUseCaseProvider, cancelPauseLoDNotificationUseCaseProvider, clearDurationUseCaseProvider, getDurationUseCaseProvider, updateDurationUseCaseProvider, triggerExpirationAlarmUseCaseProvider, cancelExpirationAlarmUseCaseProvider, capabilityCheckerProvider);
  }

  /**
   * Builds a view model from already-resolved instances rather than providers. This lets a caller
   * that holds the dependencies directly skip the provider step entirely.
   */
  public static LockOnDisconnectViewModel newInstance(Logger logger,
      ShowBiometricPromptUseCase showBiometricPromptUseCase,
      EnrollmentRepository enrollmentRepository, NodeIdRepository nodeIdRepository,
      NodeClient nodeClient, ProcessEnrollmentOutcomeUseCase processEnrollmentOutcomeUseCase,
      BiometricManagerWrapper biometricManagerWrapper,
      CheckPermissionUseCase checkPermissionUseCase, PauseLoDUseCase pauseLoDUseCase,
      PostPauseLoDNotificationUseCase postPauseLoDNotificationUseCase,
      CancelPauseLoDNotificationUseCase cancelPauseLoDNotificationUseCase,
      ClearDurationUseCase clearDurationUseCase, GetDurationUseCase getDurationUseCase,
      UpdateDurationUseCase updateDurationUseCase,
      TriggerExpirationAlarmUseCase triggerExpirationAlarmUseCase,
      CancelExpirationAlarmUseCase cancelExpirationAlarmUseCase,
      CapabilityChecker capabilityChecker) {
    // The argument order here must match the LockOnDisconnectViewModel constructor exactly. All
    // seventeen parameter types are distinct, so a swapped pair would fail to compile rather than
    // silently pass the wrong object.
    return new LockOnDisconnectViewModel(logger, showBiometricPromptUseCase, enrollmentRepository, nodeIdRepository, nodeClient, processEnrollmentOutcomeUseCase, biometricManagerWrapper, checkPermissionUseCase, pauseLoDUseCase, postPauseLoDNotificationUseCase, cancelPauseLoDNotificationUseCase, clearDurationUseCase, getDurationUseCase, updateDurationUseCase, triggerExpirationAlarmUseCase, cancelExpirationAlarmUseCase, capabilityChecker);
  }
}
