package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location

/** Interface in charge of monitoring user location to detect the departure. */
interface DepartureDetector
