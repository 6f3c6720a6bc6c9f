/*
 * Supplies UwbHwSwitchHelperWrapper for injection, built from the application context; no scope
 * annotation is given, so each request builds a new wrapper.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.module

import android.content.Context
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.uwb.UwbHwSwitchHelperWrapper
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

object UwbHwSwitchHelperWrapperModule {
  @Provides fun provideUwbHwSwitchHelperWrapper(@ApplicationContext context: Context) = UwbHwSwitchHelperWrapper(context)
}
