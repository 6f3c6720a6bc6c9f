package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.LockScreenRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import kotlinx.coroutines.flow.firstOrNull

/**
 * Detects lock screen removal through a Keystore signer check and a persisted flag, unenrolling
 * when a previously seen key no longer validates.
 */
class LockScreenRepositoryImpl(
    private val keyStoreSigner: KeystoreSigner,
    private val dataStore: DataStore<Preferences>,
    private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
    private val trustAgentMediator: TrustAgentMediator,
    private val logger: Logger,
) : LockScreenRepository {

  /**
   * DataStore keys, kept private so only this class reads or writes the flag.
   */
  private object Keys {
    val HAS_SET_LOCKSCREEN_KEY = booleanPreferencesKey("has_set_lockscreen_key")
  }

  /**
   * A SUCCESS result returns at once, leaving the stored flag unchanged.
   */
  override suspend fun checkLockScreenRemoved() {
    val validationResult = keyStoreSigner.validateLockScreen()

    if (validationResult == KeystoreSigner.ValidationResult.SUCCESS) {
      return
    }

    val prefs = dataStore.data.firstOrNull()
    // Missing preferences or a missing key count as false, so a first run never unenrolls.
    val hasSet = prefs?.get(Keys.HAS_SET_LOCKSCREEN_KEY) ?: false

    if (hasSet) {
      logger.atInfo("LockScreenRepositoryImpl: Lock screen invalidated, unenrolling devices.")
      val unenrollSuccess = enrollmentRepository.unenroll()
      // The mediator hears about unenrollment only when it succeeded; on failure it is just
      // logged.
      if (unenrollSuccess) {
        trustAgentMediator.onEnrollEvent(false)
      } else {
        logger.atError(
            "LockScreenRepositoryImpl: Failed to unenroll device after lock screen removal."
        )
      }
    }
    // Remember whether a lock screen key exists so a later removal can be detected.
    dataStore.edit {
      // For example, with a stored flag of true and a FAILURE_KEY_NOT_GENERATED result, devices
      // are unenrolled and the flag becomes false, so the next check does not unenroll again.
      it[Keys.HAS_SET_LOCKSCREEN_KEY] =
          (validationResult != KeystoreSigner.ValidationResult.FAILURE_KEY_NOT_GENERATED)
    }
  }

  override suspend fun resetLockScreenKeys() {
    try {
      // The flag is cleared before the key is deleted, so a deletion failure still leaves it
      // false.
      dataStore.edit { it[Keys.HAS_SET_LOCKSCREEN_KEY] = false }
      keyStoreSigner.deleteKeys("lockscreen_validity_key")
    } catch (e: Exception) {
      // Failures are logged and swallowed, so callers never see an exception.
      logger.atWarning("LockScreenRepositoryImpl: Failed to reset lock screen tracking keys", e)
    }
  }
}
