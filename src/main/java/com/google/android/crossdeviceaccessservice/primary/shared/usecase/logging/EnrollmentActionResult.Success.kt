package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/**
 * The only variant here named Success. It carries no data at all.
 */
data object Success : EnrollmentActionResult
