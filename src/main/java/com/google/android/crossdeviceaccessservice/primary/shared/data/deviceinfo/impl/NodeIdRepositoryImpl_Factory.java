/*
 * Makes NodeIdRepositoryImpl objects that need no dependencies, while create() always returns one
 * shared, stateless factory instance.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.impl;

import dagger.internal.Factory;

public final class NodeIdRepositoryImpl_Factory implements Factory<NodeIdRepositoryImpl> {
  @Override
  public NodeIdRepositoryImpl get() {
    return newInstance();
  }

  public static NodeIdRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NodeIdRepositoryImpl newInstance() {
    return new NodeIdRepositoryImpl();
  }

  private abstract static class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the shared factory is built lazily on
     * the first create() call.
     */
    static final NodeIdRepositoryImpl_Factory INSTANCE = new NodeIdRepositoryImpl_Factory();
  }
}
