/*
 * Static setters, one per dependency, that assign straight to FeatureStateReportingReceiver's
 * fields when the receiver is injected; each overwrites whatever the field held.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.scheduling;

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes dependencies directly into the receiver's fields, which must stay non-private.
 */
public abstract class FeatureStateReportingReceiver_MembersInjector {
  public static void injectLogger(FeatureStateReportingReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The map is taken as a raw Map, so nothing here checks its key or value types.
   */
  public static void injectReportStateUseCases(FeatureStateReportingReceiver instance,
      Map reportStateUseCases) {
    instance.reportStateUseCases = reportStateUseCases;
  }

  public static void injectIoScope(FeatureStateReportingReceiver instance,
      CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }
}
