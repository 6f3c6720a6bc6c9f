package com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo

/** Holds the associated node currently chosen by the user, and its display name. */
interface NodeIdRepository {
  /** The id of the chosen associated node, null until one is set. */
  fun getNodeId(): String?

  fun setNodeId(nodeId: String)

  /** The display name of the chosen associated node, null if unknown. */
  fun getNodeDisplayName(): String?

  fun setNodeDisplayName(nodeDisplayName: String?)
}
