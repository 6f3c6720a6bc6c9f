// Stand-in for AOSP SettingsLib's BannerMessagePreference (no registry serves SettingsLib): a
// banner with icon, title, summary and a negative button.
package com.android.settingslib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.android.settingslib.R

open class BannerMessagePreference(context: Context, attrs: AttributeSet?) :
  Preference(context, attrs) {
  private var negativeButtonText: CharSequence? = null
  private var negativeButtonVisible = false
  private var negativeButtonListener: View.OnClickListener? = null

  init {
    layoutResource = R.layout.settingslib_banner_message
    isSelectable = false
  }

  /** Icon, title and summary are bound by [Preference]; the button here. */
  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    // The public SettingsLib class also binds a positive button and a dismiss button, each with
    // its own setters, whereas this stub binds only the negative button.
    val button = holder.findViewById(R.id.banner_negative_btn) as Button
    button.text = negativeButtonText
    button.visibility = if (negativeButtonVisible) View.VISIBLE else View.GONE
    button.setOnClickListener(negativeButtonListener)
  }

  fun setNegativeButtonText(@StringRes textResId: Int): BannerMessagePreference {
    negativeButtonText = context.getText(textResId)
    notifyChanged()
    return this
  }

  fun setNegativeButtonVisible(isVisible: Boolean): BannerMessagePreference {
    negativeButtonVisible = isVisible
    notifyChanged()
    return this
  }

  fun setNegativeButtonOnClickListener(listener: View.OnClickListener?): BannerMessagePreference {
    negativeButtonListener = listener
    notifyChanged()
    return this
  }
}
