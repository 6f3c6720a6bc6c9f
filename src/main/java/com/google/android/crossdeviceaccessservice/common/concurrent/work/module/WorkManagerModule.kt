/*
 * Builds WorkManager's executor: exactly two threads, created eagerly, with an unbounded queue
 * that holds extra tasks until a thread frees up.
 */
package com.google.android.crossdeviceaccessservice.common.concurrent.work.module

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Provides the executor used by WorkManager. */
object WorkManagerModule {
  @JvmStatic
  fun provideWorkManagerExecutor(): ThreadPoolExecutor {
    // Shared by every thread the factory makes, so names run CDAS-WM.task-1, then task-2, and keep
    // counting if a thread is replaced.
    val threadCount = AtomicInteger(0)
    val factory = ThreadFactory { runnable ->
      val thread = Thread(runnable, "CDAS-WM.task-${threadCount.incrementAndGet()}")
      return@ThreadFactory thread
    }

    // 2 workers to allow serving multiple requests in parallel.
    val corePoolExecutor = ThreadPoolExecutor(2, 2, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), factory)
    corePoolExecutor.prestartAllCoreThreads()
    return corePoolExecutor
  }
}
