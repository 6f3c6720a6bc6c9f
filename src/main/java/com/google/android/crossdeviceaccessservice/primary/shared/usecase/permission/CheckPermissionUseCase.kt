package com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission

/** Use case for checking permission. */
interface CheckPermissionUseCase {
  /** Checks whether the app permission is granted. */
  operator fun invoke(permission: String): Boolean
}
