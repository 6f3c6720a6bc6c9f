/*
 * Records the Wi-Fi access points from the most recent scan results as a baseline for departure
 * detection. obtainInitialLocation fills initialBssids and reports whether any were found, and
 * reset clears that set together with scanContinuations so the next call starts fresh. Only
 * scanContinuations is wrapped for thread-safe access.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl

import android.content.Context
import android.net.wifi.WifiManager
import android.net.wifi.WifiScanner
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetector
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportLocationRequestedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.time.InstantSource
import java.util.Collections
import kotlin.coroutines.Continuation

/** Implementation of [DepartureDetector] based on Wi-Fi scans. */
class WifiDepartureDetectorImpl(
  private val context: Context,
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val reportLocationRequestedUseCase: ReportLocationRequestedUseCase,
) : DepartureDetector {
  /** Retrieve the available Wi-Fi scanner for performing scans. */
  private val wifiScanner: WifiScanner? = context.getSystemService(Context.WIFI_SCANNING_SERVICE) as? WifiScanner
  /**
   * When this is null, the scan results are treated as empty and obtainInitialLocation returns
   * false.
   */
  private val wifiManager: WifiManager? = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
  /**
   * Collections.synchronizedList makes each single call on this list, such as clear, atomic across
   * threads.
   */
  private val scanContinuations = Collections.synchronizedList(mutableListOf<Continuation<Boolean>>())

  /** BSSIDs seen when the phone disconnected, empty until obtained. */
  private var initialBssids: Set<String> = emptySet()

  /**
   * Null BSSIDs are dropped and duplicates collapse, so five results with one null and two sharing
   * a BSSID give three entries.
   */
  override suspend fun obtainInitialLocation(): Boolean {
    initialBssids =
      try {
        // scanResults returns the last completed scan; no new scan is started here.
        wifiManager?.scanResults.orEmpty().mapNotNull { it.BSSID }.toSet()
      } catch (e: SecurityException) {
        logger.atWarning("WifiDepartureDetectorImpl: obtainInitialLocation failed", e)
        emptySet()
      }
    logger.atInfo("WifiDepartureDetectorImpl: initial access points=${initialBssids.size}")
    return initialBssids.isNotEmpty()
  }

  override fun reset() {
    scanContinuations.clear()
    initialBssids = emptySet()
  }

  companion object
}
