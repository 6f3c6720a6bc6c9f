package com.google.android.crossdeviceaccessservice

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * [value] once it is not null, running the main looper meanwhile (the apps work on other threads
 * too); with a [step], each round also moves the main looper's clock on by it. Fails after 30 s.
 */
fun <T : Any> awaitOnMainLooper(step: Duration? = null, value: () -> T?): T {
  val deadline = System.currentTimeMillis() + 30_000
  while (true) {
    val looper = shadowOf(Looper.getMainLooper())
    if (step == null) looper.idle() else looper.idleFor(step)
    value()?.let { return it }
    check(System.currentTimeMillis() < deadline) { "not there after 30 s of running the main looper" }
    Thread.sleep(10)
  }
}

/** Runs the main looper (moving its clock by [step] each round, if given) until [done]; fails after 30 s. */
fun idleUntil(step: Duration? = null, done: () -> Boolean) {
  awaitOnMainLooper(step) { true.takeIf { done() } }
}
