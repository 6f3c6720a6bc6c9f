package com.google.android.gms.internal

abstract class zzogy {
  companion object {
    /** Returns an immutable copy of the given collection. */
    @JvmStatic
    fun <E> zza(collection: Collection<E>): zzohd<E> {
      return zzohd.zzn(collection)
    }
  }
}
