/*
 * Builds AssociatedConnectionRepositoryImpl instances from a Context provider. create only stores
 * the provider. Each get call asks the provider for a Context and passes it to newInstance, which
 * calls the constructor. Whether a Context is reused across instances therefore depends on the
 * provider.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.connection.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssociatedConnectionRepositoryImpl_Factory implements Factory<AssociatedConnectionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private AssociatedConnectionRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssociatedConnectionRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AssociatedConnectionRepositoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AssociatedConnectionRepositoryImpl_Factory(contextProvider);
  }

  public static AssociatedConnectionRepositoryImpl newInstance(Context context) {
    return new AssociatedConnectionRepositoryImpl(context);
  }
}
