/*
 * Acts as an Android trust agent for cross-device unlock. It registers itself with a mediator both
 * as the handler of serialized unlock requests and as the holder of trust. It grants temporary,
 * renewable trust about one second after creation or at the first device unlock, whichever comes
 * first. onRequest parses request bytes, dispatches them by request case to injected use cases,
 * and carries the unlock type from an attempt to the next primary-result request. Lifecycle
 * callbacks share mutable flags and two coroutine jobs: onUnbind and onDestroy both run cleanup to
 * cancel work and unregister, while onRebind registers again.
 */
package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.os.UserHandle
import android.service.trust.GrantTrustResult
import android.service.trust.TrustAgentService
import androidx.annotation.VisibleForTesting
import com.android.internal.widget.LockPatternUtils
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustAgentStatusRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.LockScreenRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.SyncWearEnrollmentStateRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustState.TRUSTED
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustState.UNTRUSTED
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustStateChangeReason
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.ReportEventTriggeredUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.UnlockAttemptResponseUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.UnlockCompletionRequestHandlerUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.unlock.UnlockResultResponseUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentRequestHandler
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustHolder
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase.UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase.UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase.UNLOCK_ASSOCIATED_DEVICE_REQUEST
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockType
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockType.UNKNOWN_TYPE
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.protobuf.InvalidProtocolBufferException
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Trust agent that handles cross-device unlock requests and manages trust while bound.
 */
@AndroidEntryPoint(TrustAgentService::class)
open class CduTrustAgentService : Hilt_CduTrustAgentService(), TrustAgentRequestHandler, TrustHolder {

  /**
   * Every asynchronous step runs on this scope; cleanup cancels only the two tracked jobs, so
   * other launched reports keep running after unbind or destroy.
   */
  @Inject lateinit var scope: CoroutineScope
  @Inject lateinit var clock: Clock
  @Inject lateinit var logger: Logger

  @Inject lateinit var mediator: TrustAgentMediator
  @Inject lateinit var strongAuthTracker: CduStrongAuthTracker

  /**
   * Provider-wrapped dependencies are resolved with get() at each use, not when the service is
   * injected.
   */
  @Inject lateinit var unlockAttemptResponseUseCase: Provider<UnlockAttemptResponseUseCase>
  @Inject lateinit var unlockResultResponseUseCase: Provider<UnlockResultResponseUseCase>
  @Inject lateinit var unlockCompletionRequestHandlerUseCase: Provider<UnlockCompletionRequestHandlerUseCase>
  @Inject lateinit var reportEventTriggeredUseCase: Provider<ReportEventTriggeredUseCase>
  @Inject lateinit var syncWearEnrollmentStateRepository: Provider<SyncWearEnrollmentStateRepository>

  /**
   * Its lastTrustGrantedTimestamp is set to Long.MAX_VALUE in onCreate, cleanup and
   * onDeviceLocked.
   */
  @Inject lateinit var trustGrantedRepository: TrustGrantedRepository
  @Inject lateinit var lockScreenRepository: Provider<LockScreenRepository>
  @Inject lateinit var enrollmentRepository: Provider<CrossDeviceUnlockEnrollmentRepository>
  @Inject lateinit var trustAgentStatusRepository: Provider<TrustAgentStatusRepository>
  @Inject lateinit var lockPatternUtils: Provider<LockPatternUtils>

  /**
   * True only after bootstrapTrust has run, and cleared by cleanup or revokeCanGrantTrust;
   * checking it before each change means each TRUSTED or UNTRUSTED transition is reported once.
   */
  private var canGrantTrust = false

  private var isManagingTrust = false
  /**
   * One of the three gates for the wear enrollment sync in onDeviceLocked; cleanup resets it, so
   * an unlock must follow each bind.
   */
  private var hasDeviceBeenUnlocked = false
  /**
   * Set from an attempt response and read by the next primary-result request; a lock, an unlock, a
   * completion request or an unexpected request resets it to UNKNOWN_TYPE.
   */
  private var lastUnlockType: UnlockType = UNKNOWN_TYPE
  /**
   * Both hold clock.elapsedRealtime milliseconds and stay null until the first create or rebind,
   * which makes the derived durations null.
   */
  private var lastCreateTime: Long? = null
  private var lastRebindTime: Long? = null

  // Bootstraps trust once [TRUST_DURATION] has passed after creation.
  private var bootstrapTrustJob: Job? = null

  // Syncs the wear enrollment state after the device is locked.
  private var syncWithWearJob: Job? = null

  override fun onCreate() {
    super.onCreate()
    lastCreateTime = clock.elapsedRealtime
    logger.atInfo("$TAG: onCreate at timestamp=$lastCreateTime")
    strongAuthTracker.onStartTracking()
    // Marks the agent as not disabled by the user as soon as it is created; onDestroy may publish
    // a different value.
    scope.launch { trustAgentStatusRepository.get().publishTrustAgentStatus(hasUserDisabledTrustAgent = false) }
    canGrantTrust = false

    mediator.registerHandler(this)
    mediator.registerTrustHolder(this)
    isManagingTrust = true
    setManagingTrust(true)

    trustGrantedRepository.lastTrustGrantedTimestamp = Long.MAX_VALUE
    scope.launch { lockScreenRepository.get().checkLockScreenRemoved() }

    hasDeviceBeenUnlocked = false

    // The 5000 ms timeout outlasts the one-second delay, and the finally block releases the lock
    // whether the job completes or is cancelled.
    val bootstrapTrustWakeLock =
      WakeLockHelper.createWakeLock(this, "$TAG: bootstrapTrust")
    bootstrapTrustWakeLock.acquire(LOCK_TIMEOUT_MS)

    bootstrapTrustJob =
      scope.launch {
        try {
          // Grant trust on our own unless onDeviceUnlocked or a trust grant does it first.
          delay(TRUST_DURATION)

          bootstrapTrust()
          // The flag is set only after bootstrapTrust returns, so a failing grant leaves it false.
          canGrantTrust = true
          reportTrustState(TRUSTED, TrustStateChangeReason.BOOTSTRAP_SUCCESS)
        } catch (ex: CancellationException) {
          logger.atInfo("$TAG: bootstrapTrustJob cancelled due to ${ex.message} ${ex.stackTraceToString()}")
        } finally {
          bootstrapTrustJob = null
          bootstrapTrustWakeLock.release()
        }
      }
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun bootstrapTrust() {
    logger.atInfo("$TAG: bootstrapTrust")

    // Flag 4: temporary and renewable trust.
    super.grantTrust("", 0L, 4, null)
  }

  override fun onDestroy() {
    val now = clock.elapsedRealtime

    // Durations are measured from the clock at destroy time, for example create at 2,000 ms and
    // destroy at 9,500 ms logs createDurationMs=7500.
    val createDuration = lastCreateTime?.let { now - it }
    val rebindDuration = lastRebindTime?.let { now - it }
    logger.atInfo(
      "$TAG: onDestroy at timestamp=$now. lastCreateTimestamp=$lastCreateTime, lastRebindTimestamp=$lastRebindTime\n" +
      "createDurationMs=$createDuration, rebindDurationMs=$rebindDuration"
    )
    // The status is published before setManagingTrust(false) and super.onDestroy, while the
    // enabled trust agents can still be read.
    publishTrustAgentStatusOnDestroy()
    cleanup()
    isManagingTrust = false
    setManagingTrust(false)
    super.onDestroy()
  }

  private fun publishTrustAgentStatusOnDestroy() {
    val componentName = ComponentName(this, CduTrustAgentService::class.java)
    val trustAgents =
      lockPatternUtils.get().getEnabledTrustAgents(UserHandle.myUserId())
    // True when this component is absent from the enabled trust agents of the current user.
    val isManuallyDisabled = !trustAgents.contains(componentName)
    // Publish the trust agent status only on a secure device with an enrollment.
    scope.launch {
      // The keyguard and enrollment checks run inside the coroutine, so the status is published
      // after onDestroy has returned, or not at all on an insecure device or without an
      // enrollment.
      val keyguardManager = getSystemService(KeyguardManager::class.java)
      if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
        return@launch
      }
      if (enrollmentRepository.get().get() != null) {
        trustAgentStatusRepository.get().publishTrustAgentStatus(isManuallyDisabled)
      }
    }
  }

  /**
   * Shared by onUnbind and onDestroy and may run twice; cancelling a null job does nothing, and
   * the canGrantTrust guard stops a second UNTRUSTED report.
   */
  private fun cleanup() {
    hasDeviceBeenUnlocked = false
    syncWithWearJob?.cancel()
    syncWithWearJob = null

    bootstrapTrustJob?.cancel()
    bootstrapTrustJob = null

    if (canGrantTrust) {
      canGrantTrust = false
      reportTrustState(UNTRUSTED, TrustStateChangeReason.REVOKED_ON_CLEANUP)
    }

    mediator.unregisterHandler()
    mediator.unregisterTrustHolder()
    strongAuthTracker.onStopTracking()
    trustGrantedRepository.lastTrustGrantedTimestamp = Long.MAX_VALUE
    scope.launch { lockScreenRepository.get().checkLockScreenRemoved() }
  }

  override fun onUnbind(intent: Intent?): Boolean {
    super.onUnbind(intent)
    val now = clock.elapsedRealtime
    // Both durations are computed before cleanup, from the timestamps captured at create and
    // rebind.
    val createDuration = lastCreateTime?.let { now - it }
    val rebindDuration = lastRebindTime?.let { now - it }

    logger.atInfo(
      "$TAG: onUnbind $intent at timestamp=$now. lastCreateTimestamp=$lastCreateTime, lastRebindTimestamp=$lastRebindTime\n" +
      "createDurationMs=$createDuration, rebindDurationMs=$rebindDuration"
    )

    scope.launch {
      // A rebind takes precedence over creation. Example: rebind at 10,000 ms and unbind at 72,600
      // ms gives 62,600 ms, 62.6 s, which rounds to 63. With neither timestamp set the value is -1
      // and no event is sent.
      val duration = rebindDuration ?: createDuration
      val durationInSeconds = (duration?.div(1000.0))?.roundToLong() ?: -1L
      if (durationInSeconds >= 0L) {
        reportEventTriggeredUseCase
          .get()
          .invoke(CrossDeviceUnlockEvent.TrustAgentBoundDuration(boundDurationSeconds = durationInSeconds))
      }
    }
    cleanup()

    return true  // Request trust agent to be rebound.
  }

  /**
   * Rebinding re-registers and restarts strong-auth tracking but starts no bootstrap job;
   * canGrantTrust stays false from cleanup until the next onDeviceUnlocked.
   */
  override fun onRebind(intent: Intent) {
    super.onRebind(intent)
    lastRebindTime = clock.elapsedRealtime
    logger.atInfo("$TAG: onRebind $intent at timestamp=$lastRebindTime")
    strongAuthTracker.onStartTracking()
    mediator.registerHandler(this)
    mediator.registerTrustHolder(this)
  }

  override fun onDeviceLocked() {
    trustGrantedRepository.lastTrustGrantedTimestamp = Long.MAX_VALUE
    lastUnlockType = UNKNOWN_TYPE

    // Cancelling here stops the delayed bootstrap from granting trust after a lock that comes
    // within the first second.
    bootstrapTrustJob?.cancel()
    bootstrapTrustJob = null

    // Falls back to 0 when the service was never created, which fails the one-day gate below.
    val elapsedSinceCreate = lastCreateTime?.let { clock.elapsedRealtime - it } ?: 0L

    logger.atInfo("$TAG: onDeviceLocked since last creation $elapsedSinceCreate ms")
    // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. Example: created at 1,000 ms and locked at
    // 90,000,000 ms gives 89,999,000 ms, which passes if an unlock happened since the last cleanup
    // and no sync is running.
    if (
      syncWithWearJob == null &&
      hasDeviceBeenUnlocked &&
      elapsedSinceCreate >= 24 * 60 * 60 * 1000
    ) {
      syncWithWearJob =
        scope.launch {
          try {
            syncWearEnrollmentStateRepository.get().syncWearEnrollmentState()
          } catch (e: Exception) {
            logger.atError("$TAG: Failed to sync wear enrollment state.", e)
          } finally {
            // Clearing the job in finally lets a later lock start another sync, whether this one
            // succeeded or failed.
            syncWithWearJob = null
          }
        }
    } else {
      // The three values logged are the gate results: no sync running, unlocked since cleanup, one
      // day elapsed.
      logger.atInfo(
        "$TAG: Sync wear enrollment state job: ${syncWithWearJob == null}, unlocked: $hasDeviceBeenUnlocked, elapsed: ${elapsedSinceCreate >= 24 * 60 * 60 * 1000}."
      )
    }
  }

  override fun onDeviceUnlocked() {
    logger.atInfo("$TAG: onDeviceUnlocked")

    if (!hasDeviceBeenUnlocked) {
      hasDeviceBeenUnlocked = true
    }

    // On the first unlock before the delayed bootstrap, the pending job is cancelled and trust is
    // granted immediately; later unlocks only report the event.
    if (!canGrantTrust) {
      bootstrapTrustJob?.cancel()
      bootstrapTrustJob = null
      bootstrapTrust()
      canGrantTrust = true
      reportTrustState(TRUSTED, TrustStateChangeReason.BOOTSTRAP_SUCCESS)
    }
    lastUnlockType = UNKNOWN_TYPE
    scope.launch {
      reportEventTriggeredUseCase.get().invoke(CrossDeviceUnlockEvent.UnspecifiedUnlockEvent)
    }
  }

  /**
   * Unparseable bytes yield an INVALID_ARGUMENT response instead of an exception.
   */
  override suspend fun onRequest(request: ByteArray): ByteArray {
    val cduRequest =
      try {
        CrossDeviceUnlockRequest.parseFrom(request)
      } catch (e: InvalidProtocolBufferException) {
        logger.atWarning("$TAG: Failed to parse CrossDeviceUnlockRequest.", e)
        return CrossDeviceUnlockResponse.newBuilder().setStatus(Code.INVALID_ARGUMENT).build()
          .toByteArray()
      }

    logger.atInfo("$TAG: Received request case: ${cduRequest.requestCase}")

    when (cduRequest.requestCase) {
      UNLOCK_ASSOCIATED_DEVICE_REQUEST -> {
        val response =
          unlockAttemptResponseUseCase
            .get()
            .invoke(cduRequest.unlockAssociatedDeviceRequest)
        // Kept so the following primary-result request knows which unlock type was attempted.
        lastUnlockType = response.type
        return CrossDeviceUnlockResponse.newBuilder()
          .setStatus(Code.OK)
          .setUnlockAssociatedDeviceResponse(response)
          .build()
          .toByteArray()
      }
      UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST -> {
        // Read, then cleared, so a second primary-result request with no new attempt between them
        // receives UNKNOWN_TYPE.
        val pendingUnlockType = lastUnlockType
        lastUnlockType = UNKNOWN_TYPE
        return CrossDeviceUnlockResponse.newBuilder()
          .setStatus(Code.OK)
          .setUnlockAssociatedDevicePrimaryResultResponse(
            unlockResultResponseUseCase
              .get()
              .invoke(cduRequest.unlockAssociatedDevicePrimaryResultRequest, pendingUnlockType)
          )
          .build()
          .toByteArray()
      }
      UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST -> {
        lastUnlockType = UNKNOWN_TYPE
        return CrossDeviceUnlockResponse.newBuilder()
          .setStatus(Code.OK)
          .setUnlockAssociatedDeviceCompletionResponse(
            unlockCompletionRequestHandlerUseCase
              .get()
              .invoke(cduRequest.unlockAssociatedDeviceCompletionRequest)
          )
          .build()
          .toByteArray()
      }
      else -> {
        // Covers any case not handled above, including a request with no case set.
        logger.atWarning("$TAG: Received unexpected request case: ${cduRequest.requestCase}")
        lastUnlockType = UNKNOWN_TYPE
        return CrossDeviceUnlockResponse.newBuilder()
          .setStatus(Code.INVALID_ARGUMENT)
          .build()
          .toByteArray()
      }
    }
  }

  /**
   * Trust granted through this override cancels the pending bootstrap so that no delayed grant
   * follows it; it converts the Duration to the millisecond value the framework call takes. It
   * leaves canGrantTrust unchanged.
   */
  override fun grantTrust(
    message: CharSequence,
    duration: java.time.Duration,
    flags: Int,
    consumer: Consumer<GrantTrustResult>,
  ) {
    bootstrapTrustJob?.cancel()
    bootstrapTrustJob = null
    logger.atInfo(
      "$TAG: grantTrust, message: $message, duration: $duration, flags: $flags"
    )
    super.grantTrust(message, duration.toMillis(), flags, consumer)
  }

  override fun canGrantTrust(): Boolean {
    return canGrantTrust
  }

  /**
   * Clears the flag and reports UNTRUSTED only on the first call after a grant; repeated calls
   * only log.
   */
  override fun revokeCanGrantTrust() {
    logger.atInfo("${TAG}: revokeCanGrantTrust")
    if (canGrantTrust) {
      canGrantTrust = false
      reportTrustState(UNTRUSTED, TrustStateChangeReason.REVOKED_DEADLINE_EXCEEDED)
    }
  }

  /**
   * grantTrustStatus defaults to 0, and the callers here pass only a state and a reason.
   */
  private fun reportTrustState(
    trustState: CrossDeviceUnlockEvent.TrustState,
    reason: TrustStateChangeReason,
    grantTrustStatus: Int = 0
  ) {
    // Reporting is asynchronous, so events may be sent after the state change that caused them.
    scope.launch {
      reportEventTriggeredUseCase.get().invoke(CrossDeviceUnlockEvent.TrustStateChanged(
        trustState, reason, grantTrustStatus))
    }
  }

  companion object {
    // Delay after creation before trust is bootstrapped.
    private val TRUST_DURATION = 1.seconds
    /**
     * Must exceed TRUST_DURATION so the wake lock is still held when the delayed grant runs.
     */
    private const val LOCK_TIMEOUT_MS = 5000L  // Any buffer time
  }

  /**
   * Open, so a subclass can log under a different tag.
   */
  open val TAG = "CduTrustAgentService"
}
