/*
 * Supplies the Play services Wearable clients for data items, messages, connected nodes and
 * capabilities; each method asks Wearable for a client with the given Context on every call.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear

import android.content.Context
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable

/**
 * Holds no fields, so one instance can serve any number of callers and methods may be called in
 * any order.
 */
class WearableClientModule {
  fun provideDataClient(context: Context): DataClient = Wearable.getDataClient(context)

  fun provideMessageClient(context: Context): MessageClient = Wearable.getMessageClient(context)

  fun provideNodeClient(context: Context): NodeClient = Wearable.getNodeClient(context)

  fun provideCapabilityClient(context: Context): CapabilityClient =
    Wearable.getCapabilityClient(context)
}
