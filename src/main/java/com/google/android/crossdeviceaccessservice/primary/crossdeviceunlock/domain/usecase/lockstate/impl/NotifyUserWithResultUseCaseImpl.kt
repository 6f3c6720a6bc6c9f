/*
 * Sends an "unlocked" message with a watch-check icon to a SystemUI message service after a true
 * result, at most one job at a time. Each job binds the service and waits on a CompletableDeferred
 * that the ServiceConnection callbacks complete or fail. When the job ends in any way,
 * beforeCompletionJob runs, then clearJob resets the shared state and unbinds. notificationJob and
 * connection are the shared state, and lock guards the writes to them.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.annotation.VisibleForTesting
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserWithResultUseCase
import com.google.android.systemui.crossdeviceunlock.aidl.CrossDeviceUnlockMessage
import com.google.android.systemui.crossdeviceunlock.aidl.ICrossDeviceUnlockMessageService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotifyUserWithResultUseCaseImpl(
    private val context: Context,
    private val logger: Logger,
    private val scope: CoroutineScope,
) : NotifyUserWithResultUseCase {

    /**
     * Lock held while notificationJob is assigned in invoke and while both fields are reset in
     * clearJob.
     */
    private val lock: Any = Any()
    /**
     * Non-null from launch until clearJob runs, so it marks a job that is still pending or not yet
     * cleaned up.
     */
    private var notificationJob: Job? = null
    /**
     * Set on each bind so clearJob can unbind the same connection object.
     */
    private var connection: ServiceConnection? = null

    // Runs once the notification job has finished, before the service is unbound.
    @VisibleForTesting
    val beforeCompletionJob: suspend () -> Unit = {}

    override operator fun invoke(result: Boolean) {

        // A false result only logs, and no service is bound.
        if (!result) {
            logger.atInfo("NotifyUserWithResultUseCase invoked for result: $result")
            return
        }

        // A second true result while a job exists, or before its cleanup has run, is dropped.
        if (notificationJob != null) {
            logger.atInfo("Notification job already exists, ignore invocation")
            return
        }

        synchronized(lock) {
            notificationJob =
                scope.launch {
                    val deferred = CompletableDeferred<Unit>()
                    bindServiceAndUpdateMessage(deferred)
                    // Suspends until a connection callback or a bind failure completes the
                    // deferred; an exceptional completion rethrows here and fails the job.
                    deferred.await()
                }
                .apply {
                    // The handler fires on success, failure or cancellation but cannot suspend, so
                    // cleanup is launched as a new coroutine.
                    invokeOnCompletion {
                        scope.launch {
                            beforeCompletionJob.invoke()
                            clearJob()
                        }
                    }
                }
        }
    }

    /**
     * Every failure path here completes the deferred exceptionally, while success is signalled
     * from onServiceConnected.
     */
    private fun bindServiceAndUpdateMessage(deferred: CompletableDeferred<Unit>) {
        connection =
            object : ServiceConnection {

                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    try {
                        // If the binder or its proxy is null, no message is sent but the deferred
                        // still completes normally.
                        service?.let {
                            val serviceProxy = ICrossDeviceUnlockMessageService.Stub.asInterface(it)
                            serviceProxy?.updateCrossDeviceUnlockMessage(
                                CrossDeviceUnlockMessage(
                                    context.getString(R.string.cross_device_unlock_message_unlocked),
                                    DrawableToSharedBitmapHelper.getIconBitmap(context, R.drawable.ic_watch_check),
                                )
                            )
                        }
                        deferred.complete(Unit)
                    } catch (remoteException: RemoteException) {
                        deferred.completeExceptionally(remoteException)
                    }
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    // Only logs and leaves the deferred untouched.
                    logger.atWarning("onServiceDisconnected: $name")
                }

                override fun onBindingDied(name: ComponentName?) {
                    deferred.completeExceptionally(IllegalStateException("Binding died"))
                }

                override fun onNullBinding(name: ComponentName?) {
                    deferred.completeExceptionally(IllegalStateException("Null binding"))
                }
            }

        val isServiceBound =
            try {
                context.bindService(
                    Intent().apply {
                        component =
                            ComponentName(
                                "com.android.systemui",
                                "com.google.android.systemui.crossdeviceunlock.CrossDeviceUnlockMessageService",
                            )
                    },
                    connection!!,
                    Context.BIND_AUTO_CREATE,
                )
            } catch (e: Exception) {
                // Returning here skips the isServiceBound check, since the deferred is already
                // failed.
                deferred.completeExceptionally(e)
                return
            }

        // The connection stays stored, so clearJob still calls unbindService for it and only logs
        // any error.
        if (!isServiceBound) {
            deferred.completeExceptionally(IllegalStateException("Can't bind service"))
        }
    }

    private fun clearJob() {
        val serviceConnection: ServiceConnection? =
            synchronized(lock) {
                // Swapping the connection out under the lock means each stored connection is
                // unbound at most once, and the unbind itself runs outside the lock.
                connection.also {
                    connection = null
                    notificationJob = null
                }
            }

        serviceConnection?.let {
            try {
                context.unbindService(it)
            } catch (e: Exception) {
                logger.atInfo("Error while unbinding service", e)
            }
        }
    }
}
