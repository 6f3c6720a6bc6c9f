package com.google.android.crossdeviceaccessservice.associated.shared.scheduling;

/**
 * The component implements this to set a FeatureStateReportingReceiver's injected fields.
 */
public interface FeatureStateReportingReceiver_GeneratedInjector {
  void injectFeatureStateReportingReceiver(
      FeatureStateReportingReceiver featureStateReportingReceiver);
}
