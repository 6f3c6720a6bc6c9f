/*
 * Declares the one method a component calls to fill the injected fields of an
 * AssociatedWearableListenerService.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service;

public interface AssociatedWearableListenerService_GeneratedInjector {
  void injectAssociatedWearableListenerService(
      AssociatedWearableListenerService associatedWearableListenerService);
}
