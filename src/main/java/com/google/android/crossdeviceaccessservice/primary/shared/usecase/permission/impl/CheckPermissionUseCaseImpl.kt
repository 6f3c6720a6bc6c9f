/*
 * Reports whether the app holds a permission by asking ContextCompat for the grant state of the
 * injected context.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.impl

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase

class CheckPermissionUseCaseImpl(private val context: Context) : CheckPermissionUseCase {

  override operator fun invoke(permission: String): Boolean {
    val permissionCheckResult = ContextCompat.checkSelfPermission(context, permission)

    // Any other result, such as PERMISSION_DENIED, maps to false.
    return permissionCheckResult == PackageManager.PERMISSION_GRANTED
  }
}
