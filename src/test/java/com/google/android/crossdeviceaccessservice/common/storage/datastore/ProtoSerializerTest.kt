/*
 * Tests the DataStore serializer for a proto message, using ConnectionInfo. A message written with
 * writeTo must read back equal through readFrom. An empty stream must read as the default instance
 * the serializer was built with. Bytes that do not parse must raise DataStore's
 * CorruptionException.
 */
package com.google.android.crossdeviceaccessservice.common.storage.datastore

import androidx.datastore.core.CorruptionException
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoSerializerTest {
  /**
   * The instance passed in is also the serializer's defaultValue, as the empty-file test checks
   * with assertSame.
   */
  private val serializer = ProtoSerializer(ConnectionInfo.getDefaultInstance())

  @Test
  fun message_roundTripsThroughItsBytes() = runBlocking {
    // Fills both maps under one node id, so the round trip must keep map entries and not just
    // scalar fields.
    val info =
      ConnectionInfo.getDefaultInstance()
        .toBuilder()
        .putConnectionState("node-1", ConnectionInfo.ConnectionState.CONNECTION_STATE_CONNECTED)
        .putLastStateChangeTimestampMillis("node-1", 1_700_000_000_000L)
        .build()
    val out = ByteArrayOutputStream()

    serializer.writeTo(info, out)
    val read = serializer.readFrom(ByteArrayInputStream(out.toByteArray()))

    assertEquals(info, read)
    assertEquals(
      ConnectionInfo.ConnectionState.CONNECTION_STATE_CONNECTED,
      read.connectionStateMap["node-1"],
    )
    assertEquals(1_700_000_000_000L, read.lastStateChangeTimestampMillisMap["node-1"])
  }

  @Test
  fun emptyFile_readsAsTheDefaultInstance() = runBlocking {
    // The default must be the very instance passed in, not an equal copy.
    assertSame(ConnectionInfo.getDefaultInstance(), serializer.defaultValue)
    assertEquals(
      ConnectionInfo.getDefaultInstance(),
      serializer.readFrom(ByteArrayInputStream(ByteArray(0))),
    )
  }

  @Test(expected = CorruptionException::class)
  fun bytesThatAreNoMessage_raiseCorruption(): Unit = runBlocking {
    serializer.readFrom(ByteArrayInputStream(byteArrayOf(0x0a, 0x7f, 0x01)))
    Unit
  }
}
