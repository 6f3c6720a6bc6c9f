// Stand-in for AOSP SettingsLib's FooterPreference (no registry serves SettingsLib): the footer
// text of a settings screen (its title) with a "learn more" link.
package com.android.settingslib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.android.settingslib.R

open class FooterPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
  private var learnMoreText: CharSequence? = null
  private var learnMoreListener: View.OnClickListener? = null

  init {
    layoutResource = R.layout.preference_footer
    isSelectable = false
  }

  /** The link shows only once an action is set; it reads [learnMoreText]. */
  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    val learnMore = holder.findViewById(R.id.settingslib_learn_more) as TextView
    learnMore.text = learnMoreText
    learnMore.visibility = if (learnMoreListener != null) View.VISIBLE else View.GONE
    learnMore.setOnClickListener(learnMoreListener)
  }

  fun setLearnMoreText(text: CharSequence?) {
    learnMoreText = text
    notifyChanged()
  }

  fun setLearnMoreAction(listener: View.OnClickListener?) {
    learnMoreListener = listener
    notifyChanged()
  }
}
