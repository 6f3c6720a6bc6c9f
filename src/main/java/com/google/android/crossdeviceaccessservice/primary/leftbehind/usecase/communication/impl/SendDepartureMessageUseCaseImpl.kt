/*
 * Binds the departure-message use case to Wearable messaging and data clients.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.communication.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.communication.SendDepartureMessageUseCase
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient

/**
 * Keeps a Logger, MessageClient and DataClient as private constructor fields and declares no
 * members of its own.
 */
class SendDepartureMessageUseCaseImpl(
    private val logger: Logger,
    private val messageClient: MessageClient,
    private val dataClient: DataClient,
) : SendDepartureMessageUseCase {

    private companion object
}
