/*
 * Hilt support for the left-behind settings preference fragment. It builds its component context
 * when attached and injects the concrete fragment right after. getContext() prefers that wrapped
 * context over the plain one, and onGetLayoutInflater wraps the inflater's context as well. The
 * fragment component manager is created under a lock on first use, and inject() casts its
 * component to LeftBehindSettingFragment_GeneratedInjector.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base preference fragment that owns the fragment component manager. The fields are injected when
 * the fragment attaches; its context is then wrapped so that views inflated in it reach the same
 * component.
 */
public abstract class Hilt_LeftBehindSettingFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
    /**
     * Stays null until onAttach first runs; getContext() falls back to the superclass context
     * while it is null.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a manager created under the lock in componentManager() is seen fully built by
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created only once, so attaching again after a detach reuses the wrapper from the first
        // attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Placed after the wrapper is built; repeated attaches call inject() again, which the
        // injected flag makes a no-op.
        inject();
    }

    @Override
    public Context getContext() {
        return componentContext != null ? componentContext : super.getContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for the preference screen reach this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // Ensures the fields are set only on the first call for this fragment instance.
        if (!injected) {
            injected = true;
            ((LeftBehindSettingFragment_GeneratedInjector) generatedComponent())
                .injectLeftBehindSettingFragment(UnsafeCasts.<LeftBehindSettingFragment>unsafeCast(this));
        }
    }
}
