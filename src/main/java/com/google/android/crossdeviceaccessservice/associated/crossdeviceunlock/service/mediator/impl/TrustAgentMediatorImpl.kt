/*
 * Routes request bytes to a registered handler and trust calls to a registered trust holder, with
 * a stub handler and a null holder standing in when nothing is active. Register and unregister
 * change both the live and the cached fields under one lock. An unenroll event clears only the
 * live fields, so a later enroll event can bring back the cached ones. Enroll, unenroll and boot
 * events also switch the two trust agent service components on or off through PackageManager.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.impl

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.service.trust.GrantTrustResult

import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduPersistentProcessTrustAgentService
import com.google.android.crossdeviceaccessservice.associated.cdu.service.trust.CduTrustAgentService
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.ManualTrustRevoker
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentRequestHandler
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustGrantor
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustHolder
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import java.time.Duration
import java.util.function.Consumer

class TrustAgentMediatorImpl(
  private val context: Context,
  private val logger: Logger,
  private val trustAgentRequestHandlerStub: TrustAgentRequestHandlerStub,
) : TrustAgentMediator, TrustGrantor, ManualTrustRevoker {
  /**
   * Serializes the paired writes so that the live and cached fields change together.
   */
  private val lock = Any()

  /**
   * The stub marks "no active handler"; onEnrollEvent tests for it with an `is` check.
   */
  private var requestHandler: TrustAgentRequestHandler = trustAgentRequestHandlerStub
  private var trustHolder: TrustHolder? = null

  // Registrations kept while not enrolled, restored once enrollment happens.
  private var requestHandlerCached: TrustAgentRequestHandler = trustAgentRequestHandlerStub
  private var trustHolderCached: TrustHolder? = null

  override fun registerHandler(requestHandler: TrustAgentRequestHandler) {
    logger.atInfo("Mediator registering handler: $requestHandler")
    synchronized(lock) {
      this.requestHandler = requestHandler
      // Writing the cache too means a later onEnrollEvent(true) brings this handler back after an
      // unenroll.
      this.requestHandlerCached = requestHandler
    }
  }

  override fun unregisterHandler() {
    logger.atInfo("Mediator unegistering handler: ${this.requestHandler}")
    synchronized(lock) {
      // Clearing the cache as well stops re-enrollment from reviving a handler that was
      // unregistered.
      this.requestHandler = trustAgentRequestHandlerStub
      this.requestHandlerCached = trustAgentRequestHandlerStub
    }
  }

  override fun registerTrustHolder(trustHolder: TrustHolder) {
    logger.atInfo("Mediator registering trust holder: $trustHolder")
    synchronized(lock) {
      this.trustHolder = trustHolder
      this.trustHolderCached = trustHolder
    }
  }

  override fun unregisterTrustHolder() {
    logger.atInfo("Mediator unegistering trust holder: ${this.trustHolder}")
    synchronized(lock) {
      this.trustHolder = null
      this.trustHolderCached = null
    }
  }

  override suspend fun onEnrollEvent(isEnrolled: Boolean) {
    logger.atInfo(
      "Mediator onEnrollEvent: isEnrolled: $isEnrolled, requestHandler: ${this.requestHandler}, " +
        "trustHolder: ${this.trustHolder}, requestHandlerTmp: ${this.requestHandlerCached}, " +
        "trustHolderTmp: ${this.trustHolderCached}"
    )
    if (isEnrolled) {
      // Example: register H, then unenroll, giving live = stub and cached = H; a later enroll sets
      // live = H. If a real handler is already live, nothing is restored and the components are
      // not switched.
      if (requestHandler is TrustAgentRequestHandlerStub) {
        synchronized(lock) {
          requestHandler = requestHandlerCached
          trustHolder = trustHolderCached
        }
        // Components are enabled only after the restored fields are in place.
        setTrustAgentEnabled(true)
      } else {
        logger.atWarning("At this point, requestHandler should not be registered")
      }
    } else {
      // The cached fields are left alone here, which is what lets the next enroll event restore
      // them.
      synchronized(lock) {
        requestHandler = trustAgentRequestHandlerStub
        trustHolder = null
      }
      setTrustAgentEnabled(false)
    }
  }

  override suspend fun onBootEvent() {
    logger.atInfo("onBootEvent: ${this.requestHandler}")
    // Boot enables the agent whether or not a handler is registered; the stub check below only
    // logs.
    setTrustAgentEnabled(true)
    if (requestHandler is TrustAgentRequestHandlerStub) {
      logger.atInfo("onBootEvent: enrolled and unregistered, setTrustAgentEnabled(true)")
    }
  }

  override suspend fun onRequest(request: ByteArray): ByteArray {
    // The field is read once, so the handler that is logged is also the one called, even if
    // registration changes while the call suspends.
    val requestHandler = this.requestHandler
    logger.atInfo("onRequest: $request, requestHandler: $requestHandler")
    return requestHandler.onRequest(request)
  }

  private fun setTrustAgentEnabled(enabled: Boolean) {
    logger.atInfo("setTrustAgentEnabled: $enabled")

    // DONT_KILL_APP changes the component state without killing the app's process.
    val pm = context.packageManager
    val primaryTrustAgent =
      ComponentName(context, CduPersistentProcessTrustAgentService::class.java)
    val secondariesTrustAgent = ComponentName(context, CduTrustAgentService::class.java)
    // Enabling turns the persistent-process agent on and the other agent off, so at most one of
    // the two is enabled.
    if (enabled) {
      pm.setComponentEnabledSetting(
        primaryTrustAgent,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP,
      )
      if (secondariesTrustAgent != primaryTrustAgent) {
        pm.setComponentEnabledSetting(
          secondariesTrustAgent,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
          PackageManager.DONT_KILL_APP,
        )
      }
    } else {
      // Disabling turns off both agents.
      pm.setComponentEnabledSetting(
        primaryTrustAgent,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP,
      )
      pm.setComponentEnabledSetting(
        secondariesTrustAgent,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP,
      )
    }
  }

  override fun grantTrust(
    message: CharSequence,
    duration: Duration,
    flags: Int,
    callback: Consumer<GrantTrustResult>,
  ) {
    // With no holder, nothing happens and the callback is not invoked.
    trustHolder?.grantTrust(message, duration, flags, callback)
    logger.atInfo("TrustAgentMediator: grantTrust executed on ${trustHolder}")
  }

  /**
   * Returns false when no holder is registered, for example after an unenroll.
   */
  override fun canGrantTrust(): Boolean = trustHolder?.canGrantTrust() ?: false

  override fun revokeCanGrantTrust() {
    // Does nothing when no holder is registered.
    this.trustHolder?.revokeCanGrantTrust()
    logger.atInfo("TrustAgentMediator: revokeTrust executed on ${trustHolder}")
  }

  companion object
}
