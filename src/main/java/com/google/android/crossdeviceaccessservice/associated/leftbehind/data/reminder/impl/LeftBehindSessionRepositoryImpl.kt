/*
 * Keeps one left-behind reminder session as a protobuf record in a DataStore and hands it back as
 * LeftBehindSessionData. startSession writes a new record that holds only the trigger event. The
 * two record methods each add their own event once. With endSession false they add it inside a
 * DataStore update. With endSession true they first clear the store through endSession and attach
 * the event only to the returned copy. All work runs on the IO dispatcher, timestamps come from
 * the injected InstantSource, and an IOException from a direct updateData call is logged and turns
 * into a null result.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.impl

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult

import androidx.datastore.core.DataStore

import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.ReminderEventData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.ReminderInteractionEventData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.TriggerEventData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.toData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorType
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import java.io.IOException
import java.time.InstantSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LeftBehindSessionRepositoryImpl(
  private val dataStore: DataStore<LeftBehindSession>,
  private val instantSource: InstantSource,
  private val ioDispatcher: CoroutineDispatcher,
  private val logger: Logger,
) : LeftBehindSessionRepository {

  /**
   * Builds the session in memory first, so the value returned on success is exactly the one
   * written.
   */
  override suspend fun startSession(disconnectionReason: DisconnectionReason): LeftBehindSessionData? =
    withContext(ioDispatcher) {
      val sessionData =
        LeftBehindSessionData(
          triggerEvent = TriggerEventData(instantSource.instant(), disconnectionReason),
        )

      try {
        // The transform ignores the stored value, so any session already in progress is
        // overwritten along with its reminder and interaction events.
        dataStore.updateData { sessionData.toProto() }
      } catch (e: IOException) {
        logger.atError(
          "LeftBehindSessionRepositoryImpl: startSession: failed to save data e=",
          e,
        )
        return@withContext null
      }

      logger.atInfo("LeftBehindSessionRepositoryImpl: startSession: succeeded; session= $sessionData")
      return@withContext sessionData
    }

  override suspend fun recordReminderEvent(
    triggerResult: TriggerResult,
    departureResult: DepartureResult,
    finalLocationProviderType: DepartureDetectorType?,
    numOfDepartureDetections: Int,
    endSession: Boolean,
  ): LeftBehindSessionData? =
    withContext(ioDispatcher) {
      // The timestamp is taken once on entry, so both the endSession path and the stored path
      // record the same instant.
      val reminderEvent =
        ReminderEventData(
          instantSource.instant(),
          triggerResult,
          departureResult,
          finalLocationProviderType,
          numOfDepartureDetections,
        )

      if (endSession) {
        // If the store held only the default instance, or clearing it failed, endSession returns
        // null and an empty session is used instead; for example, calling this on an empty store
        // returns a session whose only event is this reminder event.
        val sessionData = endSession() ?: LeftBehindSessionData()

        // The store has already been cleared at this point, so returning null here still ends the
        // session.
        if (sessionData.reminderEvent != null) {
          logger.atWarning(
            "LeftBehindSessionRepositoryImpl: recordReminderEvent: Reminder event already exists, skip update and return null",
          )
          return@withContext null
        }

        // Exists only in the returned copy; nothing is written back because the store was just
        // reset.
        val updatedSessionData = sessionData.copy(reminderEvent = reminderEvent)
        logger.atInfo(
          "LeftBehindSessionRepositoryImpl: recordReminderEvent: succeeded (endSession=true); session= $updatedSessionData",
        )

        return@withContext updatedSessionData
      }

      // Set from inside the update transform; it stays null when the transform returns the
      // existing record unchanged.
      var updated: LeftBehindSessionData? = null

      try {
        dataStore.updateData { existing: LeftBehindSession ->
          if (!existing.hasTriggerEvent()) {
            logger.atWarning(
              "LeftBehindSessionRepositoryImpl: recordReminderEvent: Missing trigger event, continue with update",
            )
          }

          if (existing.hasReminderEvent()) {
            logger.atWarning(
              "LeftBehindSessionRepositoryImpl: recordReminderEvent: Reminder event already exists, skip update and return null",
            )
            // Returning existing unchanged leaves updated null, so a second reminder event for the
            // same session gives a null result.
            return@updateData existing
          }

          val builder = existing.toBuilder().setReminderEvent(reminderEvent.toProto())
          val newSession = builder.build()
          // Converted from the record just built, so the returned data matches what DataStore is
          // asked to persist.
          updated = newSession.toData()
          newSession
        }
      } catch (e: IOException) {
        logger.atError(
          "LeftBehindSessionRepositoryImpl: recordReminderEvent: failed to save data e=",
          e,
        )
        return@withContext null
      }

      // Logs success only when a new reminder event was actually stored.
      updated?.let {
        logger.atInfo("LeftBehindSessionRepositoryImpl: recordReminderEvent: succeeded; session= $it")
      }

      return@withContext updated
    }

  override suspend fun recordReminderInteractionEvent(
    dismissalReason: DismissalReason,
    endSession: Boolean,
  ): LeftBehindSessionData? =
    withContext(ioDispatcher) {
      val reminderEvent = ReminderInteractionEventData(instantSource.instant(), dismissalReason)

      if (endSession) {
        // Same fallback as recordReminderEvent: an empty or failed clear gives an empty session to
        // attach the interaction event to.
        val sessionData = endSession() ?: LeftBehindSessionData()

        // A missing trigger or reminder event only produces a warning; the interaction event is
        // still attached.
        if (sessionData.triggerEvent == null || sessionData.reminderEvent == null) {
          logger.atWarning(
            "LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: Missing trigger or reminder event, continue with update",
          )
        }

        // Checked after the store was cleared, so a duplicate still ends the session even though
        // null is returned.
        if (sessionData.reminderInteractionEvent != null) {
          logger.atWarning(
            "LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: Reminder interaction event already exists, skip update and return null",
          )
          return@withContext null
        }

        val updatedSessionData = sessionData.copy(reminderInteractionEvent = reminderEvent)
        logger.atInfo(
          "LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: succeeded (endSession=true); session= $updatedSessionData",
        )

        return@withContext updatedSessionData
      }

      var updated: LeftBehindSessionData? = null

      try {
        dataStore.updateData { existing: LeftBehindSession ->
          if (!existing.hasTriggerEvent() || !existing.hasReminderEvent()) {
            logger.atWarning(
              "LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: Missing trigger or reminder event, continue with update",
            )
          }

          if (existing.hasReminderInteractionEvent()) {
            logger.atWarning(
              "LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: Reminder interaction event already exists, skip update and return null",
            )
            // Keeps the first interaction event; updated stays null, so the caller gets null.
            return@updateData existing
          }

          val builder =
            existing.toBuilder().setReminderInteractionEvent(reminderEvent.toProto())
          val newSession = builder.build()
          updated = newSession.toData()
          newSession
        }
      } catch (e: IOException) {
        logger.atError(
          "LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: failed to save data e=",
          e,
        )
        return@withContext null
      }

      logger.atInfo("LeftBehindSessionRepositoryImpl: recordReminderInteractionEvent: succeeded; session= $updated")
      return@withContext updated
    }

  override suspend fun endSession(): LeftBehindSessionData? =
    withContext(ioDispatcher) {
      // Stays null when the store already held the default instance, so callers cannot tell an
      // empty store from a failed clear by the result alone.
      var ended: LeftBehindSessionData? = null

      try {
        dataStore.updateData { existing ->
          // Keep the data of the session being cleared so it can be returned
          val defaultInstance = existing.defaultInstanceForType
          // Uses protobuf value equality, so a record with every field unset counts as no session
          // and is not returned.
          if (existing != defaultInstance) {
            ended = existing.toData()
          }

          // Writing the default instance empties the store for the next startSession.
          return@updateData defaultInstance
        }
      } catch (e: IOException) {
        logger.atError("LeftBehindSessionRepositoryImpl: endSession: failed to clear data e=", e)
        return@withContext null
      }

      logger.atInfo("LeftBehindSessionRepositoryImpl: endSession: succeeded; session= $ended")
      return@withContext ended
    }

  private companion object
}
