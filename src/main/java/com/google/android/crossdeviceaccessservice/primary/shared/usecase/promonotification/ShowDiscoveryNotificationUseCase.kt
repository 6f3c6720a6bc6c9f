package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

/** Use case for showing discovery notification. */
interface ShowDiscoveryNotificationUseCase {
  /** Displays a notification for an NFA. */
  fun showDiscoveryNotification(nodeId: String)

  /** Shows a notification that the feature moved from [oldDeviceName] to [newDeviceName]. */
  fun showTransferNotification(nodeId: String, newDeviceName: String, oldDeviceName: String)
}
