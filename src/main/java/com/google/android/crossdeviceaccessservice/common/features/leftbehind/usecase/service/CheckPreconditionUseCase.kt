package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service

/** A use case that checks the Left Behind preconditions. */
interface CheckPreconditionUseCase
