package com.google.android.crossdeviceaccessservice.primary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.TextView
import com.google.android.crossdeviceaccessservice.primary.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity
import com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.LeftBehindSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity
import com.google.android.gms.wearable.WearableNetwork
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The phone app's start command (README): starts the phone app under Robolectric (the manifest's
 * Application and its component), then opens each phone screen, printing what it shows and saving
 * a screenshot under target/. A watch ("watch-1") is paired as the peer node.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPhone {

  @Test
  fun start() {
    AndroidKeyStoreProvider.install()
    System.setProperty(
      WearableNetwork.PEER_NODES_SETTING,
      "$WATCH|$WATCH_NAME|AA:BB:CC:DD:EE:01|cdu,left_behind_reminder,lock_on_disconnect",
    )
    val app = RuntimeEnvironment.getApplication() as CrossDeviceAccessServiceApplication
    println("Phone app started: ${app.javaClass.name} with ${app.generatedComponent().javaClass.simpleName}")

    // Animations off, as for a screenshot: the confirmation screen's spinner would run forever.
    Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

    // The companion app opens the settings screens for the watch it shows.
    show(LockOnDisconnectSettingsActivity::class.java) {
      putExtra(NODE_ID, WATCH).putExtra(NODE_NAME, WATCH_NAME)
    }
    show(LeftBehindSettingsActivity::class.java) { putExtra(NODE_ID, WATCH).putExtra(NODE_NAME, WATCH_NAME) }
    // The screen-lock prompt of an enrollment, as the watch asks for a pattern.
    show(UserConfirmationActivity::class.java) { putExtra("peerId", WATCH).putExtra("authType", 2) }
  }

  private fun <T : Activity> show(type: Class<T>, extras: Intent.() -> Unit) {
    val intent = Intent(RuntimeEnvironment.getApplication(), type).apply(extras)
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    val name = activity.javaClass.simpleName
    println("== $name: ${activity.title}")
    val lines = mutableListOf<String>()
    collect(root, lines)
    lines.forEach { println("  $it") }
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/phone-$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("  screenshot: $file (${root.width}x${root.height})")
  }

  private fun collect(view: View, lines: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView && !view.text.isNullOrBlank()) lines += view.text.toString()
    view.accessibilityNodeProvider?.let { provider ->
      provider.createAccessibilityNodeInfo(View.NO_ID)?.let { collect(provider, it, lines) }
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
  }

  /** Composable content: the texts of its accessibility nodes (what a screen reader reads). */
  private fun collect(provider: AccessibilityNodeProvider, node: AccessibilityNodeInfo, lines: MutableList<String>) {
    (node.text ?: node.contentDescription)?.let { lines += it.toString() }
    for (i in 0 until node.childCount) {
      val child = AccessibilityNodeInfo.getVirtualDescendantId(node.getChildId(i))
      provider.createAccessibilityNodeInfo(child)?.let { collect(provider, it, lines) }
    }
  }

  private companion object {
    const val WATCH = "watch-1"
    const val WATCH_NAME = "Watch"
    const val NODE_ID = "com.google.android.crossdeviceaccessservice.node.id"
    const val NODE_NAME = "com.google.android.crossdeviceaccessservice.node.display_name"
  }
}
