package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition

/** Use case for checking "on-body" precondition. */
interface CheckOnBodyUseCase {
  /** Use case for checking for on-body. */
  suspend operator fun invoke(): Boolean?

}
