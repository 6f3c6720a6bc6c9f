package com.google.android.gms.internal

/**
 * Last abstract class in the chain from zzuin.
 */
internal abstract class zzuiv : zzuiu() {
  companion object {
    /** Case-sensitive prefix check; the case flag, mask and marker are ignored. */
    @JvmStatic
    fun zzb(s: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean {
      // An empty prefix matches every string, including an empty one.
      return s.startsWith(prefix)
    }
  }
}
