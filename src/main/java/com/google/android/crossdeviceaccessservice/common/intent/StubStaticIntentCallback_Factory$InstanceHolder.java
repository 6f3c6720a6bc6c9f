/*
 * Holds the single shared factory, created when this holder class first loads.
 */
package com.google.android.crossdeviceaccessservice.common.intent;

abstract class StubStaticIntentCallback_Factory$InstanceHolder {
  static final StubStaticIntentCallback_Factory INSTANCE = new StubStaticIntentCallback_Factory();
}
