package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui.presentation.viewmodel.UserConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserConfirmationActivity : Hilt_UserConfirmationActivity() {

  @Inject lateinit var logger: Logger

  private val viewModel: UserConfirmationViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger.atInfo("UserConfirmationActivity: onCreate")

    // Without a peer id, the activity finishes before the view model or the content is set up.
    val peerId = intent.getStringExtra("peerId")
    if (peerId == null) {
      logger.atError("UserConfirmationActivity: No peerId provided in intent, finishing.")
      finish()
      return
    }

    viewModel.setPeerId(peerId)

    // A missing extra reads as 0, which gives the generic title.
    val authType = intent.getIntExtra("authType", 0)
    // 1 is PIN, 2 is pattern; anything else uses the generic title.
    val titleRes =
      when (authType) {
        1 ->
          R.string.cross_device_unlock_auth_prompt_title_pin
        2 ->
          R.string.cross_device_unlock_auth_prompt_title_pattern
        else -> R.string.cross_device_unlock_auth_prompt_title
      }

    // The window title stays fixed; titleRes only goes into the screen's UI data.
    setTitle(R.string.cross_device_unlock_screen_lock_title)
    setContent {
      val appColorScheme = colorScheme
      // The screen recomposes on every uiState emission.
      val uiState by viewModel.uiState.collectAsState()

      val data =
        UserConfirmationUiData(
          titleRes = titleRes,
          uiState = uiState,
        )

      MaterialTheme(colorScheme = appColorScheme) {
        Surface(Modifier.fillMaxSize()) {
          UserConfirmationUi(data, Modifier.fillMaxSize()) { this@UserConfirmationActivity.finish() }
        }
      }
    }

    // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Any
    // cancellation emission finishes the activity.
    lifecycleScope.launch {
      viewModel.cancellationFlow.collect {
        logger.atInfo("UserConfirmationActivity: received cancellation, finishing.")
        finish()
      }
    }
  }

  companion object
}
