/*
 * Declares an empty internal abstract class extending zzuir, extended by zzuit.
 */
package com.google.android.gms.internal

internal abstract class zzuis : zzuir()
