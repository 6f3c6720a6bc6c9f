/*
 * Ties the biometric prompt activity, a FragmentActivity, to a Hilt activity component. The
 * constructor registers a listener so that injection runs once the activity's context is
 * available. The component manager is created lazily with double-checked locking, and the default
 * view-model factory is swapped for Hilt's. inject is guarded by a flag, so at most one injection
 * happens per instance.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that owns the component manager. The manager is created lazily because it needs
 * the activity itself; the fields are injected once the context is available.
 */
public abstract class Hilt_BiometricPromptActivity extends FragmentActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering in the
     * constructor puts the listener in place before any context is delivered.
     */
    Hilt_BiometricPromptActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it knows about and falls back to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BiometricPromptActivity_GeneratedInjector) generatedComponent())
                .injectBiometricPromptActivity(UnsafeCasts.<BiometricPromptActivity>unsafeCast(this));
        }
    }
}
