/*
 * Copies already-built dependencies into the fields of a CrossDeviceUnlockPrimaryServiceImpl after
 * it exists, using one static method per field. Each method writes its argument straight into a
 * field of the service class in this same package, so those fields cannot be private. No method
 * checks for null, reads the field's old value or calls another method here. A later call
 * therefore replaces an earlier one, and the calls can come in any order. Creating the objects
 * passed in, and calling the methods at all, is left to the caller.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl;

import com.google.android.crossdeviceaccessservice.common.data.apm.ApmUtils;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner;
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.AccessibilityUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportEventOccurredUseCase;
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.TrustAgentUtils;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure.CheckDeviceSecureUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase;

import java.time.InstantSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declared abstract and holding only static methods, so it cannot be instantiated and every method
 * is called on the class itself.
 */
public abstract class CrossDeviceUnlockPrimaryServiceImpl_MembersInjector {
  /**
   * Like every method below, this takes the target service first and the value second, and returns
   * nothing; a null value is stored as is.
   */
  public static void injectLogger(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, Logger logger) {
    crossDeviceUnlockPrimaryServiceImpl.logger = logger;
  }

  /**
   * The scope is stored as given; nothing here creates, starts or cancels it, so its lifetime
   * stays with whoever passed it in.
   */
  public static void injectScope(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, CoroutineScope coroutineScope) {
    crossDeviceUnlockPrimaryServiceImpl.scope = coroutineScope;
  }

  /**
   * Each assignment writes one field directly, with no synchronization, so the value is set on
   * whichever thread calls this.
   */
  public static void injectUwbRangingUtils(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, UwbRangingUtils uwbRangingUtils) {
    crossDeviceUnlockPrimaryServiceImpl.uwbRangingUtils = uwbRangingUtils;
  }

  public static void injectApmUtils(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, ApmUtils apmUtils) {
    crossDeviceUnlockPrimaryServiceImpl.apmUtils = apmUtils;
  }

  /**
   * Only the reference is kept; no verification runs at injection time.
   */
  public static void injectAppSignatureVerifier(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, AppSignatureVerifier appSignatureVerifier) {
    crossDeviceUnlockPrimaryServiceImpl.appSignatureVerifier = appSignatureVerifier;
  }

  /**
   * Both the enrollment repository and the enrollment record repo are injected as separate fields,
   * by separate methods further down.
   */
  public static void injectEnrollmentRepository(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, EnrollmentRepository enrollmentRepository) {
    crossDeviceUnlockPrimaryServiceImpl.enrollmentRepository = enrollmentRepository;
  }

  public static void injectEnrollmentUseCase(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, EnrollmentUseCase enrollmentUseCase) {
    crossDeviceUnlockPrimaryServiceImpl.enrollmentUseCase = enrollmentUseCase;
  }

  /**
   * Stores the ranging capabilities repository; it is independent of the UWB ranging utils set by
   * injectUwbRangingUtils above.
   */
  public static void injectWatchRangingCapabilitiesRepository(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, WatchRangingCapabilitiesRepository watchRangingCapabilitiesRepository) {
    crossDeviceUnlockPrimaryServiceImpl.watchRangingCapabilitiesRepository = watchRangingCapabilitiesRepository;
  }

  public static void injectUserAuthenticationUseCase(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, UserAuthenticationUseCase userAuthenticationUseCase) {
    crossDeviceUnlockPrimaryServiceImpl.userAuthenticationUseCase = userAuthenticationUseCase;
  }

  public static void injectCapabilityChecker(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, CapabilityChecker capabilityChecker) {
    crossDeviceUnlockPrimaryServiceImpl.capabilityChecker = capabilityChecker;
  }

  /**
   * This reporting use case and the event reporting one below fill two different fields, each with
   * its own type.
   */
  public static void injectReportEnrollmentStateChangeUseCase(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, ReportEnrollmentStateChangeUseCase reportEnrollmentStateChangeUseCase) {
    crossDeviceUnlockPrimaryServiceImpl.reportEnrollmentStateChangeUseCase = reportEnrollmentStateChangeUseCase;
  }

  public static void injectEnrollmentRecordDataRepo(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, EnrollmentRecordDataRepo enrollmentRecordDataRepo) {
    crossDeviceUnlockPrimaryServiceImpl.enrollmentRecordDataRepo = enrollmentRecordDataRepo;
  }

  /**
   * The field is spelled keyStoreSigner with a capital S, like the method name, while the
   * parameter type is KeystoreSigner; search for both spellings when renaming.
   */
  public static void injectKeyStoreSigner(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, KeystoreSigner keystoreSigner) {
    crossDeviceUnlockPrimaryServiceImpl.keyStoreSigner = keystoreSigner;
  }

  public static void injectReportEventOccurredUseCase(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, ReportEventOccurredUseCase reportEventOccurredUseCase) {
    crossDeviceUnlockPrimaryServiceImpl.reportEventOccurredUseCase = reportEventOccurredUseCase;
  }

  /**
   * Any java.time.InstantSource can be stored here, including a fixed one from
   * InstantSource.fixed, since the field takes the interface type rather than a concrete clock.
   */
  public static void injectInstantSource(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, InstantSource instantSource) {
    crossDeviceUnlockPrimaryServiceImpl.instantSource = instantSource;
  }

  public static void injectTrustAgentUtils(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, TrustAgentUtils trustAgentUtils) {
    crossDeviceUnlockPrimaryServiceImpl.trustAgentUtils = trustAgentUtils;
  }

  /**
   * Stores the device-secure check use case; whether and when it runs is decided inside the
   * service, not here.
   */
  public static void injectCheckDeviceSecureUseCase(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, CheckDeviceSecureUseCase checkDeviceSecureUseCase) {
    crossDeviceUnlockPrimaryServiceImpl.checkDeviceSecureUseCase = checkDeviceSecureUseCase;
  }

  public static void injectAccessibilityUseCase(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, AccessibilityUseCase accessibilityUseCase) {
    crossDeviceUnlockPrimaryServiceImpl.accessibilityUseCase = accessibilityUseCase;
  }

  /**
   * Last of the setters; together with the others it covers each dependency field this class
   * fills, each written by exactly one method.
   */
  public static void injectEnrollmentTracker(CrossDeviceUnlockPrimaryServiceImpl crossDeviceUnlockPrimaryServiceImpl, EnrollmentTracker enrollmentTracker) {
    crossDeviceUnlockPrimaryServiceImpl.enrollmentTracker = enrollmentTracker;
  }
}
