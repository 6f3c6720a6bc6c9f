package com.google.android.crossdeviceaccessservice

import android.app.Application
import org.robolectric.Shadows.shadowOf

/**
 * The build's one manifest declares the receivers of both apps (phone and watch), and Robolectric
 * registers all of them in the running app, so an action both apps take (boot, Bluetooth) would
 * reach the other app's receivers too, whose injection needs the other app's component. This
 * unregisters the receivers of the other app, as the Wear data-layer stand-in delivers to the
 * running app's services only: the running app's own receivers are those under its Application
 * class's app package (`.primary.` or `.associated.`); shared ones (`.common.`) stay.
 */
fun Application.unregisterOtherAppReceivers() {
  val root = "$packageName."
  val app = javaClass.name.removePrefix(root).substringBefore('.')
  for (wrapper in shadowOf(this).registeredReceivers) {
    val receiverApp = wrapper.broadcastReceiver.javaClass.name.removePrefix(root).substringBefore('.')
    if (receiverApp in APPS && receiverApp != app) {
      unregisterReceiver(wrapper.broadcastReceiver)
    }
  }
}

private val APPS = setOf("primary", "associated")
