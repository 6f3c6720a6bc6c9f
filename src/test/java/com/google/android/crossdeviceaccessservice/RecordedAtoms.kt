package com.google.android.crossdeviceaccessservice

import android.frameworks.stats.IStats
import android.frameworks.stats.RecordingStats
import android.frameworks.stats.VendorAtom
import org.robolectric.shadows.ShadowServiceManager

/** Puts a [RecordingStats] in place as the platform's declared IStats service and returns it. */
fun installRecordingStats(): RecordingStats {
  val stats = RecordingStats()
  ShadowServiceManager.addBinderService(ISTATS_INSTANCE, IStats::class.java, stats)
  ShadowServiceManager.setServiceDeclaredOrNot(ISTATS_INSTANCE, true)
  return stats
}

/** The last atom of [atomId] reported, waiting up to 20 s for it (apps report on their IO scope). */
fun RecordingStats.awaitAtom(atomId: Int, onWait: () -> Unit = {}): VendorAtom {
  val deadline = System.currentTimeMillis() + 20_000
  while (reported.none { it.atomId == atomId } && System.currentTimeMillis() < deadline) {
    onWait()
    Thread.sleep(10)
  }
  return reported.last { it.atomId == atomId }
}

private const val ISTATS_INSTANCE = "android.frameworks.stats.IStats/default"
