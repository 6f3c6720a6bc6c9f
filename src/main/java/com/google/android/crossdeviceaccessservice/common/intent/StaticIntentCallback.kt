package com.google.android.crossdeviceaccessservice.common.intent

/** An [IntentCallback] bound into the [IntentCallbackRegistry] when the app's component is built. */
interface StaticIntentCallback : IntentCallback
