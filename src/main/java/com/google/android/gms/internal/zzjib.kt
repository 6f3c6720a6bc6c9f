/*
 * Declares a class whose constructor takes a single zzuho argument.
 */
package com.google.android.gms.internal

class zzjib(dependency: zzuho)
