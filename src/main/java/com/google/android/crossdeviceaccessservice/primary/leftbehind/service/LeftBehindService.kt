/*
 * Declares an abstract Hilt entry-point service with no behavior of its own.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.service

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class LeftBehindService : Hilt_LeftBehindService() {}
