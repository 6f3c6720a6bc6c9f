/*
 * Implements the departure notice with the Wearable message and data clients passed in at
 * construction. Here invoke only logs that primary departure detection is disabled. The private
 * fallback writes a byte payload as an urgent data item and logs failures instead of rethrowing
 * them.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication.impl

import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication.SendDepartureMessageUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.PutDataRequest

import kotlinx.coroutines.tasks.await

class SendDepartureMessageUseCaseImpl(
    private val logger: Logger,
    private val messageClient: MessageClient,
    private val dataClient: DataClient,
) : SendDepartureMessageUseCase {
    /**
     * Returns normally every time and sends nothing, so callers never get an error for phoneId.
     */
    override suspend operator fun invoke(phoneId: String) {
        logger.atInfo(
            "SendDepartureMessageUseCaseImpl: enable_primary_departure_detection is disabled"
        )
    }

    private suspend fun fallbackToDataClient(data: ByteArray) {
        try {
            logger.atInfo("SendDepartureMessageUseCaseImpl: Attempting DataClient fallback")
            // Because the path is fixed, each write updates the same data item; setUrgent asks for
            // prompt delivery instead of batched delivery.
            val putDataReq =
                PutDataRequest.create("/crossdeviceaccessservice/leftbehind/departure")
                    .setData(data)
                    .setUrgent()

            // await suspends until the put task finishes and rethrows its failure, so the catch
            // blocks below can log it.
            dataClient.putDataItem(putDataReq).await()
        } catch (e: ApiException) {
            logger.atError(
                "SendDepartureMessageUseCaseImpl: DataClient fallback failed with ApiException",
                e,
            )
        } catch (e: SecurityException) {
            logger.atError(
                "SendDepartureMessageUseCaseImpl: DataClient fallback failed with SecurityException",
                e,
            )
        } catch (e: Exception) {
            logger.atError(
                "SendDepartureMessageUseCaseImpl: Unknown exception during DataClient fallback",
                e,
            )
        }
    }
}
