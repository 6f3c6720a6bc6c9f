package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media

/** A helper class for the SoundPool API, used to pre-load and play sounds with low latency. */
interface SoundPoolHelper {
  /**
   * Loads a sound file from resource into the SoundPool for later playback.
   *
   * @param resId The resource ID of the sound to preload (e.g., R.raw.my_sound).
   */
  fun preload(resId: Int)

  /**
   * Plays a sound file from resource.
   *
   * If the sound is not preloaded, it will be loaded and then played upon completion. If the sound
   * is already loaded, it plays immediately.
   *
   * @param resId The resource ID of the sound to play (e.g., R.raw.my_sound).
   * @param callback A function to be invoked once the sound is played.
   */
  fun play(resId: Int, callback: () -> Unit)

  /** Releases the underlying SoundPool and all associated resources. */
  fun release()
}
