// Stand-in for the Wear OS SDK's mode manager (com.google.wear.modes.ModeManager), which only watch
// system images ship: tells whether the watch is in ambient mode, read from the default display's
// state (a dozing display is the watch's ambient mode).
package com.google.wear.modes;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class ModeManager {
  private final Context context;

  public ModeManager(Context context) {
    this.context = context;
  }

  /** The ambient mode of the watch, or null when the display cannot be read. */
  public AmbientMode getAmbientMode() {
    DisplayManager displayManager = context.getSystemService(DisplayManager.class);
    Display display = displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    if (display == null) {
      return null;
    }
    int state = display.getState();
    return new AmbientMode(state == Display.STATE_DOZE || state == Display.STATE_DOZE_SUSPEND);
  }

  /** One reading of the ambient mode. */
  public static final class AmbientMode {
    private final boolean active;

    AmbientMode(boolean active) {
      this.active = active;
    }

    public boolean isActive() {
      return active;
    }
  }
}
