package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import android.content.Intent

/**
 * Interface class used for reporting actions about the discovery notification.
 */
interface ReportDiscoveryNotificationEventOccurredUseCase {
  /**
   * Reports the discovery notification shown.
   */
  fun reportShown()

  /**
   * Reports that the notification was clicked.
   */
  fun reportClicked(intent: Intent)
}
