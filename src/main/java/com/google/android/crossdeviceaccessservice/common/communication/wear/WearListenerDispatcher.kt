package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.gms.wearable.DataEventBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands the data events that a listener service receives to the [DataEventListener]s added for
 * their data item path, each on [ioScope].
 */
class WearListenerDispatcher(private val ioScope: CoroutineScope) {
  private val dataEventListeners = ConcurrentHashMap<String, MutableSet<DataEventListener>>()

  fun addDataEventListener(path: String, listener: DataEventListener) {
    dataEventListeners.getOrPut(path) { CopyOnWriteArraySet() }.add(listener)
  }

  fun removeDataEventListener(path: String, listener: DataEventListener) {
    dataEventListeners[path]?.remove(listener)
  }

  fun onDataChanged(dataEventBuffer: DataEventBuffer) {
    for (dataEvent in dataEventBuffer) {
      // Frozen, as the listeners run after the buffer is released.
      val event = dataEvent.freeze()
      val listeners = dataEventListeners[event.dataItem.uri.path] ?: continue
      for (listener in listeners) {
        ioScope.launch { listener.onDataEvent(event) }
      }
    }
    dataEventBuffer.release()
  }
}
