package com.google.android.crossdeviceaccessservice.primary.shared.data.deviceinfo.impl;

/**
 * INSTANCE is only built when create first reads it, because the JVM initializes this holder class
 * on first access.
 */
abstract class NodeIdRepositoryImpl_Factory$InstanceHolder {
    static final NodeIdRepositoryImpl_Factory INSTANCE = new NodeIdRepositoryImpl_Factory();
}
