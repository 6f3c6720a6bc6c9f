package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder

/** Sets up the use case */
interface ReminderUseCase {

  /** Sets a new device reminder. */
  suspend operator fun invoke(id: String, text: String, isStrong: Boolean, addPic: Boolean? = null)

  /** Used as a callback when the alarm goes off. */
  suspend fun alarmElapsed(id: String, onTimeElapsed: (() -> Unit)? = null)
}
