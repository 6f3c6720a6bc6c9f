/*
 * Checks that RangingMethodUtils picks a ranging method type from the config a request was built
 * from. A UWB config, a CS config and a request with neither each get their own result.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils

import com.google.android.crossdeviceaccessservice.common.data.proximity.CsRangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.UwbRangingConfig
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RangingMethodUtilsTest {
  private val rangingMethodUtils = RangingMethodUtils(Logger.create(Feature.PROXIMITY_PROVIDER))

  @Test
  fun getRangingMethodType_picksTheRangerThePhonesRequestAsksFor() {
    val uwbRequest =
      UwbRangingConfig(
          controllerAddress = byteArrayOf(1, 2),
          controleeAddress = byteArrayOf(3, 4),
          uwbPreambleIndex = 10,
          sessionKey = ByteArray(16),
        )
        .toRangingRequest()

    // A request built from a UwbRangingConfig must map to 0. The addresses, preamble index and key
    // only need to form a valid request, and their values are never checked.
    assertEquals(0, rangingMethodUtils.getRangingMethodType(uwbRequest))
    // A default CsRangingConfig is enough to map to 1.
    assertEquals(1, rangingMethodUtils.getRangingMethodType(CsRangingConfig().toRangingRequest()))
    // A request with no ranging config set yields null, not a fallback type.
    assertNull(rangingMethodUtils.getRangingMethodType(RangingRequest.newBuilder().build()))
  }
}
