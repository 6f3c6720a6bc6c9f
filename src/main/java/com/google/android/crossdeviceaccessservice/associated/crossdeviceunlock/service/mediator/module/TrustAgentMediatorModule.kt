/*
 * Hilt module that adds a boot-completed listener to the app-wide set of such listeners. On boot,
 * the listener hands off to the enrollment use case's onBootEvent instead of calling the injected
 * mediator itself.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.module

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollmentEventUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.associated.shared.infrastructure.boot.BootCompletedListener

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface TrustAgentMediatorModule {
  companion object {
    @Provides
    @IntoSet
    fun provideBootCompletedListener(
      mediator: TrustAgentMediator,
      handleEnrollmentEventUseCase: HandleEnrollmentEventUseCase,
    ): BootCompletedListener =
      object : BootCompletedListener {
        override suspend fun onBootCompleted(context: Context, intent: Intent) {
          // The context and intent are ignored; the boot handling is left to the use case.
          handleEnrollmentEventUseCase.onBootEvent()
        }
      }
  }
}
