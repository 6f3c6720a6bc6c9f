/*
 * Supplies a WearDataEventListener whose onDataEvent hands each Wear DataEvent straight to the
 * lock-on-disconnect EnrollmentRepository. Any handling of enrollment data lives in that
 * repository.
 */
package com.google.android.crossdeviceaccessservice.associated.lockondisconnect.communication.wear.module

import com.google.android.crossdeviceaccessservice.associated.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener
import com.google.android.gms.wearable.DataEvent

/** Module to provide a [WearDataEventListener] backed by [EnrollmentRepository]. */
object EnrollmentWearDataEventListenerModule {
  fun provideEnrollmentWearDataEventListener(
    enrollmentRepository: EnrollmentRepository
  ): WearDataEventListener =
    object : WearDataEventListener {
      override suspend fun onDataEvent(dataEvent: DataEvent) {
        // Suspends until handleDataEvent returns; the listener adds no filtering or error handling
        // of its own.
        enrollmentRepository.handleDataEvent(dataEvent)
      }
    }
}
