/*
 * Checks that UwbRangingUtils judges the ranging method restricted by the reason the UWB adapter
 * gives for turning off, not by the off state alone. Robolectric's ShadowUwbManager pushes the
 * simulated adapter changes, and the device reports the UWB feature before the utils is built.
 */
package com.google.android.crossdeviceaccessservice.common.data.proximity.impl

import android.content.Context
import android.content.pm.PackageManager
import android.uwb.UwbManager
import android.uwb.UwbManager.AdapterStateCallback
import com.google.android.crossdeviceaccessservice.common.data.proximity.module.RangingUtilsModule
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUwbManager

@RunWith(RobolectricTestRunner::class)
class UwbRangingUtilsTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  @Test
  fun isRangingMethodRestricted_onlyWhenSystemRegulationTurnedUwbOff() {
    // Set before the factory call, so the utils sees a device with UWB when it is built.
    shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_UWB, true)
    val uwbRangingUtils =
      UwbRangingUtils_Factory.newInstance(
        context,
        Logger.create(Feature.PROXIMITY_PROVIDER),
        RangingUtilsModule.provideBackgroundExecutor(),
      )
    val uwbManager = context.getSystemService(UwbManager::class.java)
    val shadowUwbManager: ShadowUwbManager = Shadow.extract(uwbManager)
    uwbManager.registerAdapterStateCallback(Runnable::run) { _, _ -> }

    // Disabled for system regulation, which is expected to count as restricted.
    shadowUwbManager.simulateAdapterStateChange(
      AdapterStateCallback.STATE_DISABLED,
      AdapterStateCallback.STATE_CHANGED_REASON_SYSTEM_REGULATION,
    )
    assertTrue(uwbRangingUtils.isRangingMethodRestricted())

    // The same disabled state, but for system policy, must not count; only the reason separates
    // the two cases.
    shadowUwbManager.simulateAdapterStateChange(
      AdapterStateCallback.STATE_DISABLED,
      AdapterStateCallback.STATE_CHANGED_REASON_SYSTEM_POLICY,
    )
    assertFalse(uwbRangingUtils.isRangingMethodRestricted())
  }
}
