// Stand-in for AOSP SettingsLib's HelpUtils (no registry serves SettingsLib): the help-link helper
// of the settings screens.
package com.android.settingslib

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import java.util.Locale

object HelpUtils {
  /**
   * Returns [baseUri] with the reader's language and, when the package is found, the app's version
   * code added as query parameters, so the help page can match both.
   */
  @JvmStatic
  fun uriWithAddedParameters(context: Context, baseUri: Uri): Uri {
    val builder =
      baseUri.buildUpon().appendQueryParameter("hl", Locale.getDefault().toLanguageTag())
    try {
      val info = context.packageManager.getPackageInfo(context.packageName, 0)
      builder.appendQueryParameter("version", info.longVersionCode.toString())
    } catch (_: PackageManager.NameNotFoundException) {}
    return builder.build()
  }
}
