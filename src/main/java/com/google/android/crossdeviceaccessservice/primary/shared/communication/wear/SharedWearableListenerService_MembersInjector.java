/*
 * Static setters that place a logger, three wear listener and RPC registries, and a provider for a
 * migration registry into a SharedWearableListenerService's fields. Each method writes one field
 * directly, with no null check and no required order, so calling one again simply replaces the
 * earlier value.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear;

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import javax.inject.Provider;

public abstract class SharedWearableListenerService_MembersInjector {
  public static void injectLogger(SharedWearableListenerService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDataEventListenersRegistry(SharedWearableListenerService instance,
      WearDataEventListenerRegistry dataEventListenersRegistry) {
    instance.dataEventListenersRegistry = dataEventListenersRegistry;
  }

  public static void injectMessageListenersRegistry(SharedWearableListenerService instance,
      WearMessageEventListenerRegistry messageListenersRegistry) {
    instance.messageListenersRegistry = messageListenersRegistry;
  }

  public static void injectRpcServicesRegistry(SharedWearableListenerService instance,
      WearRpcServicesRegistry rpcServicesRegistry) {
    instance.rpcServicesRegistry = rpcServicesRegistry;
  }

  public static void injectWearMigrationDataItemListenerRegistryProvider(
      SharedWearableListenerService instance,
      Provider<WearMigrationDataItemListenerRegistry> wearMigrationDataItemListenerRegistryProvider) {
    // Stores the provider itself rather than a registry, so no
    // WearMigrationDataItemListenerRegistry is built here. One is obtained only when get() is
    // invoked on the stored provider.
    instance.wearMigrationDataItemListenerRegistryProvider = wearMigrationDataItemListenerRegistryProvider;
  }
}
