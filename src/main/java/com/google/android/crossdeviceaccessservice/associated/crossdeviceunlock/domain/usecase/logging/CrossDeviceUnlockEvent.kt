/*
 * Defines the telemetry events passed to the reporting use case. The sealed interface lets a when
 * over events be checked for exhaustiveness.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging

/** Telemetry events in the CDU package. */
sealed interface CrossDeviceUnlockEvent {
  data object UnspecifiedUnlockEvent : CrossDeviceUnlockEvent

  data class CduUnlockEvent(val timeSinceOnWristSeconds: Long) : CrossDeviceUnlockEvent

  enum class TrustStateChangeReason {
    UNKNOWN,
    BOOTSTRAP_SUCCESS,
    BOOTSTRAP_FAILURE,
    REVOKED_DEADLINE_EXCEEDED,
    REVOKED_ON_LOCK,
    REVOKED_ON_CLEANUP,
  }

  enum class TrustState {
    UNKNOWN,
    TRUSTED,
    UNTRUSTED,
  }

  /**
   * Pairs the new trust state with the reason it changed and an integer status code.
   */
  data class TrustStateChanged(
    val state: TrustState,
    val reason: TrustStateChangeReason,
    val grantTrustStatus: Int,
  ) : CrossDeviceUnlockEvent

  data class TrustAgentBoundDuration(val boundDurationSeconds: Long) : CrossDeviceUnlockEvent
}
