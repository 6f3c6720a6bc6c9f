// Stand-in for the setup-wizard library setupcompat (no registry serves it): a setup screen layout
// with a footer bar.
package com.google.android.setupcompat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.template.FooterBarMixin;

public class PartnerCustomizationLayout extends TemplateLayout {
  public PartnerCustomizationLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    registerMixin(FooterBarMixin.class, new FooterBarMixin(this));
  }

  /** Walks the context wrappers down to the activity; null when there is none. */
  public static Activity lookupActivityFromContext(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
