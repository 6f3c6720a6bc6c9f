// Stand-in for the Wear OS SDK entry point (com.google.wear.Sdk), which only watch system images
// ship: hands out the Wear managers the app asks for.
package com.google.wear;

import android.content.Context;

import com.google.wear.modes.ModeManager;

public final class Sdk {
  private Sdk() {}

  /** Returns the Wear manager of the given class, or null when this device has none of that kind. */
  public static <T> T getWearManager(Context context, Class<T> managerClass) {
    if (managerClass == ModeManager.class) {
      return managerClass.cast(new ModeManager(context));
    }
    return null;
  }
}
