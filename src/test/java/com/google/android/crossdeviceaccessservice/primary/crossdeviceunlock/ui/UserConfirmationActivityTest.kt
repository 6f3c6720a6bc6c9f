package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.UserAuthenticationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel_Factory
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * While the watch asks for its screen lock during enrollment, the phone shows what to do there and
 * leaves when the authentication ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = UserConfirmationActivityTest.TestApplication::class)
class UserConfirmationActivityTest {
  private val app = RuntimeEnvironment.getApplication() as TestApplication

  private fun launch(vararg extras: Pair<String, Any>): Activity {
    val intent = Intent(app, UserConfirmationActivity::class.java)
    for ((key, value) in extras) {
      if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String)
    }
    val activity = Robolectric.buildActivity(UserConfirmationActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
  }

  @Test
  fun pinOnWatch_showsThePinTitleUntilAuthenticationEnds() {
    app.auth.uiState.value = ConfigurationStatus.OK
    val activity = launch("peerId" to "watch-1", "authType" to 1)

    assertTrue(texts(activity).contains(app.getString(R.string.cross_device_unlock_auth_prompt_title_pin)))
    assertFalse(activity.isFinishing)

    runBlocking { app.auth.cancellationFlow.emit(Unit) }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun withoutPeer_finishesAtOnce() {
    assertTrue(launch("authType" to 2).isFinishing)
  }

  /** Texts of the Compose content, read from its semantics tree. */
  private fun texts(activity: Activity): String {
    val out = StringBuilder()
    fun node(n: SemanticsNode) {
      n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
      n.children.forEach { node(it) }
    }
    fun walk(view: View) {
      if (view is RootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
      if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out.toString()
  }

  /** The use case's state as the watch's answers set it. */
  class Auth : UserAuthenticationUseCase {
    override val uiState = MutableStateFlow(ConfigurationStatus.LOADING)
    override val cancellationFlow = MutableSharedFlow<Unit>()

    override suspend fun performUserAuth(requestId: String) = EnrollmentResult.SUCCESS

    override suspend fun cancel(requestId: String) {}
  }

  /** An application whose Hilt components build the activity and its view model as the app's do. */
  class TestApplication :
    Application(),
    GeneratedComponentManager<Any>,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
    val auth = Auth()

    override fun generatedComponent(): Any = this

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        override fun build(): ActivityRetainedComponent = Retained()
      }

    private inner class Retained :
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
      override fun activityComponentBuilder(): ActivityComponentBuilder =
        object : ActivityComponentBuilder {
          override fun activity(activity: Activity) = this

          override fun build(): ActivityComponent = ActivityC()
        }
    }

    private inner class ActivityC :
      ActivityComponent,
      UserConfirmationActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      GeneratedComponent {
      override fun injectUserConfirmationActivity(userConfirmationActivity: UserConfirmationActivity) =
        UserConfirmationActivity_MembersInjector.injectLogger(
          userConfirmationActivity,
          Logger.create(Feature.CROSS_DEVICE_UNLOCK),
        )

      override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          mapOf<Class<*>, Boolean>(UserConfirmationViewModel::class.java to true),
          object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = this

            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

            override fun build(): ViewModelComponent = ViewModelC()
          },
        )
    }

    private inner class ViewModelC :
      ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
      override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        mapOf(
          UserConfirmationViewModel::class.java to
            Provider<ViewModel> {
              UserConfirmationViewModel_Factory.newInstance(auth, CoroutineScope(Dispatchers.Unconfined))
            }
        )

      override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
  }
}
