package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * No fields, so all MissingNodeId values are the same instance.
 */
data object MissingNodeId : EnrollmentActionResult
