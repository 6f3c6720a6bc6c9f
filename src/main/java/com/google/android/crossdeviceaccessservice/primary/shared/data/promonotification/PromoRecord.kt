/*
 * Value type pairing an integer index with an Instant; equality compares both fields.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.promonotification

import java.time.Instant

data class PromoRecord(val index: Int, val timestamp: Instant)
