/*
 * Gives a PauseLoDDialog its pause and duration use cases by assigning the dialog's fields
 * directly from static methods. The methods share no state and may run in either order.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget;

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase;
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDUseCase;

public abstract class PauseLoDDialog_MembersInjector {
  public static void injectPauseLoDUseCase(PauseLoDDialog instance,
      PauseLoDUseCase pauseLoDUseCase) {
    instance.pauseLoDUseCase = pauseLoDUseCase;
  }

  public static void injectGetDurationUseCase(PauseLoDDialog instance,
      GetDurationUseCase getDurationUseCase) {
    instance.getDurationUseCase = getDurationUseCase;
  }
}
