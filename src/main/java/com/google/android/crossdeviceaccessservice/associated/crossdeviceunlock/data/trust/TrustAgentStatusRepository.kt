/*
 * Contract for publishing whether the user has disabled the trust agent.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust

interface TrustAgentStatusRepository {

  suspend fun publishTrustAgentStatus(hasUserDisabledTrustAgent: Boolean)
}
