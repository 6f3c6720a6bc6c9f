/*
 * Android service that hands clients a single binder and gives that binder a caller check and a
 * result-code mapping. Its collaborators are injected by Hilt. The injected fields become usable
 * once super.onCreate() has run, but the binder is built earlier, when the service object is
 * constructed. Unbinding and destruction both start the same asynchronous cleanup through the
 * accessibility use case on lifecycleScope.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.lifecycleScope

import com.google.android.crossdeviceaccessservice.common.data.apm.ApmUtils
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.AccessibilityUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.TrustAgentUtils
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure.CheckDeviceSecureUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase

import dagger.hilt.android.AndroidEntryPoint

import java.time.InstantSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** This service is exposed only to the Wearable CompanionApp. */
@AndroidEntryPoint
class CrossDeviceUnlockPrimaryServiceImpl : Hilt_CrossDeviceUnlockPrimaryServiceImpl() {

  /**
   * Hilt fills these lateinit fields during super.onCreate(). Reading any of them before that
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var logger: Logger

  @Inject lateinit var instantSource: InstantSource

  @Inject lateinit var trustAgentUtils: TrustAgentUtils

  @Inject lateinit var appSignatureVerifier: AppSignatureVerifier

  @Inject lateinit var uwbRangingUtils: UwbRangingUtils

  @Inject lateinit var apmUtils: ApmUtils

  @Inject lateinit var accessibilityUseCase: AccessibilityUseCase

  @Inject lateinit var reportEventOccurredUseCase: ReportEventOccurredUseCase

  @Inject lateinit var enrollmentRepository: EnrollmentRepository

  @Inject lateinit var enrollmentRecordDataRepo: EnrollmentRecordDataRepo

  @Inject lateinit var scope: CoroutineScope

  @Inject lateinit var checkDeviceSecureUseCase: CheckDeviceSecureUseCase

  @Inject lateinit var watchRangingCapabilitiesRepository: WatchRangingCapabilitiesRepository

  @Inject lateinit var keyStoreSigner: KeystoreSigner

  @Inject lateinit var enrollmentUseCase: EnrollmentUseCase

  @Inject lateinit var userAuthenticationUseCase: UserAuthenticationUseCase

  @Inject lateinit var enrollmentTracker: EnrollmentTracker

  @Inject lateinit var reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase

  @Inject lateinit var capabilityChecker: CapabilityChecker

  /**
   * Created once with the service object, before injection. Every onBind call returns this same
   * instance, so all clients share it.
   */
  internal val binder = CrossDeviceUnlockPrimaryServiceImplBinder(this)

  override fun onCreate() {
    // This call must come first because the Hilt base class performs field injection here, and
    // logger is lateinit.
    super.onCreate()
    logger.atInfo("onCreate")
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("onDestroy")
    maybeCleanup()
  }

  override fun onBind(intent: Intent): IBinder? {
    super.onBind(intent)
    logger.atInfo("onBind $intent")
    return binder
  }

  override fun onUnbind(intent: Intent?): Boolean {
    logger.atInfo("onUnbind $intent")
    // Cleanup also runs from onDestroy, so an unbind followed by destroy starts it twice, both
    // times with isBoundAction = true.
    maybeCleanup()
    return super.onUnbind(intent)
  }

  private fun maybeCleanup() {
    // The launch returns at once, so onUnbind and onDestroy do not wait for the cleanup to finish.
    lifecycleScope.launch {
      with(accessibilityUseCase) { maybeCleanup(isBoundAction = true) }
    }
  }

  internal fun isPackageAllowed(callingUid: Int): Boolean {
    // An unknown UID gives null from getNameForUid, and the caller is rejected without any
    // signature check.
    val clientPackageName = packageManager.getNameForUid(callingUid) ?: return false
    // The verifier gets the caller's package name, the single expected package name and the
    // allowed signature list. Its answer is returned unchanged.
    return appSignatureVerifier.verifyCallingApp(
      clientPackageName,
      WEAR_CORE_PACKAGE_NAME,
      ALLOWED_PACKAGE_SIGNATURES,
    )
  }

  /**
   * Maps an enrollment outcome to an integer code, and many outcomes share a code. For example,
   * ERROR_AD_NOT_ON_WRIST and ERROR_AD_LOCKED both give 23, and a null result gives 1.
   */
  internal fun toCduResultCode(result: EnrollmentResult?): Int =
    when (result) {
      null -> 1
      EnrollmentResult.SUCCESS -> 0
      EnrollmentResult.ERROR_AD_NOT_ON_WRIST,
      EnrollmentResult.ERROR_AD_LOCKED -> 23
      EnrollmentResult.ERROR_USER_AUTH -> 16
      EnrollmentResult.ERROR_USER_CANCELED -> 15
      EnrollmentResult.ERROR_ATTESTATION_NOT_VERIFIED_BOOT,
      EnrollmentResult.ERROR_ATTESTATION_CERTIFICATE_PATH_NOT_VALID ->
        21
      EnrollmentResult.ERROR_ATTESTATION_INVALID_SECURITY_LEVEL,
      EnrollmentResult.ERROR_ATTESTATION_INVALID_PATCH_DATE_FORMAT,
      EnrollmentResult.ERROR_ATTESTATION_INVALID_PATCH_LEVEL ->
        20
      EnrollmentResult.ERROR_ATTESTATION_TIME_NOT_SYNCED ->
        22
      // All the remaining attestation failures, from chain parsing to challenge mismatch, map to
      // 19. Only the boot, path, security-level, patch and time-sync cases above get their own
      // codes.
      EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE,
      EnrollmentResult.ERROR_ATTESTATION_MISSING_PROPERTIES,
      EnrollmentResult.ERROR_ATTESTATION_ROOT_TRUST_ANCHOR_INVALID,
      EnrollmentResult.ERROR_ATTESTATION_INVALID_APPLICATION_ID,
      EnrollmentResult.ERROR_ATTESTATION_TIMED_OUT,
      EnrollmentResult.ERROR_ATTESTATION_OTHER,
      EnrollmentResult.ERROR_ATTESTATION_EXTENSION_PARSING,
      EnrollmentResult.ERROR_ATTESTATION_CHAIN_PARSING,
      EnrollmentResult.ERROR_ATTESTATION_PATH_VALIDATION,
      EnrollmentResult.ERROR_ATTESTATION_CHALLENGE_MISMATCH,
      EnrollmentResult.ERROR_ATTESTATION_EMPTY_ATTESTATION,
      EnrollmentResult.ERROR_ATTESTATION_UNABLE_PARSE_ATTESTATION,
      EnrollmentResult.ERROR_ATTESTATION_GENERATION -> 19
      // ERROR_TIMED_OUT shares code 1 with null. Any result not named in this when falls through
      // to 4.
      EnrollmentResult.ERROR_TIMED_OUT -> 1
      else -> 4
    }

  companion object {
    private const val WEAR_CORE_PACKAGE_NAME = "com.google.android.apps.wear.companion"
    /**
     * Public and built lazily on first read. In this class only isPackageAllowed reads it.
     */
    val ALLOWED_PACKAGE_SIGNATURES by lazy {
      listOf(
        "089DE470CA283DB2D5747091CC9955757A506E39",
        "789E8F4C60E9660C0E001F9894896D6B40DBC3D0",
      )
    }
  }
}
