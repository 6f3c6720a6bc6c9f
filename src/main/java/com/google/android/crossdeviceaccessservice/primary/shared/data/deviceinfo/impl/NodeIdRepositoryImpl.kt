package com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.impl

import com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.NodeIdRepository
import javax.inject.Inject

/** Keeps the chosen node in memory, shared by the screens that pick and enroll it. */
class NodeIdRepositoryImpl @Inject constructor() : NodeIdRepository {
  @Volatile private var nodeId: String? = null
  @Volatile private var nodeDisplayName: String? = null

  override fun getNodeId(): String? = nodeId

  override fun setNodeId(nodeId: String) {
    this.nodeId = nodeId
  }

  override fun getNodeDisplayName(): String? = nodeDisplayName

  override fun setNodeDisplayName(nodeDisplayName: String?) {
    this.nodeDisplayName = nodeDisplayName
  }
}
