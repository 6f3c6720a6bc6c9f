/*
 * Sets the three dependencies of a RangingCapabilitiesEventReceiver, logger, ioScope and
 * synchRangingCapabilities, with one static method per field. Each method assigns directly, so the
 * fields must be visible in this package, and a second call replaces the earlier value.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

import com.google.android.crossdeviceaccessservice.associated.shared.data.rangingcapabilities.repository.SynchronizeRangingCapabilitiesUpdateUser;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import kotlinx.coroutines.CoroutineScope;

public abstract class RangingCapabilitiesEventReceiver_MembersInjector {
  public static void injectLogger(RangingCapabilitiesEventReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectIoScope(RangingCapabilitiesEventReceiver instance,
      CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectSynchRangingCapabilities(RangingCapabilitiesEventReceiver instance,
      SynchronizeRangingCapabilitiesUpdateUser synchRangingCapabilities) {
    instance.synchRangingCapabilities = synchRangingCapabilities;
  }
}
