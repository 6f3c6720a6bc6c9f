package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's screen-lock prompt of an enrollment needs the watch it is for; what it shows while
 * the watch asks is in CrossDeviceUnlockPrimaryServiceImplTest, which enrolls through the service.
 */
@RunWith(RobolectricTestRunner::class)
class UserConfirmationActivityTest {
  @Test
  fun withoutPeer_finishesAtOnce() {
    val intent =
      Intent(RuntimeEnvironment.getApplication(), UserConfirmationActivity::class.java)
        .putExtra("authType", 2)
    val activity = Robolectric.buildActivity(UserConfirmationActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()

    assertTrue(activity.isFinishing)
  }
}
