/*
 * Builds ActiveRangingMethodResolverImpl objects for Dagger from UWB ranging utilities, NFC
 * utilities and a watch ranging capabilities repository. create stores one provider for each, get
 * resolves all three, and newInstance hands them to the constructor in the same order.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.impl;

import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.NfcUtils;
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils;
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveRangingMethodResolverImpl_Factory
    implements Factory<ActiveRangingMethodResolverImpl> {
  private final Provider<UwbRangingUtils> uwbRangingUtilsProvider;

  private final Provider<NfcUtils> nfcUtilsProvider;

  /**
   * Whether the repository is shared across resolvers depends on how this provider is scoped, not
   * on anything in this factory.
   */
  private final Provider<WatchRangingCapabilitiesRepository>
      watchRangingCapabilitiesRepositoryProvider;

  private ActiveRangingMethodResolverImpl_Factory(
      Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<NfcUtils> nfcUtilsProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider) {
    this.uwbRangingUtilsProvider = uwbRangingUtilsProvider;
    this.nfcUtilsProvider = nfcUtilsProvider;
    this.watchRangingCapabilitiesRepositoryProvider = watchRangingCapabilitiesRepositoryProvider;
  }

  @Override
  public ActiveRangingMethodResolverImpl get() {
    // A new resolver is built on every call; the three providers are asked in parameter order, UWB
    // first, then NFC, then the repository.
    return newInstance(
        uwbRangingUtilsProvider.get(),
        nfcUtilsProvider.get(),
        watchRangingCapabilitiesRepositoryProvider.get());
  }

  public static ActiveRangingMethodResolverImpl_Factory create(
      Provider<UwbRangingUtils> uwbRangingUtilsProvider,
      Provider<NfcUtils> nfcUtilsProvider,
      Provider<WatchRangingCapabilitiesRepository> watchRangingCapabilitiesRepositoryProvider) {
    return new ActiveRangingMethodResolverImpl_Factory(
        uwbRangingUtilsProvider, nfcUtilsProvider, watchRangingCapabilitiesRepositoryProvider);
  }

  /**
   * Takes dependencies already resolved, so a resolver can be built without any providers; the
   * arguments are passed through unchecked.
   */
  public static ActiveRangingMethodResolverImpl newInstance(
      UwbRangingUtils uwbRangingUtils,
      NfcUtils nfcUtils,
      WatchRangingCapabilitiesRepository watchRangingCapabilitiesRepository) {
    return new ActiveRangingMethodResolverImpl(
        uwbRangingUtils, nfcUtils, watchRangingCapabilitiesRepository);
  }
}
