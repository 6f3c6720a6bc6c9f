/*
 * Shows a dialog that lists the items held in an activity-scoped ListSwitcherViewModel and writes
 * the clicked item back into it. The fragment reads the title, button text, button icon and items
 * from that shared model when it builds the dialog. A row click stores the item in selectedItem
 * and dismisses the dialog, so the host reads the choice from the same model. ItemAdapter creates
 * one ItemViewHolder per visible row and binds it to a fixed list, and the list's height is capped
 * at a fraction of the window height.
 */
package com.android.settingslib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.settingslib.widget.preference.switcher.R
import com.android.settingslib.widget.theme.R as ThemeR
import com.google.android.material.button.MaterialButton

/** A dialog fragment that displays a list of items for switcher. */
class ListSwitcherDialogFragment : DialogFragment() {
  /**
   * Scoped to the activity, so the host and this fragment share one instance; it is assigned in
   * onCreate, which runs before onCreateDialog reads it.
   */
  private lateinit var viewModel: ListSwitcherViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(requireActivity())[ListSwitcherViewModel::class.java]
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val context: Context = requireContext()
    val inflater = layoutInflater
    val root = FrameLayout(context)
    // The layout is inflated against a detached FrameLayout so its root layout attributes resolve,
    // and AlertDialog's setView later gives it its real parent.
    val dialogView: View = inflater.inflate(R.layout.list_switcher_dialog, root, false)

    val windowMetrics = requireActivity().windowManager.currentWindowMetrics
    val windowHeight = windowMetrics.bounds.height()
    // A 2400 px tall window gives a cap of 1440 px; toInt truncates any fraction.
    val maxWindowHeight = (windowHeight * MAX_LIST_HEIGHT_RATIO).toInt()

    // The cast requires item_list_wrapper to sit directly in a ConstraintLayout, or it throws
    // ClassCastException; reassigning the params makes the new max height take effect.
    val listWrapper = dialogView.findViewById<View>(R.id.item_list_wrapper)
    (listWrapper.layoutParams as ConstraintLayout.LayoutParams).apply {
      matchConstraintMaxHeight = maxWindowHeight
      listWrapper.layoutParams = this
    }

    val recyclerView: RecyclerView = dialogView.findViewById(R.id.item_list)
    val titleView = dialogView.findViewById<TextView>(R.id.dialog_title)
    val buttonView: Button = dialogView.findViewById<MaterialButton>(R.id.dialog_button)

    // With a null title the view keeps whatever visibility the layout declares.
    viewModel.dialogTitle?.let {
      titleView.text = it
      titleView.visibility = View.VISIBLE
    }

    // The button only dismisses, leaving selectedItem untouched, so closing this way reports no
    // new choice.
    viewModel.dialogButtonText?.let {
      buttonView.text = it
      buttonView.visibility = View.VISIBLE
      buttonView.setOnClickListener { dismiss() }
    }
    // The icon is set even when there is no text, in which case the button's visibility is left as
    // the layout declares.
    viewModel.dialogButtonIcon?.let {
      buttonView.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
    }

    recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter =
        ItemAdapter(
          context = context,
          items = viewModel.items.orEmpty(),
          onItemClick = { itemInfo -> onItemSelected(itemInfo) },
        )
      // Despite the name, getDimensionPixelSize returns whole pixels, not dp.
      val spaceDp =
        context.resources.getDimensionPixelSize(
          ThemeR.dimen.settingslib_expressive_space_extrasmall1
        )
      addItemDecoration(
        object : RecyclerView.ItemDecoration() {
          override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
          ) {
            // Every row, including the last, gets this gap below it.
            outRect.bottom = spaceDp
          }
        }
      )
    }

    return AlertDialog.Builder(context).setView(dialogView).create()
  }

  /**
   * The selection is stored before dismissing so it is in the model by the time the dialog closes.
   */
  private fun onItemSelected(itemInfo: ListDialogItemInfo) {
    viewModel.selectedItem = itemInfo
    dismiss()
  }

  /**
   * The list is fixed at construction and never changes, so no change notifications are needed.
   */
  private class ItemAdapter(
    private val context: Context,
    private val items: List<ListDialogItemInfo>,
    private val onItemClick: (ListDialogItemInfo) -> Unit,
  ) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
      val itemView =
        LayoutInflater.from(context).inflate(R.layout.list_switcher_item, parent, false)
      return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
      holder.bind(items[position], onItemClick)
    }

    override fun getItemCount(): Int = items.size
  }

  private class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val iconView: ImageView = view.findViewById(R.id.item_icon)
    private val titleView: TextView = view.findViewById(R.id.item_title)
    private val summaryView: TextView = view.findViewById(R.id.item_summary)
    private val endIconView: ImageView = view.findViewById(R.id.item_end_icon)

    /**
     * Each optional view is set in both its shown and hidden states because holders are recycled,
     * and a row without a summary or end icon would otherwise keep a previous row's.
     */
    fun bind(itemInfo: ListDialogItemInfo, onItemClick: (ListDialogItemInfo) -> Unit) {
      iconView.setImageDrawable(itemInfo.icon)
      titleView.text = itemInfo.title

      itemInfo.summary?.let {
        summaryView.text = it
        summaryView.visibility = View.VISIBLE
      }
          ?: run { summaryView.visibility = View.GONE }

      itemInfo.endIcon?.let {
        endIconView.setImageDrawable(it)
        endIconView.contentDescription = itemInfo.endIconContentDescription
        endIconView.visibility = View.VISIBLE
        endIconView.isClickable = true
        endIconView.isFocusable = true
        // If onEndIconClick is null, the icon still takes the tap but does nothing, and the row's
        // item click does not fire.
        endIconView.setOnClickListener { v ->
          if (itemInfo.onEndIconClick != null) {
            itemInfo.onEndIconClick!!(v)
          }
        }
      }
          ?: run {
            endIconView.visibility = View.GONE
            endIconView.isClickable = false
            endIconView.isFocusable = false
            endIconView.setOnClickListener(null)
          }

      // The row click selects the item; the end icon's own listener keeps taps on it from reaching
      // this one.
      itemView.apply {
        isClickable = true
        isFocusable = true
        setOnClickListener { onItemClick(itemInfo) }
      }
    }
  }

  companion object {
    /**
     * Fraction of the current window height the list may occupy.
     */
    private const val MAX_LIST_HEIGHT_RATIO = 0.6f
  }
}
