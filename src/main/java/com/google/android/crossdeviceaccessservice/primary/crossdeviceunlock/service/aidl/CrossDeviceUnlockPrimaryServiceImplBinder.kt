/*
 * Receives cross-device unlock binder calls, checks every caller before any work, and runs most
 * requests as coroutines on the service scope, reporting results through the supplied callback.
 * Enroll and unenroll share the ongoingJob slot, checked and set under synchronized(this); while
 * it is non-null, new enroll or unenroll requests get error 5. The enrollment listener has its own
 * job slot. cleanup cancels and clears both slots. isCapable blocks the binder thread until a
 * fixed sequence of capability checks returns a status code.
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

class CrossDeviceUnlockPrimaryServiceImplBinder(
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
) : ICduPrimaryService.Stub() {
  /**
   * Non-null means an enroll or unenroll job was launched and not yet cleared; read and written
   * under the binder's lock in those two methods.
   */
  internal var ongoingJob: Job? = null
  internal var enrollmentListenerJob: Job? = null

  /**
   * Cancels and clears both jobs, so a later enroll or unenroll is no longer refused by the
   * ongoingJob check.
   */
  fun cleanup() {
    ongoingJob?.cancel()
    ongoingJob = null
    enrollmentListenerJob?.cancel()
    enrollmentListenerJob = null
  }

  /**
   * Both conditions must hold: the calling UID must pass the service's package check and the
   * caller must hold the bind permission; failing either logs and throws SecurityException back to
   * the caller.
   */
  fun verifyCallingAppAllowed() {
    if (
      !service.isPackageAllowed(Binder.getCallingUid()) ||
        service.checkCallingPermission(
          "com.google.android.crossdeviceaccessservice.primary.cdu.service.aidl.BIND_SERVICE"
        ) != PackageManager.PERMISSION_GRANTED
    ) {
      service.logger.atError(
        "Caller does not have the required permission: com.google.android.crossdeviceaccessservice.primary.cdu.service.aidl.BIND_SERVICE"
      )
      throw SecurityException("Caller does not have the required permission.")
    }
  }

  override fun enroll(peerId: String, code: Int, callback: IResultCallback) {
    // Plain enroll is enrollWithType with type 0.
    enrollInternal(peerId, code, 0, callback)
  }

  override fun enrollWithType(peerId: String, code: Int, type: Int, callback: IResultCallback) {
    enrollInternal(peerId, code, type, callback)
  }

  private fun enrollInternal(
    peerId: String,
    code: Int,
    type: Int,
    callback: IResultCallback,
  ) {
    verifyCallingAppAllowed()
    synchronized(this) {
      // With a job already recorded, that job is cancelled and service.enrollInternal(type) is
      // launched separately, the caller gets error 5 at once, and ongoingJob is left pointing at
      // the cancelled job.
      if (ongoingJob != null) {
        service.logger.atInfo("enroll: $peerId, ongoing job exists, cancelling it")
        ongoingJob?.cancel()
        service.scope.launch { service.enrollInternal(type) }
        callback.onError(5)
        return
      }
      service.logger.atInfo("enroll: $peerId $type")
      // The launched job is stored before the lock is released, so a concurrent enroll or unenroll
      // sees it and is refused.
      ongoingJob =
        service.scope.launch {
          enrollInternal(service, peerId, this@CrossDeviceUnlockPrimaryServiceImplBinder, callback, code, type)
        }
    }
  }

  override fun unenroll(peerId: String, callback: IResultCallback) {
    verifyCallingAppAllowed()
    synchronized(this) {
      // Unlike enroll, an existing job is left running; the caller only gets error 5.
      if (ongoingJob != null) {
        service.logger.atInfo("unenroll: $peerId, ongoing job exists, cancelling it")
        callback.onError(5)
        return
      }
      service.logger.atInfo("unenroll: $peerId")
      ongoingJob =
        service.scope.launch { UnenrollAction(service, peerId, callback, this@CrossDeviceUnlockPrimaryServiceImplBinder)() }
    }
  }

  override fun getEnrolled(callback: IEnrolledCallback) {
    verifyCallingAppAllowed()
    service.scope.launch { GetEnrolledAction(service, callback)() }
  }

  override fun setEnrollmentListener(callback: IEnrolledCallback) {
    verifyCallingAppAllowed()
    // Cancelling the previous listener job first means each new registration replaces, rather than
    // adds to, the one this binder started.
    enrollmentListenerJob?.cancel()
    enrollmentListenerJob =
      service.scope.launch {
        service.setEnrollmentListener(
          callback,
          this@CrossDeviceUnlockPrimaryServiceImplBinder,
        )
      }
  }

  override fun getCapability(peerId: String, callback: IResultCallback) {
    // The request is logged before the permission check, so rejected callers are logged too.
    service.logger.atInfo("getCapability: $peerId")
    verifyCallingAppAllowed()
    service.scope.launch {
      getCapability(
        this@CrossDeviceUnlockPrimaryServiceImplBinder,
        peerId,
        callback,
      )
    }
  }

  override fun isCapable(peerId: String): Int {
    verifyCallingAppAllowed()
    // runBlocking holds the binder thread until IsCapableAction finishes, since this method
    // returns the status directly.
    return runBlocking { IsCapableAction(this@CrossDeviceUnlockPrimaryServiceImplBinder, peerId)() }
  }

  /**
   * Checks run in a fixed order and the first failure decides the result; for example, with UWB
   * supported, the peer capable and local airplane mode on, the result is 10 even if the peer's
   * airplane mode is also on. 0 is returned only when every check passes.
   */
  internal suspend fun isCapableInternal(peerId: String): Int {
    if (!service.uwbRangingUtils.isRangingMethodSupported()) {
      service.logger.atInfo("Local device does not support UWB feature.")
      return 6
    }

    if (!service.capabilityChecker(peerId, "cdu")) {
      service.logger.atInfo("Peer $peerId does not have Cross Device Unlock capability.")
      return 7
    }

    if (service.apmUtils.isApmEnabled()) {
      service.logger.atInfo("Primary device has airplane mode on :(.")
      return 10
    }

    if (service.watchRangingCapabilitiesRepository.watchIsAirplaneModeOn(peerId)) {
      service.logger.atInfo("Peer $peerId has airplane mode on.")
      return 11
    }

    if (!service.uwbRangingUtils.isRangingMethodEnabled()) {
      // Restriction is checked only when ranging is disabled, so a disabled and restricted device
      // gets 12 instead of 8.
      if (service.uwbRangingUtils.isRangingMethodRestricted()) {
        service.logger.atInfo("UWB is restricted in current geo location.")
        return 12
      }

      service.logger.atInfo("Local device does not have UWB feature enabled.")
      return 8
    }

    if (!service.watchRangingCapabilitiesRepository.watchUwbRangingCapabilities(peerId)) {
      service.logger.atInfo("Peer $peerId does not have UWB feature enabled.")
      return 9
    }

    if (service.trustAgentUtils.isTrustAgentDisabledOnWatch(peerId)) {
      service.logger.atInfo("Peer $peerId has trust agent disabled in settings.")

      return 17
    }

    if (!service.accessibilityUseCase.isSupported()) {
      service.logger.atInfo("AccessibilityManager timeout is too long.")
      return 18
    }

    service.logger.atInfo("getCapability: $peerId, successful.")

    return 0
  }

  override fun enableLocalRangingMethod(callback: IResultCallback) {
    verifyCallingAppAllowed()
    // The request time is taken before the coroutine is launched.
    val instant: Instant = service.instantSource.instant()
    service.scope.launch {
      EnableLocalRangingMethodAction(service, instant, callback)()
    }
  }

  override fun enablePeerRangingMethod(peerId: String, callback: IResultCallback) {
    verifyCallingAppAllowed()
    // An empty peer id is answered with error 13 on the calling thread, and no coroutine is
    // launched.
    if (peerId.isNullOrEmpty()) {
      service.logger.atInfo("enablePeerRangingMethod: peerId is null or empty")
      callback.onError(13)
      return
    }
    service.scope.launch {
      EnablePeerRangingMethodAction(callback)()
    }
  }

  override fun disableLocalAPM(callback: IResultCallback) {
    verifyCallingAppAllowed()
    // The request time is taken before the coroutine is launched.
    val instant: Instant = service.instantSource.instant()
    service.scope.launch {
      service.disableLocalApm(instant, callback)
    }
  }

  override fun disablePeerAPM(peerId: String, callback: IResultCallback) {
    verifyCallingAppAllowed()
    // Same guard as enablePeerRangingMethod: empty peer id gives error 13 without launching.
    if (peerId.isNullOrEmpty()) {
      service.logger.atInfo("disablePeerAPM: peerId is null or empty")
      callback.onError(13)
      return
    }
    service.scope.launch {
      DisablePeerApmAction(callback)()
    }
  }
}
