package com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository

/** Keyguard related actions and their implementation */
interface KeyguardRepository
