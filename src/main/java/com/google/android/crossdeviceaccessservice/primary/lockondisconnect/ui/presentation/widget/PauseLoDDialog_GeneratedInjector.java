/*
 * Declares the one method an injector calls to fill a PauseLoDDialog's fields.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget;

public interface PauseLoDDialog_GeneratedInjector {
  void injectPauseLoDDialog(PauseLoDDialog pauseLoDDialog);
}
