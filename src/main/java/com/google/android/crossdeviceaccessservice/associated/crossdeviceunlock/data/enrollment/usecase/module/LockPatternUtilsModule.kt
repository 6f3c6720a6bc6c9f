/*
 * Provides a LockPatternUtils built from the given Context, creating a new instance on each call.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.module

import android.content.Context
import com.android.internal.widget.LockPatternUtils

object LockPatternUtilsModule {

  fun provideLockPatternUtils(context: Context): LockPatternUtils =
    LockPatternUtils(context)
}
