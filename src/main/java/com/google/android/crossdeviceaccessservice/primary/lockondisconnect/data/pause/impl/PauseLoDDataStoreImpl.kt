/*
 * Stores a pause setting in a proto DataStore and reads it back as a flow. save turns the duration
 * into three fields (untilMillis, bucketIndex and fromMillis) through buildSettings. get maps
 * every stored snapshot back: an unset or -1 untilMillis gives None, 0 gives Manually, and other
 * values go through constructPauseLoDDuration. That last step yields Specific only while the
 * current time lies strictly inside the stored window. Write failures are logged and dropped, and
 * a read failure is logged and replaced by a single None.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.impl

import android.content.Context
import android.service.notification.ZenModeConfig

import androidx.datastore.core.DataStore

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.PauseLoDSettings

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class PauseLoDDataStoreImpl(
    private val context: Context,
    private val logger: Logger,
    private val dataStore: DataStore<PauseLoDSettings>
) : PauseLoDDataStore {

    private companion object {}

    override suspend fun save(duration: PauseLoDDuration) {
        try {
            // The transform runs inside updateData, so a throw from buildSettings leaves the
            // stored settings unchanged and lands in the catch below.
            dataStore.updateData { settings -> buildSettings(duration, settings) }
            logger.atInfo("Data save successfully: ${duration.untilMillis}")
        } catch (exception: Exception) {
            logger.atError("Failed saving duration", exception)
        }
    }

    private fun buildSettings(
        duration: PauseLoDDuration,
        settings: PauseLoDSettings
    ): PauseLoDSettings {
        // untilMillis doubles as the kind marker: 0 means manual and -1 means none, with -1 in the
        // other two fields. A Specific with a null untilMillis or fromMillis throws here.
        val persistedValue : Map<Int, Long> = when (duration) {
            is PauseLoDDuration.Manually -> mapOf(0 to 0L, 1 to -1L, 2 to -1L)
            is PauseLoDDuration.Specific -> {
                mapOf(0 to duration.untilMillis!!, 1 to duration.bucketIndex.toLong(), 2 to duration.fromMillis!!)
            }
            else -> mapOf(0 to -1L, 1 to -1L, 2 to -1L)
        }

        return with(settings.toBuilder()) {
            untilMillis = persistedValue[0]!!
            bucketIndex = persistedValue[1]!!
            fromMillis = persistedValue[2]!!
            build()
        }
    }

    override suspend fun get(): Flow<PauseLoDDuration> =
        dataStore.data.map {
            if (!it.hasUntilMillis()) {
                logger.atInfo("Pause duration is never set, returns None")
                return@map PauseLoDDuration.None
            }
            // A Specific saved with an untilMillis of 0 or -1 reads back as Manually or None.
            when (it.untilMillis) {
                -1L -> PauseLoDDuration.None
                0L -> PauseLoDDuration.Manually
                else -> {
                    constructPauseLoDDuration(it)
                }
            }
        }.catch {
            logger.atError("Error reading PauseLoDDuration from DataStore", it)
            emit(PauseLoDDuration.None)
        }

    private fun constructPauseLoDDuration(settings: PauseLoDSettings): PauseLoDDuration {
        val pauseLoD = PauseLoDDuration.Specific(
            settings.untilMillis,
            settings.bucketIndex.toInt(),
            settings.fromMillis
        )
        val now = Instant.now()
        val from = Instant.ofEpochMilli(settings.fromMillis)
        val until = Instant.ofEpochMilli(settings.untilMillis)
        // Only a pause whose window contains the current time is still active.
        if (now.isAfter(from) && now.isBefore(until)) {
            // For now at 10:00:30 and until at 10:45:00 this gives 44, since only whole minutes
            // are counted.
            val durationInMinutes =
                now.until(until, ChronoUnit.MINUTES) // truncate to close minute
            pauseLoD.condition = ZenModeConfig.toTimeCondition(
                context,
                settings.untilMillis,
                durationInMinutes.toInt(),
                context.userId,
                true,
            )
        } else {
            // An expired or not yet started window yields None, but the stored fields stay as they
            // were.
            return PauseLoDDuration.None
        }
        return pauseLoD
    }
}
