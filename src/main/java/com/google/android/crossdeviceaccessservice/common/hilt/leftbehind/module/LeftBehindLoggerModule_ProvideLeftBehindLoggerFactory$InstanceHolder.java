/*
 * Holds the single shared factory, which is built when create() first touches this holder class.
 */
package com.google.android.crossdeviceaccessservice.common.hilt.leftbehind.module;

abstract class LeftBehindLoggerModule_ProvideLeftBehindLoggerFactory$InstanceHolder {
  static final LeftBehindLoggerModule_ProvideLeftBehindLoggerFactory INSTANCE = new LeftBehindLoggerModule_ProvideLeftBehindLoggerFactory();
}
