// Stand-in for the setup-wizard library setupdesign (no registry serves it): the floating back
// button of a setup screen, shown by its container view.
package com.google.android.setupdesign.template;

import android.view.View;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.template.Mixin;
import com.google.android.setupdesign.R;

public class FloatingBackButtonMixin implements Mixin {
  private final TemplateLayout layout;

  public FloatingBackButtonMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  /** The container's visibility; GONE when the template has none. */
  public int getVisibility() {
    View container = layout.findManagedViewById(R.id.sud_layout_floating_back_button_container);
    return container == null ? View.GONE : container.getVisibility();
  }
}
