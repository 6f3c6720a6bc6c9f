package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

/** Posts the "LoD paused" notification, which opens [targetActivity] for the node. */
interface PostPauseLoDNotificationUseCase {
  suspend operator fun invoke(
    nodeId: String?,
    nodeDisplayName: String?,
    targetActivity: Class<*>,
    intentAction: String?,
  )
}
