/*
 * Keeps an NFC reader's state: an atomic flag that starts false, and a function that turns a
 * scanned Tag into an IsoDep link.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.content.Context
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/** Implementation for unlocking the device using NFC. */
class NfcUnlockReaderHandlerImpl
@Inject
internal constructor(private val logger: Logger, private val context: Context) {
  private val nfcReaderEnabled = AtomicBoolean(false)
  // Kept as a var so another Tag-to-IsoDep mapping can replace the default IsoDep.get.
  private var isoDepProvider: (tag: Tag) -> IsoDep = { tag -> IsoDep.get(tag) }

  companion object {}
}
