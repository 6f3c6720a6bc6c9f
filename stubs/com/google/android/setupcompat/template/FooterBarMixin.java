// Stand-in for the setup-wizard library setupcompat (no registry serves it): the footer bar of a
// setup screen, a row of buttons added at the bottom of its layout.
package com.google.android.setupcompat.template;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.setupcompat.internal.TemplateLayout;

public class FooterBarMixin implements Mixin {
  private final LinearLayout buttonContainer;

  public FooterBarMixin(TemplateLayout layout) {
    buttonContainer = new LinearLayout(layout.getContext());
    buttonContainer.setId(View.generateViewId());
    // Hidden until it holds buttons or is forced visible.
    buttonContainer.setVisibility(View.GONE);
    layout.addView(
        buttonContainer,
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM));
  }

  public LinearLayout getButtonContainer() {
    return buttonContainer;
  }

  public int getVisibility() {
    return buttonContainer.getVisibility();
  }

  public void forceFooterBarVisible() {
    buttonContainer.setVisibility(View.VISIBLE);
  }

  /** Lifts the back button above the footer's buttons so it draws over them. */
  public static void elevateBackButton(View backButton, View footerButtonContainer) {
    backButton.setElevation(footerButtonContainer.getElevation() + 1f);
  }
}
