/*
 * Marker interface that adds no members beyond those of HasApiKey.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.HasApiKey;

public interface ActivityRecognitionClient extends HasApiKey { }
