/*
 * Declares an empty interface, so implementers need no members.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

interface ModeManagerHelper
