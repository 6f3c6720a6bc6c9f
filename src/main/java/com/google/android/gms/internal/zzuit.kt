/*
 * Declares an empty internal abstract class extending zzuis, extended by zzuiu.
 */
package com.google.android.gms.internal

internal abstract class zzuit : zzuis()
