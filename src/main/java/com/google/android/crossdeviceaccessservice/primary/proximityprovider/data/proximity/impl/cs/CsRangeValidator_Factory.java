/*
 * Builds CsRangeValidator objects by holding one Provider for each of the validator's six
 * dependencies and resolving them only when asked. Callers get a factory through create, which
 * just stores the six providers. Each later get call asks every provider for a value and passes
 * the results to newInstance, which calls the CsRangeValidator constructor. newInstance can also
 * be called directly with values already in hand, which skips the providers.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.GattConnector;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Produces {@link CsRangeValidator} for Providers. */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CsRangeValidator_Factory implements Factory<CsRangeValidator> {
  private final Provider<Logger> loggerProvider;

  private final Provider<GattConnector> gattConnectorProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<CsRangingUtils> csRangingUtilsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // Private, so factories come only from create. Nothing is checked here, so a null provider
  // surfaces as a NullPointerException only at the first get call.
  private CsRangeValidator_Factory(Provider<Logger> loggerProvider,
      Provider<GattConnector> gattConnectorProvider, Provider<NodeClient> nodeClientProvider,
      Provider<Context> applicationContextProvider,
      Provider<CsRangingUtils> csRangingUtilsProvider, Provider<CoroutineScope> scopeProvider) {
    this.loggerProvider = loggerProvider;
    this.gattConnectorProvider = gattConnectorProvider;
    this.nodeClientProvider = nodeClientProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.csRangingUtilsProvider = csRangingUtilsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CsRangeValidator get() {
    // Providers are queried left to right in constructor-parameter order, and a new
    // CsRangeValidator is built on every call. Because all six parameter types differ, a
    // misordered argument would fail to compile rather than send a dependency to the wrong slot.
    return newInstance(loggerProvider.get(), gattConnectorProvider.get(), nodeClientProvider.get(), applicationContextProvider.get(), csRangingUtilsProvider.get(), scopeProvider.get());
  }

  public static CsRangeValidator_Factory create(Provider<Logger> loggerProvider,
      Provider<GattConnector> gattConnectorProvider, Provider<NodeClient> nodeClientProvider,
      Provider<Context> applicationContextProvider,
      Provider<CsRangingUtils> csRangingUtilsProvider, Provider<CoroutineScope> scopeProvider) {
    return new CsRangeValidator_Factory(loggerProvider, gattConnectorProvider, nodeClientProvider, applicationContextProvider, csRangingUtilsProvider, scopeProvider);
  }

  public static CsRangeValidator newInstance(Logger logger, GattConnector gattConnector,
      NodeClient nodeClient, Context applicationContext, CsRangingUtils csRangingUtils,
      CoroutineScope scope) {
    return new CsRangeValidator(logger, gattConnector, nodeClient, applicationContext, csRangingUtils, scope);
  }
}
