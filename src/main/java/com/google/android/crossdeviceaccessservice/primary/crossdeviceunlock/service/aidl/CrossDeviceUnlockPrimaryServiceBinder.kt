/*
 * Exposes the cross-device unlock primary service over AIDL. Each call first checks the caller,
 * then hands its work to a coroutine on impl's scope and reports the result through the given
 * callback. Enrollment and unenrollment share one job slot, so only one of them can be pending at
 * a time. A separate slot holds the enrollment listener. isCapable is the only call that blocks
 * for its answer, and isCapableInternal builds that answer from ordered checks.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import android.content.pm.PackageManager
import android.os.Binder
import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.ICduPrimaryService
import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback
import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

private const val BIND_SERVICE_PERMISSION =
  "com.google.android.crossdeviceaccessservice.primary.cdu.service.aidl.BIND_SERVICE"

internal class CrossDeviceUnlockPrimaryServiceBinder(
  private val impl: CrossDeviceUnlockPrimaryServiceImpl
) : ICduPrimaryService.Stub() {

  /**
   * Holds the pending enroll or unenroll job. enrollInternal and unenroll read and set it under
   * synchronized(this), and while it is non-null both refuse new requests with code 5.
   */
  var ongoingJob: Job? = null
  /**
   * Holds the current enrollment observer. setEnrollmentListener cancels the previous observer
   * before storing a new one, so a new listener replaces the old one.
   */
  var enrollmentListenerJob: Job? = null

  // cancel all existing ongoing jobs and listeners
  fun cleanup() {
    ongoingJob?.cancel()
    ongoingJob = null
    enrollmentListenerJob?.cancel()
    enrollmentListenerJob = null
  }

  /**
   * Passes only if impl allows the calling uid and the caller holds BIND_SERVICE_PERMISSION.
   * Otherwise it logs and throws SecurityException, which the Binder layer returns to the client.
   * It reads the calling uid, so it must run on the incoming binder thread, before any coroutine
   * is launched.
   */
  fun verifyCallingAppAllowed() {
    val uid = Binder.getCallingUid()
    if (
      !impl.isPackageAllowed(uid) ||
        impl.checkCallingPermission(BIND_SERVICE_PERMISSION) !=
          PackageManager.PERMISSION_GRANTED
    ) {
      impl.logger.atError(
        "Caller does not have the required permission: $BIND_SERVICE_PERMISSION"
      )
      throw SecurityException("Caller does not have the required permission.")
    }
  }

  override fun enroll(peerId: String, enrollmentTimeoutSeconds: Int, callback: IResultCallback) {
    // Plain enroll uses type 0.
    enrollInternal(peerId, enrollmentTimeoutSeconds, 0, callback)
  }

  override fun enrollWithType(
    peerId: String,
    enrollmentTimeoutSeconds: Int,
    type: Int,
    callback: IResultCallback
  ) {
    enrollInternal(peerId, enrollmentTimeoutSeconds, type, callback)
  }

  private fun enrollInternal(
    peerId: String,
    enrollmentTimeoutSeconds: Int,
    type: Int,
    callback: IResultCallback
  ) {
    verifyCallingAppAllowed()
    // The lock makes checking and setting ongoingJob one atomic step, so two concurrent enroll or
    // unenroll calls cannot both start a job.
    synchronized(this) {
      if (ongoingJob != null) {
        impl.logger.atInfo("enroll: $peerId, ongoing job exists, cancelling it")
        // When a job is already pending, the new request starts cancelEnrollment for it and fails
        // itself with code 5. It does not start a new enrollment.
        impl.scope.launch {
          cancelEnrollment(impl = impl, type = type)
        }
        callback.onError(5)
        return
      }

      impl.logger.atInfo("enroll: $peerId $type")

      ongoingJob =
        impl.scope.launch {
          runEnrollment(
            impl = impl,
            peerId = peerId,
            binder = this@CrossDeviceUnlockPrimaryServiceBinder,
            callback = callback,
            seconds = enrollmentTimeoutSeconds,
            type = type
          )
        }
    }
  }

  override fun unenroll(peerId: String, callback: IResultCallback) {
    verifyCallingAppAllowed()
    synchronized(this) {
      // Unlike enroll, this leaves the pending job running; the new unenroll only fails with code
      // 5.
      if (ongoingJob != null) {
        impl.logger.atInfo("unenroll: $peerId, ongoing job exists, cancelling it")
        callback.onError(5)
        return
      }

      impl.logger.atInfo("unenroll: $peerId")

      ongoingJob =
        impl.scope.launch {
          runUnenrollment(impl = impl, peerId = peerId, callback = callback, binder = this@CrossDeviceUnlockPrimaryServiceBinder)
        }
    }
  }

  override fun getEnrolled(callback: IEnrolledCallback) {
    verifyCallingAppAllowed()

    impl.scope.launch {
      runGetEnrolled(impl = impl, callback = callback)
    }
  }

  override fun setEnrollmentListener(callback: IEnrolledCallback) {
    verifyCallingAppAllowed()

    enrollmentListenerJob?.cancel()
    enrollmentListenerJob =
      impl.scope.launch {
        observeEnrollment(impl = impl, callback = callback, binder = this@CrossDeviceUnlockPrimaryServiceBinder)
      }
  }

  override fun getCapability(peerId: String, callback: IResultCallback) {
    impl.logger.atInfo("getCapability: $peerId")
    verifyCallingAppAllowed()

    impl.scope.launch {
      runGetCapability(
        binder = this@CrossDeviceUnlockPrimaryServiceBinder,
        peerId = peerId,
        callback = callback,
      )
    }
  }

  override fun isCapable(peerId: String): Int {
    verifyCallingAppAllowed()

    // runBlocking holds the calling binder thread until runIsCapable finishes, so the result can
    // be returned directly instead of through a callback.
    return runBlocking {
      runIsCapable(binder = this@CrossDeviceUnlockPrimaryServiceBinder, peerId = peerId)
    }
  }

  /**
   * The checks run in a fixed order and the first failure decides the code. For example, a
   * UWB-capable device whose peer lacks the capability gets 7 even if airplane mode is also on. A
   * result of 0 means every check passed.
   */
  suspend fun isCapableInternal(peerId: String): Int {
    if (!impl.uwbRangingUtils.isRangingMethodSupported()) {
      impl.logger.atInfo("Local device does not support UWB feature.")
      return 6
    }

    if (!(impl.capabilityChecker)(peerId, "cdu")) {
      impl.logger.atInfo("Peer $peerId does not have Cross Device Unlock capability.")
      return 7
    }

    if (impl.apmUtils.isApmEnabled()) {
      impl.logger.atInfo("Primary device has airplane mode on :(.")
      return 10
    }

    if (impl.watchRangingCapabilitiesRepository.watchIsAirplaneModeOn(peerId)) {
      impl.logger.atInfo("Peer $peerId has airplane mode on.")
      return 11
    }

    if (!impl.uwbRangingUtils.isRangingMethodEnabled()) {
      // When ranging is disabled, restriction is tested first: a restricted location gives 12, and
      // a plain disabled setting gives 8.
      if (impl.uwbRangingUtils.isRangingMethodRestricted()) {
        impl.logger.atInfo("UWB is restricted in current geo location.")
        return 12
      }

      impl.logger.atInfo("Local device does not have UWB feature enabled.")
      return 8
    }

    if (!impl.watchRangingCapabilitiesRepository.watchUwbRangingCapabilities(peerId)) {
      impl.logger.atInfo("Peer $peerId does not have UWB feature enabled.")
      return 9
    }

    // Check if trust agent is disabled in the watch settings
    if (impl.trustAgentUtils.isTrustAgentDisabledOnWatch(peerId)) {
      impl.logger.atInfo("Peer $peerId has trust agent disabled in settings.")
      return 17
    }

    // Check if the accessibility manager timeout is too long.
    if (!impl.accessibilityUseCase.isSupported()) {
      impl.logger.atInfo("AccessibilityManager timeout is too long.")
      return 18
    }

    impl.logger.atInfo("getCapability: $peerId, successful.")
    return 0
  }

  override fun enableLocalRangingMethod(callback: IResultCallback) {
    verifyCallingAppAllowed()

    // The timestamp is taken at call time, before the launch, so the job receives the time the
    // request arrived rather than the time it started running.
    val before: Instant = impl.instantSource.instant()
    impl.scope.launch {
      runEnableLocalRangingMethod(impl = impl, callback = callback, instant = before)
    }
  }

  override fun enablePeerRangingMethod(peerId: String, callback: IResultCallback) {
    verifyCallingAppAllowed()

    // An empty peer id is rejected synchronously with code 13, and nothing is launched.
    if (peerId.isEmpty()) {
      impl.logger.atInfo("enablePeerRangingMethod: peerId is null or empty")
      callback.onError(13)
      return
    }

    impl.scope.launch {
      runEnablePeerRangingMethod(callback = callback)
    }
  }

  override fun disableLocalAPM(callback: IResultCallback) {
    verifyCallingAppAllowed()
    // As in enableLocalRangingMethod, the time is captured before launching.
    val before: Instant = impl.instantSource.instant()
    impl.scope.launch {
      runDisableLocalApm(impl = impl, callback = callback, before = before)
    }
  }

  override fun disablePeerAPM(peerId: String, callback: IResultCallback) {
    verifyCallingAppAllowed()

    // This uses the same empty-id rejection with code 13 as enablePeerRangingMethod.
    if (peerId.isEmpty()) {
      impl.logger.atInfo("disablePeerAPM: peerId is null or empty")
      callback.onError(13)
      return
    }
    impl.scope.launch {
      runDisablePeerApm(callback = callback)
    }
  }
}
