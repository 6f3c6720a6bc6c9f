/*
 * Turns a ProximityEvent into a vendor atom and hands it to AtomReporter. invoke logs the event,
 * then picks a builder by event subtype. A ProximityResult gives a full atom with the ranging
 * method, both ranging errors, three latencies, distance, device model, build id and a result
 * code. An InFlightEvent gives a short atom with only the current and in-flight request types.
 * Both builders pass the same leading number and empty string.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger.impl

import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms.MobileTrustedLocationEventOccurred.RangingError
import com.android.proximityprovider.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximityevent.ProximityEvent
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.trigger.ReportEventOccurredUseCase
import javax.inject.Inject

class ReportEventOccurredUseCaseImpl
@Inject
constructor(private val logger: Logger, private val atomReporter: AtomReporter) :
  ReportEventOccurredUseCase {

  override suspend fun invoke(event: ProximityEvent) {
    logger.atInfo("Reporting event: $event")
    // Each branch builds the atom for its own subtype and reports it at once, so every call
    // produces at most one report.
    when (event) {
      is ProximityEvent.ProximityResult -> atomReporter.report(event.createVendorAtom())
      is ProximityEvent.InFlightEvent -> atomReporter.report(event.createInflightVendorAtom())
    }
  }

  // Null inputs get fixed fallbacks. A missing PD or AD error becomes the matching unknown
  // RangingError number, and a missing latency becomes 0 ms. The result is first mapped by
  // toAtomResult, and then its enum ordinal is sent, so the number depends on Result's declaration
  // order rather than on the raw code. For example, a result of 7 maps to
  // ASSOCIATED_DEVICE_NOT_ELIGIBLE, and that entry's ordinal is what the atom carries.
  private fun ProximityEvent.ProximityResult.createVendorAtom(): VendorAtom {
    val atom =
      VendorAtomsLog.createVendorAtom(
        100308,
        "",
        rangingMethod.number,
        pdRangingError?.number ?: RangingError.RANGING_ERROR_PD_UNKNOWN.number,
        adRangingError?.number ?: RangingError.RANGING_ERROR_AD_UNKNOWN.number,
        totalLatency?.toMillis() ?: 0,
        rangingLatency?.toMillis() ?: 0,
        messagingLatency?.toMillis() ?: 0,
        rangingDistanceMeters,
        deviceInfo?.hardwareInfo?.model ?: "",
        deviceInfo?.softwareInfo?.buildId ?: "",
        "",
        "",
        result.toAtomResult().ordinal
      )
    return atom
  }

  // Lint's NewApi check is suppressed for this builder. The atom carries only the value fields of
  // currentRequestType and inFlightRequestType after the shared leading arguments.
  @SuppressWarnings("NewApi")
  private fun ProximityEvent.InFlightEvent.createInflightVendorAtom(): VendorAtom {
    val atom =
      VendorAtomsLog.createVendorAtom(
        100308,
        "",
        currentRequestType.value,
        inFlightRequestType.value,
      )
    return atom
  }

  // Maps the codes 0 to 26 one-to-one onto Result entries, and any other Int, negatives included,
  // gives RESULT_UNSPECIFIED. For example, 26 gives ASSOCIATED_DEVICE_FAILED_PRECONDITION and 27
  // gives RESULT_UNSPECIFIED. Adding a new code means adding a branch here, or the new code
  // reports as unspecified.
  fun Int.toAtomResult(): ProximityEvent.Result =
    when (this) {
      0 -> ProximityEvent.Result.SUCCESS
      1 -> ProximityEvent.Result.OUT_OF_RANGE
      2 -> ProximityEvent.Result.NO_ASSOCIATED_DEVICE
      3 -> ProximityEvent.Result.PRIMARY_DEVICE_BT_ADAPTER_OFF
      4 -> ProximityEvent.Result.NO_CONNECTED_ASSOCIATED_DEVICE
      5 -> ProximityEvent.Result.NO_RANGING_RESULT
      6 -> ProximityEvent.Result.REQUEST_TIMED_OUT
      7 -> ProximityEvent.Result.ASSOCIATED_DEVICE_NOT_ELIGIBLE
      8 -> ProximityEvent.Result.INVALID_RANGING_METHODS
      9 -> ProximityEvent.Result.RANGING_RESTRICTED_AVAILABILITY
      10 -> ProximityEvent.Result.RANGING_RESTRICTED_AIRPLANE_MODE
      11 -> ProximityEvent.Result.PRIMARY_DEVICE_RANGING_TURNED_OFF
      12 -> ProximityEvent.Result.PRIMARY_DEVICE_RANGING_FAILED_TO_START
      13 -> ProximityEvent.Result.PRIMARY_DEVICE_RANGING_ALREADY_RUNNING
      14 -> ProximityEvent.Result.PRIMARY_DEVICE_MAX_RETRY_REACHED
      15 -> ProximityEvent.Result.PRIMARY_DEVICE_RANGING_UNAVAILABLE
      16 -> ProximityEvent.Result.ASSOCIATED_DEVICE_RANGING_FAILED_TO_START
      17 -> ProximityEvent.Result.ASSOCIATED_DEVICE_RANGING_ALREADY_RUNNING
      18 -> ProximityEvent.Result.ASSOCIATED_DEVICE_RANGING_TURNED_OFF
      19 -> ProximityEvent.Result.ASSOCIATED_DEVICE_MAX_RETRY_REACHED
      20 -> ProximityEvent.Result.ASSOCIATED_DEVICE_RANGING_UNAVAILABLE
      21 -> ProximityEvent.Result.INVALID_PARAMETERS
      22 -> ProximityEvent.Result.REQUEST_CANCELLED
      23 -> ProximityEvent.Result.UNKNOWN
      24 -> ProximityEvent.Result.PRIMARY_DEVICE_RANGING_NOT_SUPPORTED
      25 -> ProximityEvent.Result.ASSOCIATED_DEVICE_RANGING_NOT_SUPPORTED
      26 -> ProximityEvent.Result.ASSOCIATED_DEVICE_FAILED_PRECONDITION
      else -> ProximityEvent.Result.RESULT_UNSPECIFIED
    }
}
