package com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService
import com.google.android.crossdeviceaccessservice.associated.core.CrossDeviceAccessServiceApplication
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.idleUntil
import com.google.android.crossdeviceaccessservice.unregisterOtherAppReceivers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.androidkeystore.AndroidKeyStoreProvider

/**
 * The watch's boot: the manifest's SystemBootBroadcastReceiver hands it to the boot listeners, of
 * which the trust-agent mediator re-enables the persistent trust agent of an enrolled watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrossDeviceAccessServiceApplication::class)
class SystemBootBroadcastReceiverTest {
  init {
    // The device's keystore, which the runtime puts in place at process start.
    AndroidKeyStoreProvider.install()
  }

  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun bootOfAnEnrolledWatch_enablesThePersistentTrustAgentInPlaceOfTheOther() {
    // The watch's stored Cross Device Unlock enrollment with the phone.
    File(app.filesDir, "cross_device_unlock_enrollment_store.pb").outputStream().use {
      EnrollmentInfo.newBuilder().setPeerNodeId("phone-1").build().writeTo(it)
    }
    val persistent = ComponentName(app, CduPersistentProcessTrustAgentService::class.java)
    val other = ComponentName(app, CduTrustAgentService::class.java)

    app.unregisterOtherAppReceivers()
    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))

    // The listeners run on the app's IO scope.
    idleUntil {
      app.packageManager.getComponentEnabledSetting(persistent) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }
    assertEquals(
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      app.packageManager.getComponentEnabledSetting(persistent),
    )
    assertEquals(
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
      app.packageManager.getComponentEnabledSetting(other),
    )
  }
}
