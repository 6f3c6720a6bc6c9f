/*
 * Supplies the EnrollmentRecordDataRepo by forwarding five dependencies to the singleton
 * EnrollmentRecordDataRepoModule. create stores providers for a Context, a CoroutineScope, a
 * Logger and the wearable DataClient and NodeClient. get resolves all five and calls
 * provideLbrEnrollmentRecordDataRepo, which passes them to the module and refuses a null
 * repository. Callers that already hold the values can use the static method without a factory.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollmentrecord.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnrollmentRecordDataRepoModule_ProvideLbrEnrollmentRecordDataRepoFactory implements Factory<EnrollmentRecordDataRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DataClient> dataClientProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private EnrollmentRecordDataRepoModule_ProvideLbrEnrollmentRecordDataRepoFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider, Provider<DataClient> dataClientProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
    this.dataClientProvider = dataClientProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public EnrollmentRecordDataRepo get() {
    // The five providers are queried left to right in parameter order, once per call, and this
    // class caches nothing.
    return provideLbrEnrollmentRecordDataRepo(contextProvider.get(), scopeProvider.get(), loggerProvider.get(), dataClientProvider.get(), nodeClientProvider.get());
  }

  public static EnrollmentRecordDataRepoModule_ProvideLbrEnrollmentRecordDataRepoFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider, Provider<DataClient> dataClientProvider,
      Provider<NodeClient> nodeClientProvider) {
    return new EnrollmentRecordDataRepoModule_ProvideLbrEnrollmentRecordDataRepoFactory(contextProvider, scopeProvider, loggerProvider, dataClientProvider, nodeClientProvider);
  }

  // Being static, this method can be called with values that are already resolved, so the provider
  // fields are not needed.
  public static EnrollmentRecordDataRepo provideLbrEnrollmentRecordDataRepo(Context context,
      CoroutineScope scope, Logger logger, DataClient dataClient, NodeClient nodeClient) {
    EnrollmentRecordDataRepo repo = EnrollmentRecordDataRepoModule.INSTANCE.provideLbrEnrollmentRecordDataRepo(context, scope, logger, dataClient, nodeClient);
    // The module must not provide null.
    if (repo == null) {
      // A null repo ends here with a NullPointerException that has no message, so dependents are
      // never injected with null.
      throw new NullPointerException();
    }
    return repo;
  }
}
