/*
 * Shows a dialog for choosing how long lock-on-disconnect stays paused: either until it is resumed
 * manually, or for a duration picked from the zen-mode minute buckets and stepped with minus/plus
 * buttons. onCreate restores the choice or loads the stored one in a coroutine, while
 * onCreateDialog builds two radio buttons whose tags carry bucket indexes. currentBucketIdx holds
 * the selection (-1 meaning manual), and specificIdx remembers the last duration bucket so the
 * duration stays put when switching to manual and back. OK hands the choice to PauseLoDUseCase,
 * and every dismissal also notifies it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.service.notification.Condition
import android.service.notification.ZenModeConfig
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.android.settingslib.R as SettingsLibR
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.GetDurationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.ui.biometric.BiometricPromptActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.setupdesign.util.ThemeHelper

import dagger.hilt.android.AndroidEntryPoint

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PauseLoDDialog : Hilt_PauseLoDDialog() {
  @Inject lateinit var pauseLoDUseCase: PauseLoDUseCase
  @Inject lateinit var getDurationUseCase: GetDurationUseCase
  private var radioGroup: RadioGroup? = null
  /**
   * Set true only when initSelectedIndex's coroutine ends; until then checked-change events are
   * ignored, so isChecked changes made during setup cannot overwrite the loaded selection.
   */
  private var initialized: Boolean = false
  private val manuallyDurationTitle: String by lazy {
    requireContext().getString(R.string.lock_on_disconnect_settings_pause_duration_dialog_manually_resume)
  }
  /**
   * -1 means the manual option; any other value is an index into MINUTES_BUCKETS.
   */
  private var currentBucketIdx = DEFAULT_BUCKET_INDEX
  /**
   * Last duration bucket, still shown on the duration button while manual is selected.
   */
  private var specificIdx = DEFAULT_BUCKET_INDEX

  companion object {
    private val MINUTES_BUCKETS: IntArray =
      ZenModeConfig.MINUTE_BUCKETS

    /**
     * Index of the 60-minute bucket, used when nothing is saved or stored; binarySearch relies on
     * the bucket array being sorted ascending.
     */
    internal val DEFAULT_BUCKET_INDEX: Int = MINUTES_BUCKETS.binarySearch(60)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Restored before initSelectedIndex so the duration button shows the saved bucket.
    specificIdx = savedInstanceState?.getInt("saved_instance_specific_bucket_index") ?: DEFAULT_BUCKET_INDEX
    initSelectedIndex(savedInstanceState)
  }

  private fun initSelectedIndex(savedInstanceState: Bundle?) {
    lifecycleScope.launch {
      // -2 marks "nothing saved" and is kept distinct from -1, which is a real selection (manual).
      val index = savedInstanceState?.getInt("saved_instance_current_bucket_index", -2) ?: -2
      val bucketIdx =
        if (index != -2) {
          index
        } else {
            // Waits for the first stored duration; anything other than Specific or Manually falls
            // back to the 60-minute bucket.
            when (val duration = getDurationUseCase().first()) {
                is PauseLoDDuration.Specific -> duration.bucketIndex
                is PauseLoDDuration.Manually -> -1
                else -> DEFAULT_BUCKET_INDEX
            }
        }
      // If the view was built before this point, its buttons show the old index and are redrawn
      // here; if radioGroup is still null, setupContentView later reads the new index itself.
      if (currentBucketIdx != bucketIdx) {
        currentBucketIdx = bucketIdx

        radioGroup?.let {
          for (v in it.children) {
            if (v is RadioButton) {
              setupRadioButton(v)
            }
          }
        }
      }
      initialized = true
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The expressive setup style switches to the Material dialog builder.
    val isGlifExpressive = ThemeHelper.shouldApplyGlifExpressiveStyle(requireContext())

    return setupDialogBuilder(isGlifExpressive)
  }

  private fun setupDialogBuilder(isGlifExpressive: Boolean): AlertDialog {
    val builder =
      if (isGlifExpressive) MaterialAlertDialogBuilder(requireContext())
      else AlertDialog.Builder(requireContext())

    builder
      .setTitle(R.string.lock_on_disconnect_settings_pause_duration_dialog_title)
      .setPositiveButton(android.R.string.ok, onPositiveButtonClickListener)
      .setNegativeButton(android.R.string.cancel, null)
      .setView(getContentView())

    return builder.create()
  }

  private fun getContentView(): View {
    val contentView =
      LayoutInflater.from(requireContext())
        ?.inflate(R.layout.lock_on_disconnect_pause_duration_dialog, null)
        ?: error("Can't get content view")
    setupContentView(contentView)

    return contentView
  }

  private fun setupContentView(contentView: View) {
    val zenDurationContainer =
      contentView.findViewById<ViewGroup?>(SettingsLibR.id.zen_duration_container)
    val radioGroup = zenDurationContainer?.findViewById<RadioGroup?>(SettingsLibR.id.zen_radio_buttons)
    if (zenDurationContainer != null && radioGroup != null) {
      radioGroup.setOnCheckedChangeListener(onRadioGroupCheckedChangedListener)
      // Only support MANUALLY and Specific Duration
      for (i in 1..2) {
        val button = LayoutInflater.from(requireContext())
          ?.inflate(SettingsLibR.layout.zen_mode_radio_button, radioGroup, false) as RadioButton?
          ?: continue
        button.id = i
        radioGroup.addView(button)
        // Setting isChecked here fires the checked-change listener, which does nothing until
        // initialized is true.
        setupRadioButton(button)

        val zenRadioButtonContent =
          zenDurationContainer.findViewById<ViewGroup?>(
            SettingsLibR.id.zen_radio_buttons_content
          )
        // Each button gets a plus/minus row; the manual button's row is made invisible rather than
        // gone, so it still takes up space.
        if (zenRadioButtonContent != null) {
          val extra =
            LayoutInflater.from(requireContext())
              ?.inflate(
                SettingsLibR.layout.zen_mode_condition_plusminus,
                zenRadioButtonContent,
                false,
              )
          if (extra != null) {
            zenRadioButtonContent.addView(extra)
            setupExtraContent(button.id, extra)
          }
        }
      }
    }

    // Stored even when null, so the coroutine and the listener skip their view updates.
    this.radioGroup = radioGroup
  }

  private fun setupRadioButton(button: RadioButton) {
    when (button.id) {
      1 -> {
        button.tag = -1
        button.text = manuallyDurationTitle
        button.isChecked = currentBucketIdx == -1
      }

      2 -> {
        // Tag holds the bucket this button stands for; the checked-change listener copies it into
        // currentBucketIdx.
        val displayedIndex = if (currentBucketIdx == -1) specificIdx else currentBucketIdx
        button.tag = displayedIndex
        val condition = getConditionForMinutesBucketIdx(displayedIndex)
        if (condition.line2.isEmpty()) {
          button.text = condition.line1
        } else {
          val builder = SpannableStringBuilder()
          builder.append(condition.line1)
          builder.append("\n")
          // The second line is drawn at 87.5% of the text size.
          builder.append(condition.line2, RelativeSizeSpan(0.875f), 0)
          button.text = builder
        }
        button.isChecked = currentBucketIdx != -1
      }
    }
  }

  private fun setupExtraContent(id: Int, extraContent: View) {
    when (id) {
      2 -> {
        // button1 steps down (action 0) and button2 steps up (action 1).
        val down = extraContent.findViewById<ImageView?>(android.R.id.button1)
        down?.setOnClickListener { onExtraButtonClicked(0) }
        val up = extraContent.findViewById<ImageView?>(android.R.id.button2)
        up?.setOnClickListener { onExtraButtonClicked(1) }
      }

      else -> {
        extraContent.visibility = View.INVISIBLE
      }
    }
  }

  private fun onExtraButtonClicked(action: Int) {
    // Pressing minus or plus while manual is selected switches to a duration, starting from the
    // remembered bucket.
    if (currentBucketIdx == -1) {
      currentBucketIdx = specificIdx
    }

    val offset =
      when (action) {
        0 -> currentBucketIdx - 1
        1 -> currentBucketIdx + 1
        else -> error("Unexpected action!")
      }
    // Wraps around with N buckets: minus from 0 gives -1 + N = N-1, and plus from N-1 gives N % N
    // = 0.
    currentBucketIdx =
      if (offset < 0) offset + MINUTES_BUCKETS.size else offset % MINUTES_BUCKETS.size
    specificIdx = currentBucketIdx

    // Redraws the duration button's text, tag and check; checking it fires the listener, which
    // reads back the same index from the tag.
    val durationButton = dialog!!.findViewById<RadioButton>(2)
    setupRadioButton(durationButton)
  }

  /**
   * Countdown condition for the bucket's minutes, used both for the button label and for the end
   * time that is saved.
   */
  private fun getConditionForMinutesBucketIdx(bucketIndex: Int): Condition =
    ZenModeConfig.toTimeCondition(
      requireContext(),
      MINUTES_BUCKETS[bucketIndex],
      requireContext().userId,
      false,
    )

  private val onRadioGroupCheckedChangedListener =
    RadioGroup.OnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
      if (radioGroup != null && initialized) {
        // The manual button yields -1, and the duration button yields the bucket stored in its
        // tag.
        val tag = if (checkedId == 2) radioGroup!!.findViewById<RadioButton>(checkedId).tag else -1
        currentBucketIdx = tag as Int
      }
    }

  override fun onDismiss(di: DialogInterface) {
    super.onDismiss(di)

    // Runs on every dismissal, after OK as well as after cancel.
    pauseLoDUseCase.dialogDismissedCallback()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    outState.putInt("saved_instance_current_bucket_index", currentBucketIdx)

    // Saves the bucket shown on the duration button, which differs from currentBucketIdx when
    // manual is selected; onCreate reads it back.
    val specificIdx = dialog!!.findViewById<RadioButton>(2).tag as Int
    outState.putInt("saved_instance_specific_bucket_index", specificIdx)
  }

    private val onPositiveButtonClickListener =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            lifecycleScope.launch {
              // -1 becomes Manually; any other index becomes a Specific duration built from that
              // bucket's countdown condition.
              pauseLoDUseCase.durationSelectedCallback(
                  if (currentBucketIdx == -1) PauseLoDDuration.Manually
                  else
                      constructPauseLoDDuration(
                          getConditionForMinutesBucketIdx(currentBucketIdx),
                          currentBucketIdx,
                      ),
                  BiometricPromptActivity::class.java
              )
            }
        }

    /**
     * Combines the end time parsed from the condition id, the bucket index (which
     * initSelectedIndex reads back to preselect it) and the current time in epoch milliseconds.
     */
    private fun constructPauseLoDDuration(condition: Condition, bucketIndex: Int): PauseLoDDuration =
    PauseLoDDuration.Specific(
      ZenModeConfig.tryParseCountdownConditionId(condition.id),
      /* bucketIndex= */ bucketIndex,
      Instant.now().toEpochMilli(),
    )
}
