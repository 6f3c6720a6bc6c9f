package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging

/** A use case for reporting user location requested event. */
interface ReportLocationRequestedUseCase
