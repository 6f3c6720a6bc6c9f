// Stand-in for the setup-wizard library setupcompat (no registry serves it): the layout of a setup
// screen, holding its mixins and the views of its template.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.setupcompat.template.Mixin;
import java.util.HashMap;
import java.util.Map;

public class TemplateLayout extends FrameLayout {
  private final Map<Class<? extends Mixin>, Mixin> mixins = new HashMap<>();

  public TemplateLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public <M extends Mixin> void registerMixin(Class<M> cls, M mixin) {
    mixins.put(cls, mixin);
  }

  /** Returns the mixin registered for the class, or null. */
  @SuppressWarnings("unchecked")
  public <M extends Mixin> M getMixin(Class<M> cls) {
    return (M) mixins.get(cls);
  }

  public View findManagedViewById(int id) {
    return findViewById(id);
  }
}
