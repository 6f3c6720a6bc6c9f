/*
 * Runs the left-behind settings screen against a fake watch network. The first init sets the local
 * and peer node properties before the app and network fields below are initialized, because Kotlin
 * runs property initializers and init blocks in declaration order. The second init installs a peer
 * that records each enrollment item put or deleted in a queue and, when allowed, sends the
 * acknowledgement back. Each test launches the screen for one node id, clicks the reminder switch,
 * then drains the queue in order while the main looper keeps running.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.android.settingslib.widget.BannerMessagePreference
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindLoadingDialogFragment
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment.LeftBehindSettingFragment
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.preference.LeftBehindReminderToggle
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.WearableNetwork
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The left-behind settings screen for one watch: switching the reminder on writes the enrollment
 * item for that watch and shows the switch on once the watch acknowledges it; switching it off
 * removes the item. A watch without the feature gets the not-supported banner instead; with another
 * watch enrolled, a dialog offers to move the reminder; a watch that never answers ends in the
 * failure dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LeftBehindSettingsActivityTest {
  init {
    System.setProperty(WearableNetwork.LOCAL_NODE_SETTING, "$PHONE|Phone")
    // Entries are separated by ";" and their fields by "|": id, name, address, features.
    // PLAIN_WATCH has an empty address and no feature, so it is the watch the banner test opens.
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|Pixel Watch|00:11:22:33:44:55|left_behind_reminder;$PLAIN_WATCH|Plain Watch||;" +
        "$OTHER_WATCH|Other Watch|00:11:22:33:44:66|left_behind_reminder",
    )
  }

  private val app = RuntimeEnvironment.getApplication()
  private val network = WearableNetwork.get(app)
  /** The left-behind enrollment items the phone put (true) or deleted (false). */
  private val enrollmentItems = LinkedBlockingQueue<Pair<Boolean, String?>>()
  /** Whether the watch acknowledges the enrollment items (a watch out of reach does not). */
  @Volatile private var watchAcknowledges = true

  init {
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    // The watch acknowledges each enrollment item that names it.
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onDataChanged(event: DataEvent) {
          // Only the enrollment path counts. A deletion is recorded as (false, null) without
          // reading a data map, so the tests can match it against a put by shape alone.
          if (event.dataItem.uri.path != ENROLLMENT_PATH) return
          if (event.type == DataEvent.TYPE_DELETED) {
            enrollmentItems.put(false to null)
            return
          }
          val item = DataMapItem.fromDataItem(event.dataItem).dataMap
          val watch = item.getString("associated_id_address")
          enrollmentItems.put(true to watch)
          // This flag is read anew for each put. Setting it to false before launch, as the
          // never-acknowledges test does, leaves every enrollment unanswered.
          if (watchAcknowledges) {
            network.sendMessageFromPeer(watch, "/leftbehind/enrollment/enroll/ack", ByteArray(0))
          }
        }
      }
    )
  }

  /**
   * The node properties are process-wide, so they are cleared to keep them from reaching other
   * test classes.
   */
  @After
  fun clearNodes() {
    System.clearProperty(WearableNetwork.LOCAL_NODE_SETTING)
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  /**
   * The node id and display name go in as intent extras, and setup drives the activity to resumed.
   * Idling the main looper runs posted work before the fragment is found by its tag. The cast
   * fails if no such fragment was added.
   */
  private fun launch(nodeId: String, displayName: String): LeftBehindSettingFragment {
    val intent =
      Intent(app, LeftBehindSettingsActivity::class.java)
        .putExtra("com.google.android.crossdeviceaccessservice.node.id", nodeId)
        .putExtra("com.google.android.crossdeviceaccessservice.node.display_name", displayName)
    val activity =
      Robolectric.buildActivity(LeftBehindSettingsActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.findFragmentByTag("LeftBehindSettingFragment")
      as LeftBehindSettingFragment
  }

  private fun LeftBehindSettingFragment.toggle() =
    findPreference<LeftBehindReminderToggle>("left_behind_reminder_toggle")!!

  /** The main looper keeps running meanwhile: the screen's coroutines resume on it. */
  private fun nextEnrollmentItem(): Pair<Boolean, String?> {
    // The queue holds events in the order the peer saw them. Once idleUntil returns, remove has a
    // head to take.
    idleUntil { enrollmentItems.isNotEmpty() }
    return enrollmentItems.remove()
  }

  @Test
  fun reminderOn_enrollsTheWatchOnItsAck_andOff_unenrollsIt() {
    val fragment = launch(WATCH, "Pixel Watch")
    val toggle = fragment.toggle()
    // The click waits until the switch is enabled.
    idleUntil { toggle.isEnabled }
    assertFalse(toggle.isChecked)

    toggle.performClick()
    // Clicking the switch puts an item naming this watch. The switch then turns checked only after
    // the acknowledgement arrives.
    assertEquals(true to WATCH, nextEnrollmentItem())
    idleUntil { toggle.isChecked }
    val device = fragment.findPreference<Preference>("lbr_device_selection")!!
    assertTrue(device.isVisible)
    assertEquals("Pixel Watch", device.title)

    // The switch is awaited as enabled again before switching it off, and the off click deletes
    // the item.
    idleUntil { toggle.isEnabled }
    toggle.performClick()
    assertEquals(false to null, nextEnrollmentItem())
    idleUntil { !toggle.isChecked }
    assertFalse(device.isVisible)
  }

  @Test
  fun watchWithoutTheReminder_showsTheNotSupportedBanner_andKeepsTheSwitchOff() {
    val fragment = launch(PLAIN_WATCH, "Plain Watch")
    val banner = fragment.findPreference<BannerMessagePreference>("lbr_disabled_banner")!!
    idleUntil { banner.isVisible }

    assertEquals(app.getString(R.string.left_behind_reminder_not_supported_title), banner.title)
    assertEquals(app.getString(R.string.left_behind_reminder_not_supported_message), banner.summary)
    assertFalse(fragment.toggle().isEnabled)
    assertFalse(fragment.toggle().isChecked)
  }

  /** The dialog shown last, once it has a message on screen. */
  private fun latestDialogMessage(): AlertDialog {
    // The latest dialog may not exist yet or may not be an AlertDialog, so the safe cast keeps
    // waiting until it is one that is showing.
    idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as AlertDialog
  }

  private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

  @Test
  fun anotherWatchHasTheReminder_theDialogAsks_andConfirmingMovesItToThisWatch() {
    val otherScreen = launch(OTHER_WATCH, "Other Watch")
    val other = otherScreen.toggle()
    idleUntil { other.isEnabled }
    other.performClick()
    assertEquals(true to OTHER_WATCH, nextEnrollmentItem())
    idleUntil { other.isChecked }
    // Finishing this screen leaves OTHER_WATCH enrolled. The next launch for WATCH therefore meets
    // a reminder held by another watch.
    otherScreen.requireActivity().finish()

    val toggle = launch(WATCH, "Pixel Watch").toggle()
    idleUntil { toggle.isEnabled }
    assertFalse(toggle.isChecked)
    toggle.performClick()

    val dialog = latestDialogMessage()
    assertEquals(
      app.getString(
        R.string.left_behind_reminder_avoid_multi_watch_dialog,
        "Pixel Watch",
        "Other Watch",
      ),
      dialog.message(),
    )
    // Confirming moves the reminder in two steps, seen in queue order: first the other watch's
    // item is deleted, then one naming WATCH is put.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    assertEquals(false to null, nextEnrollmentItem())
    assertEquals(true to WATCH, nextEnrollmentItem())
    idleUntil { toggle.isChecked }
  }

  @Test
  fun watchNeverAcknowledges_theSpinnerGivesWayToTheFailureDialog() {
    // The flag is set before launch, so no acknowledgement is ever sent in this test.
    watchAcknowledges = false
    val fragment = launch(WATCH, "Pixel Watch")
    val toggle = fragment.toggle()
    idleUntil { toggle.isEnabled }
    toggle.performClick()
    assertEquals(true to WATCH, nextEnrollmentItem())

    // After a second the spinner shows; the watch's answer is awaited five seconds in all.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // After one second of looper time, with no acknowledgement, the loading spinner is expected to
    // be on screen.
    assertTrue(LeftBehindLoadingDialogFragment.isShowing(fragment.parentFragmentManager))
    // Five more seconds bring the total to six, past the five-second wait for the watch's answer,
    // so the failure dialog has time to appear.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    assertEquals(
      app.getString(R.string.left_behind_reminder_enrollment_update_failed_toast),
      latestDialogMessage().message(),
    )
    assertFalse(toggle.isChecked)
  }

  private companion object {
    /**
     * PHONE is the local node id, and the three watch ids match the peer node setting above.
     */
    const val PHONE = "phone-1"
    const val WATCH = "watch-1"
    const val OTHER_WATCH = "watch-3"
    const val PLAIN_WATCH = "watch-2"
    const val ENROLLMENT_PATH = "/leftbehind/enrollment/device"
  }
}
