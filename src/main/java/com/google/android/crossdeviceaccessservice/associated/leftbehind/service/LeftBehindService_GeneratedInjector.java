/*
 * Declares the single method a component calls to fill the injected fields of a LeftBehindService.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service;

public interface LeftBehindService_GeneratedInjector {
  void injectLeftBehindService(LeftBehindService leftBehindService);
}
