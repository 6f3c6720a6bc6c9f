// Stand-in for the setup-wizard library setupdesign (no registry serves it): whether screens take
// the expressive style, a partner value read like PartnerConfigHelper's (off unless the app's
// resources turn it on).
package com.google.android.setupdesign.util;

import android.content.Context;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

public final class ThemeHelper {
  private ThemeHelper() {}

  public static boolean shouldApplyGlifExpressiveStyle(Context context) {
    return PartnerConfigHelper.getBoolean(context, "setup_design_glif_expressive");
  }
}
