package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

import com.google.protobuf.ByteString

/** A challenge together with the time it was created. */
data class CachedChallenge(val challenge: ByteString, val creationTimeMs: Long)
