package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

/** Use case for showing discovery notification. */
interface ShowDiscoveryNotificationUseCase {
  /** Displays a notification for an NFA. */
  fun showDiscoveryNotification(deviceName: String)

  /** Shows a notification that a new Blueberry option is available. */
  fun showTransferNotification(deviceName:String, title: String, body: String)
}
