/*
 * Creates StubStaticIntentCallback objects, which take no dependencies; create() returns one
 * shared factory while get() and newInstance() make a new callback on each call.
 */
package com.google.android.crossdeviceaccessservice.common.intent;

import dagger.internal.Factory;

public final class StubStaticIntentCallback_Factory implements Factory<StubStaticIntentCallback> {
  @Override
  public StubStaticIntentCallback get() {
    return newInstance();
  }

  public static StubStaticIntentCallback_Factory create() {
    return StubStaticIntentCallback_Factory$InstanceHolder.INSTANCE;
  }

  public static StubStaticIntentCallback newInstance() {
    return new StubStaticIntentCallback();
  }
}
