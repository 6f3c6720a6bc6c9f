/*
 * Builds the lock-on-disconnect trigger use case from its generated factories, around one
 * disk-backed lock-event store and a reporter that appends atoms to a list. Each test sends plain
 * action intents through trigger, in order. It then checks the stored trigger type, the shadow
 * alarm manager's alarms, the services the application started and the recorded atoms. The last
 * test adds the lock-state use case on the same store and list, so each use case sees what the
 * others write.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger

import android.app.AlarmManager
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.frameworks.stats.VendorAtom
import android.os.SystemClock
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.impl.DefaultClock
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.impl.LockEventDataStoreImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.module.LockEventDataStoreModule
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.impl.LodDeviceLockStateUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.impl.ReportImmediateUnlockUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl.LockWithGracePeriodUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl.ReportEventOccurredUseCaseImpl_Factory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService
import java.time.Instant
import java.time.InstantSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Trigger broadcasts reach LockOnDisconnectService through the grace-period alarm, as wired. */
@RunWith(RobolectricTestRunner::class)
class LockWithGracePeriodTest {
  private val app = RuntimeEnvironment.getApplication()
  private val logger = Logger.create(Feature.LOCK_ON_DISCONNECT)
  /**
   * Every atom reported in a test lands here, from the use case's reporter and from the one built
   * in the last test, so one count covers both.
   */
  private val atoms = mutableListOf<VendorAtom>()
  /**
   * The same store instance goes to every use case built here, so a trigger type or timestamp
   * written by one is the one the others and the tests read back. The SupervisorJob keeps one
   * failed child of the store's scope from cancelling the rest.
   */
  private val lockEvents =
    LockEventDataStoreImpl_Factory.newInstance(
      logger,
      LockEventDataStoreModule.provideLockEventDataStore(
        app,
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
      ),
    )
  private val lockWithGracePeriod =
    LockWithGracePeriodUseCaseImpl_Factory.newInstance(
      app,
      logger,
      DefaultClock(),
      InstantSource.system(),
      lockEvents,
      ReportEventOccurredUseCaseImpl_Factory.newInstance(
        app,
        logger,
        InstantSource.system(),
        object : AtomReporter {
          override fun report(atom: VendorAtom) {
            atoms += atom
          }
        },
        lockEvents,
      ),
    )
  /**
   * Tests peek at, count and fire scheduled alarms through this shadow instead of waiting for
   * them.
   */
  private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

  /**
   * runBlocking waits for the suspend call to finish, so the alarm, the stored type and any
   * started service exist before the next line checks them. The intent carries only its action.
   */
  private fun trigger(action: String) = runBlocking { lockWithGracePeriod(Intent(action)) }

  @Test
  fun disconnection_armsTheGracePeriodAlarm_thatStartsTheLockService() {
    trigger(BluetoothDevice.ACTION_ACL_DISCONNECTED)

    assertEquals(TriggerType.TRIGGER_BT_DISCONNECTION, runBlocking { lockEvents.getTriggerType() })
    val alarm = alarms.peekNextScheduledAlarm()!!
    // This is an exact match 5,000 ms after the current elapsed time: with the clock at 100 ms,
    // the alarm is due at 5,100 ms. It holds only while the clock has not moved since the trigger.
    assertEquals(SystemClock.elapsedRealtime() + 5_000, alarm.triggerAtTime)
    // Firing sends the alarm's operation, so the next started service carries the original
    // disconnection action.
    alarms.fireAlarm(alarm)
    val started = shadowOf(app).nextStartedService
    assertEquals(LockOnDisconnectService::class.java.name, started.component!!.className)
    assertEquals(BluetoothDevice.ACTION_ACL_DISCONNECTED, started.action)
  }

  @Test
  fun reconnectionWithinTheGracePeriod_cancelsTheLock_andReportsIt() {
    trigger(BluetoothDevice.ACTION_ACL_DISCONNECTED)
    trigger(BluetoothDevice.ACTION_ACL_CONNECTED)

    // No alarm is left, so the reconnection removed the one the disconnection armed.
    assertNull(alarms.peekNextScheduledAlarm())
    assertEquals(1, atoms.size)
    // Not locked, disabled by the reconnection.
    assertEquals(listOf(false, true), atoms.single().values.slice(4..5).map { it.boolValue })
    assertEquals(BluetoothDevice.ACTION_ACL_CONNECTED, shadowOf(app).nextStartedService.action)
  }

  @Test
  fun bluetoothOffRightAfterAirplaneMode_countsAsAirplaneMode_andPermissionChangeLocksAtOnce() {
    trigger(ACTION_AIRPLANE_MODE_CHANGED)
    trigger(ACTION_STATE_CHANGED)

    assertEquals(TriggerType.TRIGGER_APM_ON, runBlocking { lockEvents.getTriggerType() })
    // single() also proves that only one alarm is pending after both triggers. The -1 default
    // makes a missing extra fail instead of matching.
    assertEquals(
      TriggerType.TRIGGER_APM_ON.number,
      alarms.scheduledAlarms.single().operation.let { shadowOf(it).savedIntent }
        .getIntExtra("trigger_type", -1),
    )

    // This is checked right after the call, with no alarm fired, so this trigger starts the
    // service at once and overwrites the stored type.
    trigger(ACTION_PERMISSION_STATE_CHANGED)
    assertEquals(ACTION_PERMISSION_STATE_CHANGED, shadowOf(app).nextStartedService.action)
    assertEquals(TriggerType.TRIGGER_PERMISSION_REVOKED, runBlocking { lockEvents.getTriggerType() })
  }

  @Test
  fun lockingThePhoneCancelsThePendingLock_andOnlyAnUnlockSoonAfterTheLockIsReported() {
    val reporter =
      object : AtomReporter {
        override fun report(atom: VendorAtom) {
          atoms += atom
        }
      }
    val lockState =
      LodDeviceLockStateUseCaseImpl_Factory.newInstance(
        logger,
        app,
        ReportImmediateUnlockUseCaseImpl_Factory.newInstance(logger, InstantSource.system(), reporter, lockEvents),
      )
    trigger(BluetoothDevice.ACTION_ACL_DISCONNECTED)

    // The phone locking while the disconnection's alarm is pending removes that alarm.
    runBlocking { lockState(true, null) }
    assertNull(alarms.peekNextScheduledAlarm())

    runBlocking {
      // With the lock 60 seconds back no unlock atom is reported, but at 10 seconds back one is,
      // so the reporting window lies between the two.
      lockEvents.updateLockEventTimestamp(Instant.now().minusSeconds(60))
      lockState(false, null)
      assertEquals(0, atoms.size)
      lockEvents.updateLockEventTimestamp(Instant.now().minusSeconds(10))
      lockState(false, null)
    }
    assertEquals(1, atoms.size)
  }

  private companion object {
    const val PREFIX = "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action."
    const val ACTION_AIRPLANE_MODE_CHANGED = PREFIX + "ACTION_AIRPLANE_MODE_CHANGED"
    const val ACTION_STATE_CHANGED = PREFIX + "ACTION_STATE_CHANGED"
    const val ACTION_PERMISSION_STATE_CHANGED = PREFIX + "ACTION_PERMISSION_STATE_CHANGED"
  }
}
