/*
 * Abstract service base joining the AndroidX LifecycleService with Hilt's component-manager holder
 * interface, declaring nothing itself.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LeftBehindService extends LifecycleService implements GeneratedComponentManagerHolder {

}
