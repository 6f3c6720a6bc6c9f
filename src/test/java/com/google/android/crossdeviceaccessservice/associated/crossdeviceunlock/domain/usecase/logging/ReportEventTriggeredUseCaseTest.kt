/*
 * Checks that the cross-device-unlock logging use case turns each event into one vendor atom on
 * the IStats service. The use case hands the event to an atom reporter, which finds the service
 * through a service-manager wrapper and reports to whatever binder is registered there. Tests that
 * expect an atom register a RecordingStats first and then read what it recorded. Without that
 * registration the atom is dropped and the call still returns.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging

import android.frameworks.stats.IStats
import android.frameworks.stats.RecordingStats
import android.frameworks.stats.VendorAtomValue
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.CduUnlockEvent
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustState
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustStateChangeReason
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent.TrustStateChanged
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.impl.ReportEventTriggeredUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.common.atom.impl.AtomReporterImpl_Factory
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.servicemanager.impl.ServiceManagerWrapperImpl_Factory
import java.time.InstantSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class ReportEventTriggeredUseCaseTest {
  /**
   * Records each reported atom in order; every test reads its results through stats.reported.
   */
  private val stats = RecordingStats()
  private val logger = Logger.create(Feature.APP)
  private val useCase =
    ReportEventTriggeredUseCaseImpl_Factory.newInstance(
      logger,
      InstantSource.system(),
      AtomReporterImpl_Factory.newInstance(logger, ServiceManagerWrapperImpl_Factory.newInstance()),
    )

  /**
   * Each test that expects an atom calls this before invoking the use case, so the recorder is the
   * binder the reporter finds.
   */
  private fun declareStats() {
    ShadowServiceManager.addBinderService(ISTATS_INSTANCE, IStats::class.java, stats)
    ShadowServiceManager.setServiceDeclaredOrNot(ISTATS_INSTANCE, true)
  }

  @Test
  fun unlockEvent_reachesIStatsAsItsVendorAtom() = runBlocking {
    declareStats()

    useCase(CduUnlockEvent(timeSinceOnWristSeconds = 42L))

    // single() also fails the test if the event produced no atom or more than one.
    val atom = stats.reported.single()
    assertEquals(100388, atom.atomId)
    assertEquals(2, atom.values.size)
    // REASON_CDU, then the seconds since on wrist, as a long.
    assertEquals(1, atom.values[0].intValue)
    // The tag check makes the test fail if the seconds count is sent as an int field, even with
    // the same number.
    assertEquals(VendorAtomValue.longValue, atom.values[1].tag)
    assertEquals(42L, atom.values[1].longValue)
  }

  @Test
  fun trustStateChange_sendsStateReasonAndStatusInFieldOrder() = runBlocking {
    declareStats()

    useCase(TrustStateChanged(TrustState.UNTRUSTED, TrustStateChangeReason.REVOKED_ON_LOCK, 3))

    val atom = stats.reported.single()
    assertEquals(100435, atom.atomId)
    // The values come in field order: the trust state as 2, the reason as 4, and the status 3
    // passed through unchanged. Any reordering of the fields fails this comparison.
    assertEquals(listOf(2, 4, 3), atom.values.map { it.intValue })
  }

  @Test
  fun undeclaredStatsService_dropsTheAtomWithoutThrowing() = runBlocking {
    // declareStats is not called here, so the service stays undeclared. runBlocking would rethrow
    // an exception, so returning at all shows the atom is dropped quietly.
    useCase(CduUnlockEvent(timeSinceOnWristSeconds = 1L))

    assertTrue(stats.reported.isEmpty())
  }

  private companion object {
    /**
     * AIDL's form of an instance name: the interface descriptor, then the instance.
     */
    const val ISTATS_INSTANCE = "android.frameworks.stats.IStats/default"
  }
}
