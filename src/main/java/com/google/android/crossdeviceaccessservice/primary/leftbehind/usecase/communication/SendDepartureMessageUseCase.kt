/*
 * Declares the departure-message use case as an interface without members.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.communication

interface SendDepartureMessageUseCase
