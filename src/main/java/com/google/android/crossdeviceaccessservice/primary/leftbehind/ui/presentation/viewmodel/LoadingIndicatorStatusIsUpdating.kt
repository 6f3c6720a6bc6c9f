/*
 * Any loading status other than NotLoading counts as updating.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

fun LoadingIndicatorStatus.isUpdating() = this != LoadingIndicatorStatus.NotLoading
