package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.postlocknotification.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.PostLockNotificationDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.LockOnDisconnectHistory
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.DeviceLockStateCallback
import dagger.Lazy
import java.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

// If the device was locked more than PHONE_LOCKING_LIMIT times in the last 24 hours, show the
// post lock notification.
private const val PHONE_LOCKING_LIMIT = 2

// Wait time of 5 seconds for showing the post lock notification
private const val PHONE_HISTORY_WAIT_TIME_MS: Long = 5000

// Notification id used for the post lock notification
private const val POST_LOCK_NOTIFICATION_ID = 2

class ShowPostLockNotificationUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val notificationHelper: NotificationHelper,
  private val lockOnDisconnectHistory: Lazy<LockOnDisconnectHistory>,
  private val dataStore: Lazy<PostLockNotificationDataStore>,
  private val enrollmentRepository: EnrollmentRepository,
) : DeviceLockStateCallback {
  override suspend operator fun invoke(isLocked: Boolean, requesterIntent: Intent?) {
    // Only unlock events can lead to a notification.
    if (isLocked) {
      logger.atDebug("Device is locked, ignore post lock notification")
    } else {
      try {
        // All history and data store reads and the notify call share this limit. On expiry nothing
        // further runs, and the timeout is logged rather than rethrown.
        withTimeout(PHONE_HISTORY_WAIT_TIME_MS) {
          // Show the notification when the device was locked too frequently, or on the first
          // locking if it was never shown before.
          val lockOnDisconnectHistory = lockOnDisconnectHistory.get()
          val phoneLockLog: List<Long> = lockOnDisconnectHistory.getDeviceLockedHistory()
          val lastPostNotificationTime: Long =
            lockOnDisconnectHistory.getLastPostLockNotificationShownTimestamp()
          val isLockingTooFrequent =
            isLockingTooFrequent(phoneLockLog, lastPostNotificationTime)
          if (isLockingTooFrequent) {
            logger.atInfo("Locking too frequent, showing post lock notification")
            showNotification()
          } else if (!isFirstTimeLocking(phoneLockLog)) {
            logger.atInfo("No need to show post lock notification")
          } else {
            logger.atInfo("First time locking, showing post lock notification")
            showNotification()
            // The flag is saved even when showNotification returned early because no node is
            // enrolled.
            dataStore.get().saveFirstTimeLockingWasShown()
          }
        }
      } catch (e: TimeoutCancellationException) {
        logger.atError("Wait time expired in showing post lock notification.", e)
      }
    }
  }

  private suspend fun isFirstTimeLocking(phoneLockLog: List<Long>): Boolean {
    val firstTimeLockingWasShown = dataStore.get().getFirstTimeLockingWasShown()
    // True only when the flag was never saved and at least one lock is recorded.
    return !firstTimeLockingWasShown && phoneLockLog.isNotEmpty()
  }

  private suspend fun isLockingTooFrequent(phoneLockLog: List<Long>, lastPostNotificationTime: Long): Boolean {
    val twentyFourHoursAgo: Long = System.currentTimeMillis() - TWENTY_FOUR_HOURS.toMillis()
    // Only look for locking that happened after the last time the notification was shown (if it
    // was shown before)
    val lockLogAfterLastPostNotificationTime =
      phoneLockLog.filter { it >= lastPostNotificationTime }
    // Count how many times the device was locked after the last time the notification was shown
    // in the last 24 hours.
    val authCount = if (lockLogAfterLastPostNotificationTime.isNotEmpty()) {
      // Counts locks at or after both the last notification time and the 24-hour cutoff. Example:
      // shown 30 hours ago, locks 1, 2 and 3 hours ago gives 3, which exceeds 2, so the
      // notification shows.
      lockLogAfterLastPostNotificationTime.filter { it >= twentyFourHoursAgo }.size
    } else {
      0
    }
    // If the device was locked more than PHONE_LOCKING_LIMIT times in the last 24 hours after
    // the last time the notification was shown, show the notification.
    return authCount > PHONE_LOCKING_LIMIT
  }

  @SuppressLint("MissingPermission")
  private suspend fun showNotification() {
    val enrolledNode = enrollmentRepository.getEnrolledAssociatedNodeId()

    if (enrolledNode == null) {
      logger.atWarning("No associated node enrolled, not showing post lock notification")
      return
    }

    val notificationManager = NotificationManagerCompat.from(context)
    // The fixed id makes each post replace any earlier post lock notification.
    notificationManager.notify(
      POST_LOCK_NOTIFICATION_ID,
      notificationHelper.createPostLockNotification(enrolledNode),
    )
    // Recorded only after a notification is posted, so the next frequency check counts only locks
    // from this moment on.
    lockOnDisconnectHistory.get().logPostLockNotificationShown()
  }

  companion object {
    private val TWENTY_FOUR_HOURS = Duration.ofHours(24L)
  }
}
