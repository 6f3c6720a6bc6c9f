package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * Singleton result without data. Its toString is "PermissionCheckFailed".
 */
data object PermissionCheckFailed : EnrollmentActionResult
