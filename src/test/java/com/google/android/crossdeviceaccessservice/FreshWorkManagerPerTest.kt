package com.google.android.crossdeviceaccessservice

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Gives each test's Application a WorkManager of its own. WorkManager keeps its instance in static
 * fields, which live as long as Robolectric's sandbox (all tests of one SDK), so the first test's
 * instance (its component's worker factory and executor, its database) would run the work of every
 * later test. Before each test's Application is made, the previous instance is closed and
 * forgotten; the app then builds a new one from its own `workManagerConfiguration` (it is a
 * `Configuration.Provider`) in the test's new data directory. Registered through
 * META-INF/services, so it runs for every Robolectric test.
 */
class FreshWorkManagerPerTest : TestEnvironmentLifecyclePlugin {
  override fun onSetupApplicationState() {
    val previous = WorkManagerImpl.getInstance() ?: return
    previous.close()
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
  }
}
