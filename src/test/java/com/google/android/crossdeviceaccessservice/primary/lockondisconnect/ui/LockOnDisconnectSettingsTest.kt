package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment.LockOnDisconnectLoadingDialogFragment
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference.LockOnDisconnectToggle
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableNetwork
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * The lock-on-disconnect settings screen as the phone app runs it (the manifest's Application and
 * its component). The watches are played through the Wear network: they take the enrollment data
 * item and acknowledge it.
 */
@RunWith(RobolectricTestRunner::class)
class LockOnDisconnectSettingsTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val network: WearableNetwork
  /** What the watches receive: data items (put or deleted) and message paths. */
  private val watchData = CopyOnWriteArrayList<DataEvent>()
  private val watchMessages = CopyOnWriteArrayList<String>()
  /** Whether a watch acknowledges the enrollment item that names it, as the watch app does. */
  @Volatile private var acknowledge = true

  init {
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|Pixel Watch|AA:00:00:00:00:01|lock_on_disconnect;" +
        "$OTHER|Old Watch|AA:00:00:00:00:02|lock_on_disconnect;$PLAIN|Plain Watch|AA:00:00:00:00:03|",
    )
    network = WearableNetwork.get(app)
    network.setPeer(
      object : WearableNetwork.Peer {
        override fun onMessageReceived(nodeId: String, message: MessageEvent) {
          watchMessages += message.path
        }

        override fun onDataChanged(event: DataEvent) {
          watchData += event
          if (acknowledge && event.type == DataEvent.TYPE_CHANGED && event.dataItem.uri.path == DEVICE_PATH) {
            network.sendMessageFromPeer(event.enrollment().getString(ASSOCIATED)!!, ACK_PATH, byteArrayOf())
          }
        }
      }
    )
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    screenLock(set = true)
  }

  @After
  fun tearDown() {
    System.clearProperty(WearableNetwork.PEER_NODES_SETTING)
  }

  private fun screenLock(set: Boolean) {
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
      setCanAuthenticate(set)
      setAuthenticatorType(if (set) DEVICE_CREDENTIAL else 0)
    }
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(set)
  }

  private fun DataEvent.enrollment(): DataMap = DataMapItem.fromDataItem(dataItem).dataMap

  /**
   * Runs the main looper and its clock, as on a device, until [done]; the app's IO work goes on
   * meanwhile.
   */
  private fun idleUntil(step: Duration = Duration.ofMillis(10), done: () -> Boolean) =
    com.google.android.crossdeviceaccessservice.idleUntil(step, done)

  /** The settings screen, opened for [watch] as Settings and the notifications open it. */
  private fun open(watch: String, name: String): PreferenceFragmentCompat {
    val activity =
      Robolectric.buildActivity(
          LockOnDisconnectSettingsActivity::class.java,
          Intent(app, LockOnDisconnectSettingsActivity::class.java)
            .putExtra("com.google.android.crossdeviceaccessservice.node.id", watch)
            .putExtra("com.google.android.crossdeviceaccessservice.node.display_name", name),
        )
        .setup()
        .get()
    return activity.supportFragmentManager.findFragmentByTag("LockOnDisconnectSettingFragment")
      as PreferenceFragmentCompat
  }

  private val PreferenceFragmentCompat.toggle
    get() = findPreference<LockOnDisconnectToggle>("lock_on_disconnect")!!

  private fun PreferenceFragmentCompat.pref(key: String) = findPreference<Preference>(key)!!

  private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

  private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

  /** The visible view showing [text]. */
  private fun View.find(text: String): View? =
    when {
      visibility != View.VISIBLE -> null
      this is TextView && this.text.toString() == text -> this
      this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
      else -> null
    }

  /** Visible texts of the screen's list. */
  private fun View.texts(): List<String> =
    when {
      visibility != View.VISIBLE -> emptyList()
      this is TextView -> listOf(text.toString())
      this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
      else -> emptyList()
    }

  @Test
  fun toggleOn_enrollsTheWatchOnItsAck_andOffUnenrollsItOnceTheUserConfirms() {
    val screen = open(WATCH, "Pixel Watch")
    idleUntil { screen.toggle.isEnabled }
    assertFalse(screen.toggle.isChecked)

    screen.toggle.callChangeListener(true)
    idleUntil { screen.toggle.isChecked }
    val enrollment = watchData.single { it.type == DataEvent.TYPE_CHANGED }
    assertEquals(DEVICE_PATH, enrollment.dataItem.uri.path)
    assertEquals(WATCH, enrollment.enrollment().getString(ASSOCIATED))
    assertEquals(network.localNode.id, enrollment.enrollment().getString("primary_id_address"))
    // On: the chosen watch and the pause preference show.
    assertTrue(screen.pref("lod_device_selection").isVisible)
    assertEquals("Pixel Watch", screen.pref("lod_device_selection").title)
    assertTrue(screen.pref("lock_on_disconnect_more_options_category").isVisible)

    // Off asks for the screen lock first, through the biometric prompt; a rejected attempt leaves
    // the prompt open for another.
    screen.toggle.callChangeListener(false)
    idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
    ShadowBiometricPrompt.failCurrentSessionOnce()
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    idleUntil { !screen.toggle.isChecked }
    assertEquals(listOf(ENROLL_PATH, UNENROLL_PATH), watchMessages)
    assertEquals(DataEvent.TYPE_DELETED, watchData.last().type)
    assertFalse(screen.pref("lock_on_disconnect_more_options_category").isVisible)
  }

  @Test
  fun banners_showWhatStopsTheFeature_andTheFooterLinksToHelp() {
    // A watch without the feature: not supported, the toggle stays off and disabled.
    val plain = open(PLAIN, "Plain Watch")
    idleUntil { plain.pref("disabled_banner").isVisible }
    assertEquals(app.getString(R.string.lock_on_disconnect_not_supported_title), plain.pref("disabled_banner").title)
    assertFalse(plain.toggle.isEnabled)

    // No screen lock: the banner leads to setting one up.
    screenLock(set = false)
    val unlocked = open(WATCH, "Pixel Watch")
    idleUntil { unlocked.pref("disabled_banner").isVisible }
    assertEquals(
      app.getString(R.string.lock_on_disconnect_set_up_biometric_message),
      unlocked.pref("disabled_banner").summary,
    )
    assertFalse(unlocked.toggle.isEnabled)
    assertTrue(unlocked.listView.texts().contains(app.getString(R.string.lock_on_disconnect_set_up_biometric_button)))

    // The footer's link opens the help page.
    unlocked.scrollToPreference("lod_footer")
    idleUntil { unlocked.listView.find(app.getString(R.string.lock_on_disconnect_learn_more_link_title)) != null }
    unlocked.listView.find(app.getString(R.string.lock_on_disconnect_learn_more_link_title))!!.performClick()
    val help = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, help.action)
    assertEquals(app.getString(R.string.lock_on_disconnect_learn_more_link), help.dataString)
  }

  @Test
  fun secondWatch_getsThePickAWatchDialog_whichMovesTheFeatureToIt() {
    // The phone already has lock on disconnect with the old watch.
    runBlocking {
      Wearable.getDataClient(app)
        .putDataItem(
          PutDataMapRequest.create(DEVICE_PATH)
            .apply {
              dataMap.putString("primary_id_address", network.localNode.id)
              dataMap.putString(ASSOCIATED, OTHER)
            }
            .asPutDataRequest()
        )
        .await()
    }
    val screen = open(WATCH, "Pixel Watch")
    idleUntil { screen.toggle.isEnabled && screen.toggle.isChecked }

    screen.toggle.callChangeListener(false)
    idleUntil { LockOnDisconnectLoadingDialogFragment.isShowing(screen.parentFragmentManager) && ShadowDialog.getLatestDialog() is AlertDialog }
    val dialog = latestAlert()
    assertEquals(
      app.getString(R.string.lock_on_disconnect_avoid_multi_watch_dialog, "Pixel Watch", "Old Watch"),
      dialog.message(),
    )

    // Confirming turns it off for the old watch (the user confirms) and on for this one.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    idleUntil { watchData.any { it.type == DataEvent.TYPE_CHANGED && it.enrollment().getString(ASSOCIATED) == WATCH } }
    idleUntil { screen.toggle.isChecked }
  }

  @Test
  fun noAckWithinTheTimeout_givesTheTimeoutErrorDialog() {
    acknowledge = false
    val screen = open(WATCH, "Pixel Watch")
    idleUntil { screen.toggle.isEnabled }

    screen.toggle.callChangeListener(true)
    // A message on another path, such as another feature's acknowledgement, acknowledges nothing.
    idleUntil { watchData.any { it.dataItem.uri.path == DEVICE_PATH } }
    network.sendMessageFromPeer(WATCH, "/leftbehind/enrollment/enroll/ack", byteArrayOf())
    // The screen's timer runs on the main clock, which here outruns the enrollment's own wait.
    idleUntil(Duration.ofSeconds(1)) { ShadowDialog.getLatestDialog() is AlertDialog }
    assertEquals(
      app.getString(R.string.lock_on_disconnect_enrollment_update_timeout_dialog_message),
      latestAlert().message(),
    )
    assertFalse(screen.toggle.isChecked)
  }

  private companion object {
    const val WATCH = "watch-1"
    const val OTHER = "watch-0"
    const val PLAIN = "watch-2"
    const val ASSOCIATED = "associated_id_address"
    const val DEVICE_PATH = "/lockondisconnect/enrollment/device"
    const val ENROLL_PATH = "/lockondisconnect/enrollment/enroll"
    const val UNENROLL_PATH = "/lockondisconnect/enrollment/unenroll"
    const val ACK_PATH = "/lockondisconnect/enrollment/enroll/ack"
  }
}
