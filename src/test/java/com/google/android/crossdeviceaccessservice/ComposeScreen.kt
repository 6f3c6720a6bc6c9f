package com.google.android.crossdeviceaccessservice

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The semantics nodes of the Compose content an activity shows, in tree order: its window's and
 * those of the dialogs it opened (a dialog has a window of its own).
 */
fun Activity.semanticsNodes(): List<SemanticsNode> {
  val nodes = mutableListOf<SemanticsNode>()
  fun node(n: SemanticsNode) {
    nodes += n
    n.children.forEach { node(it) }
  }
  fun walk(view: View) {
    if (view is RootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
    if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
  }
  rootViews().forEach { walk(it) }
  return nodes
}

/** The root views of the windows an activity shows: its own, then its dialogs'. */
fun Activity.rootViews(): List<View> {
  val windows = WindowManagerGlobal.getInstance()
  val dialogs = windows.viewRootNames.map { windows.getRootView(it) }.filter { it.context.unwrap() == this }
  return listOf(window.decorView) + dialogs.filter { it != window.decorView }
}

/** The texts the activity's Compose content shows. */
fun Activity.screenTexts(): List<String> =
  semanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the first node of the Compose content that takes clicks, as a tap on it would. */
fun Activity.clickFirstButton() {
  semanticsNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    .config[SemanticsActions.OnClick].action!!.invoke()
}

private fun Context.unwrap(): Context = if (this is ContextWrapper && this !is Activity) baseContext.unwrap() else this
