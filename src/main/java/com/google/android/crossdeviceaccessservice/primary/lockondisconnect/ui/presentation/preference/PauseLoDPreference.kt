/*
 * Shows a settings row for the pause state and, while a pause is active, a resume button in the
 * row's widget frame. The summary is the state: any value other than the "none" string makes
 * binding add the button. The use cases and coroutine scope are assigned through public properties
 * after construction, and a button click runs the three use cases in order inside that scope.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.ClearDurationUseCase
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Preference to show the LockOnDisconnect Pause Feature with pause status and resume button. */
class PauseLoDPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

  /**
   * Each use case left null is skipped silently when resume is clicked.
   */
  var clearDurationUseCase: ClearDurationUseCase? = null
  var cancelPauseLoDNotificationUseCase: CancelPauseLoDNotificationUseCase? = null
  var cancelExpirationAlarmUseCase: CancelExpirationAlarmUseCase? = null
  /**
   * If this is still null at click time, the click does nothing.
   */
  var lifecycleOwnerScope: CoroutineScope? = null

  /**
   * First accessed in init to load the icon, so the icon resolves against the expressive Material
   * 3 theme.
   */
  private val expressiveThemeWrapper: ContextThemeWrapper by lazy {
    ContextThemeWrapper(
      context,
      com.google.android.material.R.style.Theme_Material3Expressive_DayNight,
    )
  }

  init {
    // Set after the superclass constructor has read the XML attributes, so these values replace
    // any key, title, summary or icon given in XML.
    key = "lock_on_disconnect_pause_lod_preference"
    title = context.getString(R.string.lock_on_disconnect_settings_pause_feature_title)
    summary = context.getString(R.string.lock_on_disconnect_settings_pause_feature_summary_none)
    icon =
      expressiveThemeWrapper.getDrawable(
        com.google.android.crossdeviceaccessservice.primary.shared.R.drawable.pause_circle
      )
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    val widgetFrame = holder.findViewById(android.R.id.widget_frame)
    val parent = widgetFrame as? ViewGroup
    if (parent != null) {
      val noSummaryText =
        context.getString(R.string.lock_on_disconnect_settings_pause_feature_summary_none)
      // Cleared on every bind because a recycled holder may still hold a button from an earlier
      // bind.
      parent.removeAllViews()
      // The resume button is shown only while a pause is active.
      if (summary != noSummaryText) {
        // A summary equal to the "none" string leaves the frame empty; any other value, null
        // included, adds the button.
        val themedContext =
          ContextThemeWrapper(
            context,
            com.android.settingslib.widget.theme.R.style.SettingsLibButtonStyle_Expressive_Tonal,
          )
        val resumeButton =
          MaterialButton(themedContext).apply {
            text = context.getString(R.string.lock_on_disconnect_resume_button)
            layoutParams =
              ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
              )
            setOnClickListener {
              // The three calls run one after another in a single coroutine; nothing here changes
              // the summary or removes the button.
              lifecycleOwnerScope?.launch {
                clearDurationUseCase?.invoke()
                cancelPauseLoDNotificationUseCase?.invoke()
                cancelExpirationAlarmUseCase?.invoke()
              }
            }
          }
        parent.addView(resumeButton)
        // Only this branch sets visibility; without a pause it is left as it was.
        parent.visibility = View.VISIBLE
      }
    }
  }

  companion object {}
}
