/*
 * Decides, on a device unlock, between showing a promo notification and starting auto-enrollment.
 * invoke reads the active auto-enrollment window from EnrollmentRecordDataRepo. With no window, it
 * offers a promo for each nearby node in list order and stops at the first one shown. With a
 * window, it maps the stored trigger source to a watch broadcast action, lets shouldAutoEnroll
 * reject an expired window or an unknown source, and passes a new Intent naming the window's node
 * to AutoEnrollmentUseCase. An expired window is cleared as a side effect of that check.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.AutoEnrollmentWindowState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.HandleAutoAndPromoEnrollmentUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import java.time.InstantSource

/** Handles enrollment attempts triggered by system user unlock events. */
class HandleAutoAndPromoEnrollmentUseCaseImpl
constructor(
  private val logger: Logger,
  private val nodeClient: NodeClient,
  private val enrollmentRecordDataRepo: EnrollmentRecordDataRepo, 
  private val instantSource: InstantSource,
  private val autoEnrollmentUseCase: AutoEnrollmentUseCase,
  private val showPromoNotificationUseCase: ShowPromoNotificationUseCase,
) : HandleAutoAndPromoEnrollmentUseCase {

  override suspend operator fun invoke(intent: Intent, nodes: List<Node>) {
    val autoEnrollmentState = enrollmentRecordDataRepo.getActiveAutoEnrollmentWindow()

    if (autoEnrollmentState == null) {
      nodes.forEach { node ->
        if (node.isNearby) {
          logger.atInfo("HandleAutoAndPromoEnrollment: Found nearby node with node id: ${node.id}")
          val promoNotificationShown = showPromoNotificationUseCase.invoke(intent, node.id, null)

          // A return inside the inline forEach lambda leaves invoke itself, so at most one promo
          // is shown per call. Nodes that are not nearby, or whose promo was not shown, fall
          // through to the next node.
          if (promoNotificationShown) return
        }
      }
      return
    }
    // A null action means the trigger source matched none of the four automatic enrollment
    // methods. shouldAutoEnroll tests expiry first, so an expired window is cleared even when its
    // source is unknown.
    val unlockAction = getTriggerAction(autoEnrollmentState.triggerSource)
    if (shouldAutoEnroll(autoEnrollmentState, unlockAction)) {
      // The incoming intent is not forwarded. The action tells AutoEnrollmentUseCase which trigger
      // fired, and the extra carries the window's node id rather than an id from the nodes list.
      val autoEnrollmentIntent =
        Intent(unlockAction).apply {
          putExtra(NODE_ID_KEY, autoEnrollmentState.nodeId)
        }
      logger.atInfo(
        "HandleAutoAndPromoEnrollment: Phone unlocked, triggering auto-enrollment for node ${autoEnrollmentState.nodeId}"
      )
      autoEnrollmentUseCase.invoke(autoEnrollmentIntent)
    }
  }

  private suspend fun shouldAutoEnroll(
    autoEnrollmentState: AutoEnrollmentWindowState,
    unlockAction: String?,
  ): Boolean {
    val nodeId = autoEnrollmentState.nodeId
    val currentEpochTimeMs = instantSource.instant().toEpochMilli()
    val expirationMs = autoEnrollmentState.expirationTimeMs
    // Expiry is inclusive. With expirationTimeMs of 1000, a clock reading of exactly 1000 ms
    // already counts as expired.
    if (currentEpochTimeMs >= expirationMs) {
      logger.atInfo(
        "HandleAutoAndPromoEnrollment: Auto-enrollment window expired for node $nodeId."
      )
      val cleared = enrollmentRecordDataRepo.clearActiveAutoEnrollmentWindow()
      // A failed clear is only logged. The method still returns false, so no enrollment starts for
      // an expired window either way.
      if (!cleared) {
        logger.atError(
          "HandleAutoAndPromoEnrollment: Failed to clear expired auto-enrollment window."
        )
      }
      return false
    }

    if (unlockAction == null) {
      logger.atError(
        "HandleAutoAndPromoEnrollment: Unknown trigger source: ${autoEnrollmentState.triggerSource}"
      )
      return false
    }

    return true
  }

  // Compares the stored integer against each CdasEnrollmentMethod constant's number, so any value
  // outside those four yields null.
  private fun getTriggerAction(triggerSource: Int): String? {
    return when (triggerSource) {
      CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_SETUP_COMPLETE.number ->
        WATCH_SETUP_COMPLETE_ACTION
      CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_DMA_LSKF.number -> WATCH_LSKF_UPDATE_ACTION
      CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_WATCH_LSKF.number ->
        WATCH_SETTINGS_LSKF_SET_ACTION
      CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC_WATCH_TRANSFER.number ->
        WATCH_TRANSFER_COMPLETE_ACTION
      else -> null
    }
  }

  companion object {
    const val NODE_ID_KEY = "com.google.android.crossdeviceaccessservice.node.id"
    const val WATCH_SETUP_COMPLETE_ACTION = "com.google.android.pixelwatch.WATCH_SETUP_COMPLETE"
    const val WATCH_LSKF_UPDATE_ACTION = "com.google.android.pixelwatch.WATCH_LSKF_STATE_UPDATED"
    const val WATCH_SETTINGS_LSKF_SET_ACTION = "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED"
    const val WATCH_TRANSFER_COMPLETE_ACTION = "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE"

  }
}
