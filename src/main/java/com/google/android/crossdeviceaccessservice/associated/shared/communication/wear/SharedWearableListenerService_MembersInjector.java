/*
 * Sets the four injectable fields of a SharedWearableListenerService, one static method per field:
 * the logger and the message listener, data event listener and RPC services registries. Each
 * method assigns directly, so the fields must be visible to this package. None of the methods
 * checks for null, and a second call replaces the earlier value. Calling order does not matter,
 * since each method touches only its own field.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear;

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class SharedWearableListenerService_MembersInjector {
  public static void injectLogger(SharedWearableListenerService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMessageListenersRegistry(SharedWearableListenerService instance,
      WearMessageEventListenerRegistry messageListenersRegistry) {
    instance.messageListenersRegistry = messageListenersRegistry;
  }

  public static void injectDataEventListenersRegistry(SharedWearableListenerService instance,
      WearDataEventListenerRegistry dataEventListenersRegistry) {
    instance.dataEventListenersRegistry = dataEventListenersRegistry;
  }

  public static void injectRpcServicesRegistry(SharedWearableListenerService instance,
      WearRpcServicesRegistry rpcServicesRegistry) {
    instance.rpcServicesRegistry = rpcServicesRegistry;
  }
}
