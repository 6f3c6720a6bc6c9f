package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/** Implementation of the [SoundPoolHelper] interface using Android's SoundPool. */
class SoundPoolHelperImpl(
  private val context: Context,
  private val logger: Logger,
) : SoundPoolHelper {

  // SoundPool instance with lazy initialization
  private var soundPool: SoundPool? = null

  /**
   * One entry per resource. isLoaded becomes true only after a successful load callback, and
   * pendingPlaybacks holds callbacks queued until then.
   */
  private data class SoundData(val soundId: Int, var isLoaded: Boolean = false, val pendingPlaybacks: MutableList<() -> Unit> = mutableListOf())
  private val resIdToSoundData = mutableMapOf<Int, SoundData>()
  /**
   * This reverse map lets the load listener, which receives only a soundId, find its resource.
   * Both maps change only while the instance lock is held.
   */
  private val soundIdToResId = mutableMapOf<Int, Int>()

  /**
   * The listener that gets called when a sound is done loading. It may be called on any thread and
   * is synchronized to ensure atomicity.
   */
  private val onLoadCompleteListener =
    SoundPool.OnLoadCompleteListener { _, soundId, status ->
      synchronized(this@SoundPoolHelperImpl) {
        val resId = soundIdToResId[soundId]
        if (resId == null) {
          logger.atError(
            "SoundPoolHelperImpl: Loaded soundId=$soundId with no corresponding resId."
          )
          return@OnLoadCompleteListener
        }

        val soundData = resIdToSoundData[resId]
        if (soundData == null) {
          logger.atError(
            "SoundPoolHelperImpl: No SoundData found for loaded soundId=$soundId, resId=$resId."
          )
          return@OnLoadCompleteListener
        }

        // SoundPool reports status 0 for a successful load.
        if (status == 0) {
          logger.atInfo("SoundPoolHelperImpl: Sound loaded for resId=$resId, soundId=$soundId")
          soundData.isLoaded = true

          // Execute any playback requests that were queued.
          soundData.pendingPlaybacks.forEach {
            logger.atInfo("SoundPoolHelperImpl: Executing delayed play for resId=$resId.")
            // Each queued request plays the sound and then runs its callback, in the order they
            // were queued. Clearing the list afterwards stops a replay.
            playSound(soundData.soundId)
            it()
          }
          soundData.pendingPlaybacks.clear()
        } else {
          logger.atError(
            "SoundPoolHelperImpl: Failed to load sound for resId=$resId, status=$status"
          )
          // Removing both mappings lets a later preload or play start a fresh load.
          resIdToSoundData.remove(resId)
          soundIdToResId.remove(soundId)
        }
      }
    }

  /**
   * Ensures the SoundPool instance is initialized. This method should be called before any other
   * operation.
   */
  private fun ensureInitialized() {
    if (soundPool != null) return // Already initialized

    logger.atInfo("SoundPoolHelperImpl: Initializing SoundPool.")
    // Define attributes for the audio stream. AudioAttributes are recommended over the old stream
    // types.
    val audioAttributes =
      AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()

    // Build the SoundPool instance
    soundPool =
      SoundPool.Builder()
        .setMaxStreams(1) // Allow only one sound to play at a time
        .setAudioAttributes(audioAttributes)
        .build()
        .apply { setOnLoadCompleteListener(onLoadCompleteListener) }
  }

  private fun loadSound(resId: Int) {
    // Check if this resId is already loaded or is in the process of being loaded.
    if (resIdToSoundData.containsKey(resId)) {
      logger.atInfo("SoundPoolHelperImpl: Sound for resId=$resId is already loading or loaded.")
      return
    }

    try {
      // A null pool and a failed load both give 0. No mapping is stored in either case, so a later
      // call can try again.
      val soundId = soundPool?.load(context, resId, 1) ?: 0 // Priority 1
      if (soundId != 0) {
        logger.atInfo("SoundPoolHelperImpl: Loading sound for resId=$resId.")
        // Store bidirectional mapping info.
        resIdToSoundData[resId] = SoundData(soundId)
        soundIdToResId[soundId] = resId
      } else {
        logger.atError(
          "SoundPoolHelperImpl: Failed to start loading sound for resId=$resId. load() returned 0."
        )
      }
    } catch (e: Exception) {
      logger.atError(
        "SoundPoolHelperImpl: Could not load sound file for resId=$resId. Exception: $e"
      )
    }
  }

  private fun playSound(soundId: Int) {
    try {
      soundPool?.play(
        soundId,
        1f, // leftVolume
        1f, // rightVolume
        1, // priority
        0, // loop
        1f, // rate
      )
    } catch (e: Exception) {
      logger.atError("SoundPoolHelperImpl: Could not play sound for soundId=$soundId. Exception: $e")
    }
  }

  override fun preload(resId: Int) {
    logger.atInfo("SoundPoolHelperImpl: Preload requested for resId=$resId.")
    // The load listener uses this same lock. Because of that, the mappings stored by loadSound are
    // always in place before the listener can look them up.
    synchronized(this) {
      ensureInitialized()
      loadSound(resId)
    }
  }

  override fun play(resId: Int, callback: () -> Unit) {
    logger.atInfo("SoundPoolHelperImpl: Play requested for resId=$resId.")
    synchronized(this) {
      ensureInitialized()

      val soundData = resIdToSoundData[resId]
      // A loaded sound plays at once, and the callback runs on the caller's thread.
      if (soundData?.isLoaded == true) {
        logger.atInfo("SoundPoolHelperImpl: Sound for resId=$resId already loaded. Playing now.")
        playSound(soundData.soundId)
        callback()
      } else {
        logger.atWarning(
          "SoundPoolHelperImpl: Sound for resId=$resId not loaded yet. Will play upon completion."
        )
        // If sound isn't loaded or loading, start loading it (this is a fallback).
        if (soundData == null) {
          // If no load could be started, no entry exists and the add below does nothing.
          loadSound(resId)
        }
        // Add a request to play the sound once it's loaded.
        resIdToSoundData[resId]?.pendingPlaybacks?.add(callback)
      }
    }
  }

  override fun release() {
    synchronized(this) {
      logger.atInfo("SoundPoolHelperImpl: Releasing all SoundPool resources.")
      soundPool?.release()
      // After release, the next call re-creates the pool through ensureInitialized and loads every
      // sound again.
      soundPool = null
      resIdToSoundData.clear()
      soundIdToResId.clear()
    }
  }
}
