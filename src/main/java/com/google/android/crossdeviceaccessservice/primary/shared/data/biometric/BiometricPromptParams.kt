package com.google.android.crossdeviceaccessservice.primary.shared.data.biometric

import android.os.Parcel
import android.os.Parcelable
import com.google.android.crossdeviceaccessservice.primary.shared.R

/**
 * Parcelable class representing the parameters for a biometric prompt.
 *
 * @param title The title of the prompt.
 * @param negativeButtonText The text for the negative button.
 * @param logoRes The resource ID for the logo.
 * @param logoDescription The resource ID for the logo description.
 * @param subtitle The subtitle of the prompt.
 * @param description The description of the prompt.
 * @param confirmationRequired Whether confirmation is required.
 * @param shouldShowSensorOnly Whether only the sensor should be shown.
 * @param isFallback Whether the prompt stands in for a lock that was not confirmed otherwise.
 */
data class BiometricPromptParams(
    val title: String,
    val negativeButtonText: String,
    val logoRes: Int = R.drawable.shield_icon,
    val logoDescription: Int = R.string.security_and_privacy,
    val subtitle: String? = null,
    val description: String? = null,
    val confirmationRequired: Boolean = true,
    val shouldShowSensorOnly: Boolean = false,
    val isFallback: Boolean = false,
) : Parcelable {
    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return Always returns 0.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Flattens this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel exactly; a Parcel holds no
        // field names, so reordering either side shifts every later value.
        dest.writeString(title)
        dest.writeString(negativeButtonText)
        dest.writeInt(logoRes)
        dest.writeInt(logoDescription)
        dest.writeString(subtitle)
        dest.writeString(description)
        // Booleans are written as 1 or 0; any nonzero value reads back as true.
        dest.writeInt(if (confirmationRequired) 1 else 0)
        dest.writeInt(if (shouldShowSensorOnly) 1 else 0)
        dest.writeInt(if (isFallback) 1 else 0)
    }

    companion object {
        /**
         * Used to regenerate the object from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BiometricPromptParams> {
            /**
             * Create a BiometricPromptParams from the Parcel from which it will read its state.
             *
             * @param source The Parcel from which to read the BiometricPromptParams's data.
             * @return A new BiometricPromptParams instance.
             */
            override fun createFromParcel(source: Parcel): BiometricPromptParams {
                // title and negativeButtonText are always written non-null, so the !! reads hold
                // for parcels from writeToParcel; subtitle and description may come back null.
                return BiometricPromptParams(
                    title = source.readString()!!,
                    negativeButtonText = source.readString()!!,
                    logoRes = source.readInt(),
                    logoDescription = source.readInt(),
                    subtitle = source.readString(),
                    description = source.readString(),
                    confirmationRequired = source.readInt() != 0,
                    shouldShowSensorOnly = source.readInt() != 0,
                    isFallback = source.readInt() != 0,
                )
            }

            /**
             * Create a new array of the BiometricPromptParams.
             *
             * @param size The number of BiometricPromptParams objects to create.
             * @return A new array of the BiometricPromptParams.
             */
            override fun newArray(size: Int): Array<BiometricPromptParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
