package com.google.android.crossdeviceaccessservice.common.storage.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer of one protobuf-lite message type: an empty file reads as [defaultInstance],
 * bytes that do not parse as the message raise [CorruptionException].
 */
class ProtoSerializer<T : MessageLite>(private val defaultInstance: T) : Serializer<T> {
  override val defaultValue: T
    get() = defaultInstance

  @Suppress("UNCHECKED_CAST")
  override suspend fun readFrom(input: InputStream): T =
    try {
      defaultInstance.parserForType.parseFrom(input) as T
    } catch (e: InvalidProtocolBufferException) {
      throw CorruptionException("Cannot read proto.", e)
    }

  override suspend fun writeTo(t: T, output: OutputStream) {
    t.writeTo(output)
  }
}
