// Stand-in for the setup-wizard library setupcompat (no registry serves it). These machines have
// no setup wizard to ask for partner values, so they are read from the app's own resources by
// name; what the app does not define is 0 or off.
package com.google.android.setupcompat.partnerconfig;

import android.content.Context;
import android.content.res.Resources;

public class PartnerConfigHelper {
  private static PartnerConfigHelper instance;

  public static synchronized PartnerConfigHelper get(Context context) {
    if (instance == null) {
      instance = new PartnerConfigHelper();
    }
    return instance;
  }

  public float getDimension(Context context, PartnerConfig config) {
    Resources res = context.getResources();
    int id = res.getIdentifier(config.resourceName, "dimen", context.getPackageName());
    return id == 0 ? 0f : res.getDimension(id);
  }

  public static boolean isSuwUseModalDialogEnabled(Context context) {
    return getBoolean(context, "setup_compat_use_modal_dialog");
  }

  public static boolean isSuwUseDesktopLayoutEnabled(Context context) {
    return getBoolean(context, "setup_compat_use_desktop_layout");
  }

  /** A bool resource of the app by name; false when the app has none. */
  public static boolean getBoolean(Context context, String name) {
    Resources res = context.getResources();
    int id = res.getIdentifier(name, "bool", context.getPackageName());
    return id != 0 && res.getBoolean(id);
  }
}
