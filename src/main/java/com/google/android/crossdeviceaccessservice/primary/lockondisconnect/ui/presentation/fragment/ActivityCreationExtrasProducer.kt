package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given extras, falling back to the hosting activity's default [CreationExtras]. */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through to the activity defaults; a non-null
        // result wins.
        extrasProducer?.invoke()?.let {
            return it
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
