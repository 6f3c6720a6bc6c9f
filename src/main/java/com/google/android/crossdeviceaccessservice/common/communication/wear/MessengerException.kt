package com.google.android.crossdeviceaccessservice.common.communication.wear

/** A request sent with [Messenger] got no reply. */
class MessengerException(message: String, cause: Throwable? = null) : Exception(message, cause)
