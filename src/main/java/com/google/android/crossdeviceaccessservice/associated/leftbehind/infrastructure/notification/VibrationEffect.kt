package com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification

import android.os.VibrationEffect

/** Vibration effect for Left Behind. */
val REMINDER_VIBRATION_EFFECT: VibrationEffect =
  VibrationEffect.startComposition()
    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 1f)
    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 1f, 30)
    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 1f, 75)
    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 1f, 25)
    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 1f, 50)
    .compose()
