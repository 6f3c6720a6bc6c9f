package com.google.android.crossdeviceaccessservice.associated.cdu.service.trust

import dagger.hilt.android.AndroidEntryPoint

/**
 * The trust agent of the persistent process: the one that TrustAgentMediatorImpl enables once a
 * phone is enrolled (and on boot), while it disables [CduTrustAgentService].
 */
@AndroidEntryPoint(CduTrustAgentService::class)
class CduPersistentProcessTrustAgentService : Hilt_CduPersistentProcessTrustAgentService() {
  /** The only thing this subclass adds is the tag the base service puts on its log lines. */
  override val TAG = "CduPersistentProcessTrustAgentService"
}
