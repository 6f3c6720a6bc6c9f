/*
 * Sets ProximityForegroundService fields one at a time: a logger, a map of rangers, a message
 * client, ranging-method utilities and a coroutine scope. Each static method writes straight to a
 * field on the given instance, so those fields must be visible from this package. No method checks
 * for null or calls any other, so the injection order is free, but the fields are unset until
 * their method runs.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service;

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils.RangingMethodUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.MessageClient;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class ProximityForegroundService_MembersInjector {
  public static void injectLogger(ProximityForegroundService instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Keeps the caller's map reference with no copy, so later changes to that map are seen through
   * the service's field.
   */
  public static void injectRangerMap(ProximityForegroundService instance,
      Map rangerMap) {
    instance.rangerMap = rangerMap;
  }

  public static void injectMessageClient(ProximityForegroundService instance,
      MessageClient messageClient) {
    instance.messageClient = messageClient;
  }

  public static void injectRangingMethodUtils(ProximityForegroundService instance,
      RangingMethodUtils rangingMethodUtils) {
    instance.rangingMethodUtils = rangingMethodUtils;
  }

  /**
   * Replaces any scope already set on the instance; the earlier scope is not cancelled here.
   */
  public static void injectScope(ProximityForegroundService instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
