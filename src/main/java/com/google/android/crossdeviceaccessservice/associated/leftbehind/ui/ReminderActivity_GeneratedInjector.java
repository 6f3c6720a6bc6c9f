/*
 * Declares the one method a component calls to fill the injected fields of a ReminderActivity.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.ui;

public interface ReminderActivity_GeneratedInjector {
  void injectReminderActivity(ReminderActivity reminderActivity);
}
