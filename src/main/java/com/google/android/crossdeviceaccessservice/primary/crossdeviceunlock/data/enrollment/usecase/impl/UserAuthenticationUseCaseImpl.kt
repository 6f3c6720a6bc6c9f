/*
 * Runs one user-authentication step of enrollment against a watch peer. It registers a message
 * listener for the result path, sends an authentication request through the messenger and opens a
 * confirmation activity. It then suspends on a deferred until onResult completes it or a timeout
 * passes. pendingAuthResult is the shared state between performUserAuth, cancel and onResult, and
 * it allows one run at a time. uiState and cancellationFlow report progress to observers, and the
 * finally block removes the listener and clears the deferred on every exit.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AuthType
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CancelUserAuthenticationRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.ConfigurationStatus
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.UserConfirmationActivity
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.sendCduRequest
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toAuthenticationEnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.gms.wearable.MessageClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class UserAuthenticationUseCaseImpl(
	private val context: Context,
	internal val logger: Logger,
	private val messenger: Messenger,
	private val messageClient: MessageClient,
	private val enrollmentTimeoutMs: Long,
) : UserAuthenticationUseCase {

	/**
	 * Has no replay or buffer, so emit suspends until every current subscriber has received the
	 * value, and an emit with no subscribers is dropped.
	 */
	private val _cancellationFlow = MutableSharedFlow<Unit>()
	override val cancellationFlow: SharedFlow<Unit> = _cancellationFlow.asSharedFlow()

	/**
	 * Starts at LOADING and is reset to LOADING at the start of each run.
	 */
	private val _uiState = MutableStateFlow(ConfigurationStatus.LOADING)
	override val uiState: StateFlow<ConfigurationStatus> = _uiState.asStateFlow()

	/** Completed when the user auth response is received, or cancelled. */
	internal var pendingAuthResult: CompletableDeferred<EnrollmentResult>? = null

	/**
	 * Rejects a second call while a deferred is pending, returning ERROR_ENROLLMENT_FAILED without
	 * changing uiState.
	 */
	override suspend fun performUserAuth(peerId: String): EnrollmentResult {
		if (pendingAuthResult != null) {
			logger.atInfo("UserAuthenticationUseCaseImpl: already running.")
			return EnrollmentResult.ERROR_ENROLLMENT_FAILED
		}

		_uiState.value = ConfigurationStatus.LOADING

		// Created before the listener is added and the request is sent, so any onResult call
		// during the run has something to complete.
		pendingAuthResult = CompletableDeferred<EnrollmentResult>()
		val authResultListener = AuthResultListener(this)

		try {
			// On this early return uiState stays LOADING and no cancellation is emitted, but the
			// finally block still removes the listener and clears the deferred.
			if (!addListener(authResultListener, peerId)) {
				logger.atError("UserAuthenticationUseCaseImpl: Failed to add authResultListener.")
				return EnrollmentResult.ERROR_ENROLLMENT_FAILED
			}

			val userAuthenticationResponse = sendUserAuthRequest(peerId)

			// Messenger failures and unexpected response kinds come back from sendUserAuthRequest
			// as Code.UNKNOWN, so they also take this branch.
			if (userAuthenticationResponse.status != Code.OK) {
				val errorCode = userAuthenticationResponse.failureReason

				logger.atInfo(
					"UserAuthenticationUseCaseImpl: User authentication request failed with code: ${userAuthenticationResponse.status}, reason: $errorCode"
				)

				_uiState.value = ConfigurationStatus.ERROR
				_cancellationFlow.emit(Unit)

				return errorCode.toAuthenticationEnrollmentResult()
			}

			logger.atInfo(
				"UserAuthenticationUseCaseImpl: User authentication request verified: ${userAuthenticationResponse.status}"
			)
			_uiState.value = ConfigurationStatus.OK

			val intent =
				Intent(context, UserConfirmationActivity::class.java).apply {
					flags = Intent.FLAG_ACTIVITY_NEW_TASK
					putExtra(PEER_ID, peerId)
					// The auth type is passed as its protobuf enum number.
					putExtra(AUTH_TYPE, userAuthenticationResponse.authType.number)
				}
			try {
				context.startActivity(intent)
			} catch (e: ActivityNotFoundException) {
				logger.atError(
					"UserAuthenticationUseCaseImpl: Unable to open user auth UI. Error: $e"
				)
				_uiState.value = ConfigurationStatus.ERROR
				return EnrollmentResult.ERROR_ENROLLMENT_FAILED
			}

			// Waits up to USER_AUTH_TIMEOUT_MS; null means the wait ran out before onResult
			// completed the deferred.
			val result: EnrollmentResult? =
				withTimeoutOrNull(USER_AUTH_TIMEOUT_MS) { pendingAuthResult?.await() }

			// A real timeout (null) and a reported ERROR_TIMED_OUT both tell the watch to drop its
			// pending authentication.
			if (result == null || result == EnrollmentResult.ERROR_TIMED_OUT) {
				logger.atInfo(
					"UserAuthenticationUseCaseImpl: User authentication timed out, sending cancel to watch"
				)
				sendCancelUserAuthenticationRequest(peerId)
			}

			// Only SUCCESS and ERROR_USER_CANCELED count as DONE. For example, a null result sets
			// ERROR here, and the method then returns ERROR_TIMED_OUT.
			_uiState.value =
				if (result == EnrollmentResult.SUCCESS || result == EnrollmentResult.ERROR_USER_CANCELED) {
					ConfigurationStatus.DONE
				} else {
					ConfigurationStatus.ERROR
				}

			_cancellationFlow.emit(Unit)

			return result ?: EnrollmentResult.ERROR_TIMED_OUT
		} catch (exception: CancellationException) {
			throw exception
		} catch (exception: Exception) {
			logger.atError("UserAuthenticationUseCaseImpl: Exception during User authentication: $exception")
			_uiState.value = ConfigurationStatus.ERROR
			_cancellationFlow.emit(Unit)
			return EnrollmentResult.ERROR_ENROLLMENT_FAILED
		} finally {
			try {
				// NonCancellable lets the cleanup run even when the caller's coroutine has been
				// cancelled.
				withContext(NonCancellable) {
					messageClient.removeListener(authResultListener)
				}
			} catch (exception: Exception) {
				logger.atError(
					"UserAuthenticationUseCaseImpl: Failed to remove $AUTH_ENROLLMENT_USER_AUTH_RESULT_PATH listener, exception: $exception"
				)
			}
			// Cleared last so a later performUserAuth call is accepted again.
			pendingAuthResult = null
		}
	}

	/**
	 * Does nothing when no run is pending. Otherwise it sets CANCELLING and notifies the watch,
	 * then in finally emits a cancellation and completes the deferred with ERROR_USER_CANCELED
	 * even if sending throws. performUserAuth then sets DONE and sends no second cancel.
	 */
	override suspend fun cancel(peerId: String) {
		if (pendingAuthResult == null) {
			logger.atInfo("UserAuthenticationUseCaseImpl: No pending auth result to cancel for peer: $peerId")
			return
		}
		logger.atInfo("UserAuthenticationUseCaseImpl: cancelled by primary device UI for peer: $peerId")
		_uiState.value = ConfigurationStatus.CANCELLING
		try {
			sendCancelUserAuthenticationRequest(peerId)
		} finally {
			_cancellationFlow.emit(Unit)
			onResult(EnrollmentResult.ERROR_USER_CANCELED)
		}
	}

	/**
	 * Only MessengerException is caught and logged; any other exception reaches the caller.
	 */
	private suspend fun sendCancelUserAuthenticationRequest(peerId: String) {
		try {
			logger.atInfo("UserAuthenticationUseCaseImpl: Sending cancellation to watch")
			val request =
				CrossDeviceUnlockRequest.newBuilder()
					.setCancelUserAuthenticationRequest(
						CancelUserAuthenticationRequest.newBuilder().build()
					)
					.build()

			// Uses the same enrollment path and per-message timeout as the authentication request.
			val response: CrossDeviceUnlockResponse =
				messenger.sendCduRequest(peerId, request, AUTH_ENROLLMENT_PATH, enrollmentTimeoutMs)

			logger.atInfo("UserAuthenticationUseCaseImpl: CancelUserAuthenticationRequest response status: ${response.status}")
		} catch (e: MessengerException) {
			logger.atError("UserAuthenticationUseCaseImpl: Failed to send cancel to watch: ${e.message}")
		}
	}

	/**
	 * Never lets a MessengerException escape; it builds a response with status UNKNOWN and
	 * AUTH_TYPE_UNKNOWN instead, which the caller treats as a failure.
	 */
	private suspend fun sendUserAuthRequest(peerId: String): UserAuthenticationResponse {
		try {
			val request =
				CrossDeviceUnlockRequest.newBuilder()
					.setUserAuthenticationRequest(UserAuthenticationRequest.newBuilder().build())
					.build()

			val response: CrossDeviceUnlockResponse =
				messenger.sendCduRequest(peerId, request, AUTH_ENROLLMENT_PATH, enrollmentTimeoutMs)

			// A reply of any other kind is treated like a send failure.
			return if (
				response.responseCase != CrossDeviceUnlockResponse.ResponseCase.USER_AUTHENTICATION_RESPONSE
			) {
				logger.atInfo(
					"UserAuthenticationUseCaseImpl: Unexpected response case: ${response.responseCase}"
				)
				UserAuthenticationResponse.newBuilder()
					.setStatus(Code.UNKNOWN)
					.setAuthType(AuthType.AUTH_TYPE_UNKNOWN)
					.build()
			} else {
				response.userAuthenticationResponse
			}
		} catch (e: MessengerException) {
			logger.atError("UserAuthenticationUseCaseImpl: MessengerException: ${e.message}")
			return UserAuthenticationResponse.newBuilder()
				.setStatus(Code.UNKNOWN)
				.setAuthType(AuthType.AUTH_TYPE_UNKNOWN)
				.build()
		}
	}

	/**
	 * Does nothing when no run is pending. Because a CompletableDeferred completes only once, the
	 * first result wins and later calls are ignored.
	 */
	fun onResult(enrollmentResult: EnrollmentResult) {
		logger.atInfo("UserAuthenticationUseCaseImpl: onResult called with enrollmentResult: $enrollmentResult")
		pendingAuthResult?.complete(enrollmentResult)
	}

	/** Registers [listener] for the user auth result path of [peerId]; returns false on failure. */
	private suspend fun addListener(
		listener: MessageClient.OnMessageReceivedListener,
		peerId: String,
	): Boolean {
		try {
			messageClient
				.addListener(
					listener,
					Uri.Builder()
						.scheme("wear")
						.authority(peerId)
						.path(AUTH_ENROLLMENT_USER_AUTH_RESULT_PATH)
						.build(),
					MessageClient.FILTER_LITERAL,
				)
				.await()
		} catch (exception: Exception) {
			// Any exception, including a failed Task, is reported as false rather than thrown.
			logger.atError(
				"UserAuthenticationUseCaseImpl: Failed to add $AUTH_ENROLLMENT_USER_AUTH_RESULT_PATH listener, exception: $exception"
			)
			return false
		}
		return true
	}

	/** Assisted factory: the user-auth enrollment timeout is given at creation. */
	interface Factory {
		fun create(enrollmentTimeoutMs: Long): UserAuthenticationUseCaseImpl
	}

	companion object {
		/**
		 * The time allowed for the user to act in the confirmation UI, separate from
		 * enrollmentTimeoutMs, which bounds each message exchange.
		 */
		private const val USER_AUTH_TIMEOUT_MS = 60000L
		/**
		 * Intent extra keys read by the confirmation activity's launch intent.
		 */
		private const val PEER_ID = "peerId"
		private const val AUTH_TYPE = "authType"
		private const val AUTH_ENROLLMENT_PATH =
			"/crossdeviceunlock/enrollment/enroll"
		private const val AUTH_ENROLLMENT_USER_AUTH_RESULT_PATH =
			"/crossdeviceunlock/enrollment/user_auth_result"
	}
}
