/*
 * Wraps an injected ModeManager as a ModeManagerHelper; the class keeps only that reference and
 * declares no members of its own.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.impl

import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.ModeManagerHelper
import com.google.wear.modes.ModeManager

class ModeManagerHelperImpl(private val modeManager: ModeManager) : ModeManagerHelper {}
