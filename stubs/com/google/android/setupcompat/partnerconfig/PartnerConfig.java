// Stand-in for the setup-wizard library setupcompat (no registry serves it): the values a device
// partner may customise, each named by the resource that holds it.
package com.google.android.setupcompat.partnerconfig;

public enum PartnerConfig {
  CONFIG_FOOTER_BUTTON_PADDING_BOTTOM("setup_compat_footer_button_padding_bottom"),
  CONFIG_LAYOUT_MARGIN_START("setup_design_layout_margin_start");

  final String resourceName;

  PartnerConfig(String resourceName) {
    this.resourceName = resourceName;
  }
}
