/*
 * Contract for sending a departure notice for the phone identified by phoneId, as a suspending
 * call.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication

interface SendDepartureMessageUseCase {
    suspend operator fun invoke(phoneId: String)
}
