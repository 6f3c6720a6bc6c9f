/*
 * Ties the application to its Dagger Hilt singleton component. The component manager holds a
 * supplier that builds the component with this application as its context module,
 * generatedComponent reads the component through that manager, and onCreate runs the one-time
 * injection before Application.onCreate. The injected flag turns any later call to
 * hiltInternalInject into a no-op.
 */
package com.google.android.crossdeviceaccessservice.associated.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the watch's CrossDeviceAccessServiceApplication: builds the singleton component from the
 * application context and injects the application before its own onCreate runs.
 */
public abstract class Hilt_CrossDeviceAccessServiceApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Called through the manager to build the component; the application itself is passed as the
      // context, so application-context bindings resolve to this instance.
      return DaggerCrossDeviceAccessServiceApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CrossDeviceAccessServiceApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so the fields are already set when super.onCreate and whatever it
    // starts use them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the injector is called, so a call made while injection runs does
      // not inject a second time.
      injected = true;
      ((CrossDeviceAccessServiceApplication_GeneratedInjector) generatedComponent()).injectCrossDeviceAccessServiceApplication(UnsafeCasts.<CrossDeviceAccessServiceApplication>unsafeCast(this));
    }
  }
}
