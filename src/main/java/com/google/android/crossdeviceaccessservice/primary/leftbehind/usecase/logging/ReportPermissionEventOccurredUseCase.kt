/*
 * Declares the permission-event reporting use case contract, which has no members.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging

interface ReportPermissionEventOccurredUseCase {}
