package com.google.android.crossdeviceaccessservice.primary.shared.data.trustedplaces

/** An interface to represent trusted places repository */
interface TrustedPlacesRepository {}
