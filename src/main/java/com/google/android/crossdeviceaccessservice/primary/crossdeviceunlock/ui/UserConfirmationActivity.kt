/*
 * Shows a confirmation screen while a peer device's unlock request is handled, and closes it on
 * cancellation or when the status reaches ERROR or DONE. onCreate reads the peer id and auth type
 * from the intent and passes the peer id to the view model. It then renders a Compose screen
 * driven by the view model's status flow. A separate coroutine in the lifecycle scope collects the
 * cancellation flow and finishes the activity. Colors come from a light or dark scheme picked from
 * the system theme.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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

  /**
   * viewModels() scopes the view model to this activity, so it outlives configuration changes.
   */
  private val viewModel: UserConfirmationViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Hilt injects fields during super.onCreate, so logger must not be read before this call.
    super.onCreate(savedInstanceState)
    logger.atInfo("UserConfirmationActivity: onCreate")

    // With no peer id, the activity finishes before content is set or cancellation is collected.
    val peerId = intent.getStringExtra("peerId")
    if (peerId == null) {
      logger.atError("UserConfirmationActivity: No peerId provided in intent, finishing.")
      finish()
      return
    }

    viewModel.setPeerId(peerId)

    // A missing extra gives 0, which falls through to the generic title.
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

    // The window title stays fixed; titleRes only changes the prompt text shown in the OK state.
    setTitle(R.string.cross_device_unlock_screen_lock_title)
    setContent {
      val appColorScheme = getColorScheme()
      // collectAsState recomposes this content each time the view model emits a new status.
      val uiState by viewModel.uiState.collectAsState()

      val data =
        UserConfirmationUiData(
          titleResourceId = titleRes,
          status = uiState,
        )

      MaterialTheme(colorScheme = appColorScheme) {
        Surface(Modifier.fillMaxSize()) {
          // Both the back button and the ERROR or DONE states call this lambda, which finishes the
          // activity.
          UserConfirmationUi(data, Modifier.fillMaxSize()) { this@UserConfirmationActivity.finish() }
        }
      }
    }

    // The coroutine collects outside composition, so cancellation finishes the activity whatever
    // the UI status is; it stops when the lifecycle scope is cancelled on destroy.
    lifecycleScope.launch {
      viewModel.cancellationFlow.collect {
        logger.atInfo("UserConfirmationActivity: received cancellation, finishing.")
        finish()
      }
    }
  }

  companion object
}

/**
 * Dark-theme color overrides that getColorScheme uses; all other roles keep the library's dark
 * defaults.
 */
private val darkBackground = Color(4279111180)

private val darkSurface = Color(4279111180)

private val darkOnSurfaceVariant = Color(4291413699)

/**
 * Light-theme counterparts, used when the system is not in dark theme.
 */
private val lightBackground = Color(4293915119)

private val lightSurface = Color(4293915119)

private val lightOnSurfaceVariant = Color(4283916381)

@Composable
internal fun UserConfirmationUi(
    data: UserConfirmationUiData,
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
) {
  // The same title string is set as the pane title so accessibility services can announce this
  // screen.
  val windowTitle = stringResource(R.string.cross_device_unlock_screen_lock_title)
  Scaffold(
      modifier = modifier.semantics { paneTitle = windowTitle },
      content = { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
          Row(
              modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 8.dp),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically,
          ) {
            IconButton(
                onClick = navigateBack,
                content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.cross_device_unlock_screen_lock_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
          }
          // LOADING and CANCELLING show only a spinner; the prompt text appears only in OK.
          when (data.status) {
            ConfigurationStatus.LOADING,
            ConfigurationStatus.CANCELLING -> {
              Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
              }
            }
            ConfigurationStatus.OK -> {
              Box(
                  modifier = Modifier.fillMaxSize().padding(24.dp),
                  contentAlignment = Alignment.Center,
              ) {
                Text(
                    text = stringResource(data.titleResourceId),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style =
                        MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Medium),
                )
              }
            }
            ConfigurationStatus.ERROR,
            ConfigurationStatus.DONE -> {
              // Keyed on Unit, the effect runs navigateBack once when this branch enters
              // composition, not on each recomposition. A change from ERROR to DONE stays in the
              // same branch and does not call it again.
              LaunchedEffect(Unit) { navigateBack() }
            }
          }
        }
      },
  )
}

@Composable
fun getColorScheme(): ColorScheme {
  // Only background, surface and onSurfaceVariant are overridden; the choice follows the system
  // dark-theme setting at composition time.
  return if (isSystemInDarkTheme()) {
    darkColorScheme(
        background = darkBackground,
        surface = darkSurface,
        onSurfaceVariant = darkOnSurfaceVariant,
    )
  } else {
    lightColorScheme(
        background = lightBackground,
        surface = lightSurface,
        onSurfaceVariant = lightOnSurfaceVariant,
    )
  }
}
