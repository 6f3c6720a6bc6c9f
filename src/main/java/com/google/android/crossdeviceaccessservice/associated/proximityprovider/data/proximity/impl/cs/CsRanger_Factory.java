/*
 * Supplies CsRanger objects to Dagger from providers for a Context, a logger, a coroutine scope, a
 * GattConnector and a wearable NodeClient. The factory can only be obtained through create, and
 * each get() resolves all five providers and passes the values to newInstance. newInstance is a
 * plain constructor call, so the argument order there must stay in step with CsRanger's
 * constructor.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.cs;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.GattConnector;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CsRanger_Factory implements Factory<CsRanger> {
  /**
   * One provider per constructor parameter, held as final references and not resolved until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<GattConnector> gattConnectorProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private CsRanger_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<GattConnector> gattConnectorProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
    this.gattConnectorProvider = gattConnectorProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public CsRanger get() {
    // Every call queries each provider again; a provider bound to a shared instance yields the
    // same object each time, while an unscoped one may yield a new one.
    return newInstance(contextProvider.get(), loggerProvider.get(), scopeProvider.get(), gattConnectorProvider.get(), nodeClientProvider.get());
  }

  public static CsRanger_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<GattConnector> gattConnectorProvider, Provider<NodeClient> nodeClientProvider) {
    return new CsRanger_Factory(contextProvider, loggerProvider, scopeProvider, gattConnectorProvider, nodeClientProvider);
  }

  /**
   * Usable directly with resolved values, bypassing the providers entirely.
   */
  public static CsRanger newInstance(Context context, Logger logger, CoroutineScope scope,
      GattConnector gattConnector, NodeClient nodeClient) {
    return new CsRanger(context, logger, scope, gattConnector, nodeClient);
  }
}
