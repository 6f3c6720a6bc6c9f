package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location

/** Manages the set of [DepartureDetector]s used to detect the user's departure. */
interface DepartureDetectorManager
