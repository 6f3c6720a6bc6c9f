/*
 * Empty implementation of ActivityRecognitionApi that adds no members of its own.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.location.ActivityRecognitionApi;

public final class zzag implements ActivityRecognitionApi {
}
