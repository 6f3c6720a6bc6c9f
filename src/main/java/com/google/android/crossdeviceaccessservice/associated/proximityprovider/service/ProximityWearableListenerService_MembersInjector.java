/*
 * Sets the logger, precondition use case and ranging-method utilities on a
 * ProximityWearableListenerService, one static method per field. Each method writes directly to a
 * field of the given instance, with no null check and no link to the other methods, so any call
 * order works.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.service;

import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.usecase.CheckPreconditionUseCase;
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils.RangingMethodUtils;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class ProximityWearableListenerService_MembersInjector {
  public static void injectLogger(ProximityWearableListenerService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectCheckPreconditionUseCase(ProximityWearableListenerService instance,
      CheckPreconditionUseCase checkPreconditionUseCase) {
    // Stores the interface type, so whatever implementation is bound, such as
    // CheckPreconditionUseCaseImpl, is kept as is.
    instance.checkPreconditionUseCase = checkPreconditionUseCase;
  }

  public static void injectRangingMethodUtils(ProximityWearableListenerService instance,
      RangingMethodUtils rangingMethodUtils) {
    instance.rangingMethodUtils = rangingMethodUtils;
  }
}
