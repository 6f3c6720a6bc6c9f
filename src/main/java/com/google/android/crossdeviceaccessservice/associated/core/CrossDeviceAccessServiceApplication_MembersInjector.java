/*
 * Assigns a ScheduleFeatureStateReportingAlarmUseCase to the application's scheduleUseCase field
 * through a static method that writes the field directly, so that field must be visible within
 * this package.
 */
package com.google.android.crossdeviceaccessservice.associated.core;

import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.ScheduleFeatureStateReportingAlarmUseCase;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public abstract class CrossDeviceAccessServiceApplication_MembersInjector {
    public static void injectScheduleUseCase(CrossDeviceAccessServiceApplication instance,
            ScheduleFeatureStateReportingAlarmUseCase scheduleUseCase) {
        instance.scheduleUseCase = scheduleUseCase;
    }
}
