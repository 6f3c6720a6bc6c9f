/*
 * Builds LbrBluetoothBroadcastReceiverUseCaseImpl objects for dagger from five providers: a
 * Context, a CheckPreconditionUseCase, a CheckPermissionUseCase, a ShowPromoNotificationUseCase
 * and a Logger. create stores them. get resolves each one once, in that order, and hands the
 * results to newInstance, which calls the constructor with the same order. Nothing is cached, so
 * each get yields a new use case object.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.domain.usecase.bluetooth.impl;

import android.content.Context;

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase;
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LbrBluetoothBroadcastReceiverUseCaseImpl_Factory implements Factory<LbrBluetoothBroadcastReceiverUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckPreconditionUseCase> checkPreconditionUseCaseProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  // This field holds the ShowPromoNotificationUseCase provider, and although its name differs from
  // the type, it fills the fourth constructor slot.
  private final Provider<ShowPromoNotificationUseCase> showLbrPromoNotificationProvider;

  private final Provider<Logger> loggerProvider;

  private LbrBluetoothBroadcastReceiverUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<CheckPreconditionUseCase> checkPreconditionUseCaseProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<ShowPromoNotificationUseCase> showLbrPromoNotificationProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.checkPreconditionUseCaseProvider = checkPreconditionUseCaseProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.showLbrPromoNotificationProvider = showLbrPromoNotificationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LbrBluetoothBroadcastReceiverUseCaseImpl get() {
    // Evaluation runs left to right, so the Context provider runs first and the Logger provider
    // runs last. If any provider throws, the later ones are not called and no object is built.
    return newInstance(contextProvider.get(), checkPreconditionUseCaseProvider.get(), checkPermissionUseCaseProvider.get(), showLbrPromoNotificationProvider.get(), loggerProvider.get());
  }

  public static LbrBluetoothBroadcastReceiverUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CheckPreconditionUseCase> checkPreconditionUseCaseProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<ShowPromoNotificationUseCase> showLbrPromoNotificationProvider,
      Provider<Logger> loggerProvider) {
    // create only wraps the providers, and none of them is resolved until get is called.
    return new LbrBluetoothBroadcastReceiverUseCaseImpl_Factory(contextProvider, checkPreconditionUseCaseProvider, checkPermissionUseCaseProvider, showLbrPromoNotificationProvider, loggerProvider);
  }

  // Being static, this method lets callers that already hold all five values build the use case
  // without providers, and its parameter order matches the constructor exactly.
  public static LbrBluetoothBroadcastReceiverUseCaseImpl newInstance(Context context,
      CheckPreconditionUseCase checkPreconditionUseCase,
      CheckPermissionUseCase checkPermissionUseCase,
      ShowPromoNotificationUseCase showPromoNotificationUseCase, Logger logger) {
    return new LbrBluetoothBroadcastReceiverUseCaseImpl(context, checkPreconditionUseCase, checkPermissionUseCase, showPromoNotificationUseCase, logger);
  }
}
