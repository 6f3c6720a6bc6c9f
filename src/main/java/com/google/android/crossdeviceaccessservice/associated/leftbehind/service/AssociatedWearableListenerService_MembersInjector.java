/*
 * Static helpers that each assign one dependency straight into a field of an existing
 * AssociatedWearableListenerService, so the instance is created first and its logger, dispatcher
 * and enrollment repository are filled in afterwards.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service;

import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository;
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearListenerDispatcher;
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

public abstract class AssociatedWearableListenerService_MembersInjector {
  /**
   * No null check is made, and calling it again simply replaces the earlier value.
   */
  public static void injectLogger(AssociatedWearableListenerService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDispatcher(AssociatedWearableListenerService instance,
      WearListenerDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectEnrollmentRepository(AssociatedWearableListenerService instance,
      EnrollmentRepository enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }
}
