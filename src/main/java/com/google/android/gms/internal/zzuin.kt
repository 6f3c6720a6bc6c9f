/*
 * Declares an empty internal abstract class that zzuio directly extends.
 */
package com.google.android.gms.internal

internal abstract class zzuin
