package com.google.android.crossdeviceaccessservice.associated

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.PlayedPhone
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.ui.CduPersistentProcessUserAuthenticationActivity
import com.google.android.crossdeviceaccessservice.associated.leftbehind.ui.ReminderActivity
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationRequest
import com.google.android.crossdeviceaccessservice.rootViews
import com.google.android.crossdeviceaccessservice.screenTexts
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The watch app's start command (README, "Starting the apps"): the real Application and its
 * component, then the left-behind reminder screen as the reminder opens it and the user
 * authentication screen as the phone's enrollment request opens it; prints what each shows and saves
 * a screenshot of each under target/. Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class, qualifiers = "w240dp-h240dp-round-watch")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWatch {
  private val app = RuntimeEnvironment.getApplication() as CrossDeviceAccessServiceApplication

  @Test
  fun start() {
    println("Watch app ${app.javaClass.name} started, component ${app.generatedComponent().javaClass.name}")

    val reminder = Intent(app, ReminderActivity::class.java).putExtra("device_name", "Pixel 9")
    show("reminder", Robolectric.buildActivity(ReminderActivity::class.java, reminder).setup().get())

    // The phone asks for the user's screen lock during its enrollment.
    val phone = PlayedPhone(app)
    phone.setWatchLocked(false)
    phone.request(
      PlayedPhone.ENROLL_PATH,
      CrossDeviceUnlockRequest.newBuilder()
        .setUserAuthenticationRequest(UserAuthenticationRequest.newBuilder().build())
        .build(),
    )
    val started = shadowOf(app).nextStartedActivity
    val auth = Robolectric.buildActivity(CduPersistentProcessUserAuthenticationActivity::class.java, started).setup().get()
    show("user-authentication", auth)
    println("  it opened: ${shadowOf(auth).nextStartedActivityForResult.intent.action}")
    PlayedPhone.clearPeers()
  }

  private fun show(name: String, activity: Activity) {
    shadowOf(Looper.getMainLooper()).idle()
    println("Screen $name (${activity.javaClass.simpleName}) shows:")
    activity.screenTexts().map { "\"$it\"" }.ifEmpty { listOf("(no text of its own)") }.forEach { println("  $it") }
    val view = activity.rootViews().last()
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/watch-$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("  screenshot: $file")
  }
}
