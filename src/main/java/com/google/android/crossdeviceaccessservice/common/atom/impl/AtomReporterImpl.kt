/*
 * Sends vendor atoms to the default IStats service, looking the service up through the wrapper on
 * every report call. An undeclared service, a missing interface, or an exception thrown while
 * reporting is logged, not raised, and the atom is dropped.
 */
package com.google.android.crossdeviceaccessservice.common.atom.impl

import android.frameworks.stats.IStats
import android.frameworks.stats.VendorAtom
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.servicemanager.ServiceManagerWrapper
import java.util.Optional

/** This class is used to report Atoms to IStats service. */
class AtomReporterImpl(
  private val logger: Logger,
  private val serviceManagerWrapper: ServiceManagerWrapper,
) : AtomReporter {
  companion object {
    /**
     * Service instance name is the AIDL interface descriptor followed by the "/default" instance.
     */
    private val IStats_ID = IStats.DESCRIPTOR + "/default"
  }

  override fun report(atom: VendorAtom) {
    if (!serviceManagerWrapper.isDeclared(IStats_ID)) {
      logger.atError("IStats is not registered")
      return
    }
    val statsServiceBinder = serviceManagerWrapper.waitForDeclaredService(IStats_ID)
    // asInterface yields null for a null binder, so the Optional lets that case be logged instead
    // of dereferenced.
    val statsService = Optional.ofNullable(IStats.Stub.asInterface(statsServiceBinder))

    // Exceptions from reportVendorAtom, such as a remote failure, are caught here, so they never
    // reach the caller.
    try {
      if (statsService.isEmpty) {
        logger.atError("IStats service is not available.")
      } else {
        statsService.get().reportVendorAtom(atom)
      }
    } catch (e: Exception) {
      logger.atError("Failed to log Atom to IStats service: $e")
    }
  }
}
