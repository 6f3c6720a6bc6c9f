package com.google.android.setupdesign.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.setupcompat.PartnerCustomizationLayout
import com.google.android.setupcompat.internal.TemplateLayout
import com.google.android.setupcompat.partnerconfig.PartnerConfig
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper
import com.google.android.setupcompat.template.FooterBarMixin
import com.google.android.setupdesign.R
import com.google.android.setupdesign.template.FloatingBackButtonMixin

/**
 * Utility class for repositioning the floating back button within the device's windows inset to
 * align correctly with layout elements.
 */
object BackButtonRepositioner {

  @JvmStatic
  fun repositionFloatingBackButton(templateLayout: TemplateLayout?) {
    // Check if layout is valid and back button is visible
    if (templateLayout == null) {
      return
    }
    val backButtonMixin = templateLayout.getMixin(FloatingBackButtonMixin::class.java)
    // A missing mixin also returns here, because null never equals VISIBLE.
    if (backButtonMixin?.visibility != View.VISIBLE) {
      return
    }

    val context = templateLayout.context!!
    // Find the back button container and its intended parent layout
    val backButtonContainer =
      templateLayout.findManagedViewById(R.id.sud_layout_floating_back_button_container)
    var parentLayout =
      templateLayout.findManagedViewById(R.id.suc_intrinsic_size_layout) as FrameLayout?

    // Exit if the back button container is not present in the layout
    val backButton = backButtonContainer ?: return

    // Determine the target parent layout, defaulting to suc_layout_status if not found
    if (parentLayout == null) {
      parentLayout = templateLayout.findManagedViewById(R.id.suc_layout_status) as FrameLayout?
    }

    // Exit if no suitable parent layout can be found
    val targetParent = parentLayout ?: return

    // Ensure the back button container is a child of the target parent layout
    if (backButton.parent != targetParent) {
      // The view must leave its old parent first, since addView throws if the child already has a
      // parent.
      val oldParent = backButton.parent
      (oldParent as? ViewGroup)?.removeView(backButton)
      // The old layout params are converted to FrameLayout params here if needed, which keeps the
      // cast further down valid.
      targetParent.addView(backButton)
    }

    // Retrieve dimensions and configuration from PartnerConfigHelper
    val configHelper = PartnerConfigHelper.get(context)
    var backButtonBottomMargin =
      configHelper.getDimension(context, PartnerConfig.CONFIG_FOOTER_BUTTON_PADDING_BOTTOM)
        .toInt()
    val backButtonStartMargin =
      configHelper.getDimension(context, PartnerConfig.CONFIG_LAYOUT_MARGIN_START).toInt()

    // Determine dynamic spacing based on the existence and visibility of footer buttons
    if (!PartnerConfigHelper.isSuwUseModalDialogEnabled(context)) {
      val footerBarMixin = templateLayout.getMixin(FooterBarMixin::class.java)

      if (PartnerConfigHelper.isSuwUseDesktopLayoutEnabled(context) && footerBarMixin != null) {
        // Forcing the footer visible first makes the visibility check below take the inset-adding
        // branch.
        footerBarMixin.forceFooterBarVisible()
      }

      // Example: padding 16 px and bottom inset 48 px give 64 px with a footer, and 0 without one.
      // With no footer and no inset, the padding of 16 px is kept.
      if (footerBarMixin != null && footerBarMixin.visibility != View.GONE) {
        // Add system bottom window inset if footer buttons are visible
        backButtonBottomMargin += getWindowInsetsBottom(templateLayout)
      } else if (getWindowInsetsBottom(templateLayout) > 0) {
        // Keep margin at zero when footer buttons do not exist and bottom inset exists
        backButtonBottomMargin = 0
      }
    }

    val layoutParams = backButton.layoutParams as FrameLayout.LayoutParams
    // Update layout parameters and margins only if there's a change
    if (
      layoutParams.gravity != (Gravity.BOTTOM or Gravity.START) ||
        layoutParams.leftMargin != backButtonStartMargin ||
        layoutParams.bottomMargin != backButtonBottomMargin
    ) {
      layoutParams.gravity = Gravity.BOTTOM or Gravity.START
      // The top and end margins are always reset to 0.
      layoutParams.setMargins(backButtonStartMargin, 0, 0, backButtonBottomMargin)
      backButton.layoutParams = layoutParams
    }

    // Ensure the back button is elevated and draws above other elements like the footer buttons
    // container
    val footerMixin = templateLayout.getMixin(FooterBarMixin::class.java)
    val footerButtonContainer = footerMixin?.buttonContainer
    if (footerButtonContainer != null) {
      FooterBarMixin.elevateBackButton(backButton, footerButtonContainer)
      // Adjust accessibility traversal order to match visual order
      backButton.setAccessibilityTraversalBefore(footerButtonContainer.id)
    }
  }

  /**
   * Returns the height of the bottom window inset from the system bars, including the IME unless
   * the window's soft input mode is adjust-nothing.
   *
   * @param view The view to get the insets from.
   * @return The height of the window insets bottom in pixels.
   */
  private fun getWindowInsetsBottom(view: View): Int {
    val activity = PartnerCustomizationLayout.lookupActivityFromContext(view.context)
    // With no activity, the mode counts as 0, which is not adjust-nothing, so the IME inset is
    // included.
    val isImeOverlayMode =
      (activity?.window?.attributes?.softInputMode ?: 0) and
        WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST !=
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
    val typeMask =
      if (isImeOverlayMode) {
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
      } else {
        WindowInsetsCompat.Type.systemBars()
      }
    // A view with no root insets, such as one not yet attached, gives 0.
    return rootWindowInsets?.getInsets(typeMask)?.bottom ?: 0
  }
}
