/*
 * Defines a class with only a private constructor and an empty companion object.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

class RepoCompanion private constructor() {
  companion object
}
