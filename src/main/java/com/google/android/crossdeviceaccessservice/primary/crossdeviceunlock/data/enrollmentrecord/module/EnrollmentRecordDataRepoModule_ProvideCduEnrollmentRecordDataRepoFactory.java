/*
 * Supplies the EnrollmentRecordDataRepo binding by gathering a Context, a CoroutineScope, a Logger
 * and the wearable DataClient and NodeClient from five providers. These are passed to
 * EnrollmentRecordDataRepoModule.INSTANCE.provideCduEnrollmentRecordDataRepo. The repository is
 * returned only if it is non-null; otherwise a NullPointerException is thrown. create wires the
 * providers once, and get resolves them on every call.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollmentrecord.module;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnrollmentRecordDataRepoModule_ProvideCduEnrollmentRecordDataRepoFactory implements Factory<EnrollmentRecordDataRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DataClient> dataClientProvider;

  private final Provider<NodeClient> nodeClientProvider;

  private EnrollmentRecordDataRepoModule_ProvideCduEnrollmentRecordDataRepoFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider, Provider<DataClient> dataClientProvider,
      Provider<NodeClient> nodeClientProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
    this.dataClientProvider = dataClientProvider;
    this.nodeClientProvider = nodeClientProvider;
  }

  /**
   * All five providers are read on every call, in the order of the module method's parameters. No
   * repository is cached here, so any reuse of a single repository has to come from whatever wraps
   * this factory.
   */
  @Override
  public EnrollmentRecordDataRepo get() {
    return provideCduEnrollmentRecordDataRepo(contextProvider.get(), scopeProvider.get(), loggerProvider.get(), dataClientProvider.get(), nodeClientProvider.get());
  }

  public static EnrollmentRecordDataRepoModule_ProvideCduEnrollmentRecordDataRepoFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider, Provider<DataClient> dataClientProvider,
      Provider<NodeClient> nodeClientProvider) {
    return new EnrollmentRecordDataRepoModule_ProvideCduEnrollmentRecordDataRepoFactory(contextProvider, scopeProvider, loggerProvider, dataClientProvider, nodeClientProvider);
  }

  /**
   * Static so the module call and its null check can run on arguments that are already resolved.
   * The order must match the module method: context, scope, logger, data client, node client.
   */
  public static EnrollmentRecordDataRepo provideCduEnrollmentRecordDataRepo(Context context,
      CoroutineScope scope, Logger logger, DataClient dataClient, NodeClient nodeClient) {
    EnrollmentRecordDataRepo repo = EnrollmentRecordDataRepoModule.INSTANCE.provideCduEnrollmentRecordDataRepo(context, scope, logger, dataClient, nodeClient);
    // Provider methods must not return null.
    if (repo == null) {
      throw new NullPointerException();
    }
    return repo;
  }
}
