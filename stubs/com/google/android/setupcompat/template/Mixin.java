// Stand-in for the setup-wizard library setupcompat (no registry serves it): a behaviour that a
// TemplateLayout carries and hands out by its class.
package com.google.android.setupcompat.template;

public interface Mixin {}
