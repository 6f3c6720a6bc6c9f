/*
 * Hilt support for the left-behind settings activity: a component manager built on first use, a
 * one-time injection through the generated injector, and a default view-model factory routed
 * through Hilt. generatedComponent() goes through componentManager(), which creates the manager
 * under a lock; inject() casts that component to LeftBehindSettingsActivity_GeneratedInjector and
 * hands over this instance as the concrete activity.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that owns the component manager and injects LeftBehindSettingsActivity once its
 * context is available. AppCompat, as the settings screen hosts preference fragments and AppCompat
 * dialogs.
 */
public abstract class Hilt_LeftBehindSettingsActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in componentManager() sees a manager fully built by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_LeftBehindSettingsActivity() {
        // Registered in the constructor, so it is in place before the activity's context becomes
        // available during creation.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * componentManager() calls this only while holding the lock and only while the field is still
     * null.
     */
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
        // View models marked for Hilt come from Hilt; any other class is built by the superclass
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Later calls do nothing, so the fields are injected only once per activity instance.
        if (!injected) {
            injected = true;
            ((LeftBehindSettingsActivity_GeneratedInjector) generatedComponent()).injectLeftBehindSettingsActivity(UnsafeCasts.<LeftBehindSettingsActivity>unsafeCast(this));
        }
    }
}
