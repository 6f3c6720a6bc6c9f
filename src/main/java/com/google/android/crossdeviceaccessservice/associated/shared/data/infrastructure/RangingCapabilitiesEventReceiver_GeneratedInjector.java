/*
 * Declares the single method for injecting a RangingCapabilitiesEventReceiver instance.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure;

public interface RangingCapabilitiesEventReceiver_GeneratedInjector {
  void injectRangingCapabilitiesEventReceiver(
      RangingCapabilitiesEventReceiver rangingCapabilitiesEventReceiver);
}
