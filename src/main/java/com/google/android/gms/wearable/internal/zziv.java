/*
 * Passes a finished data-items result through unchanged as the task's value, only narrowing its
 * type to DataItemBuffer.
 */
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.wearable.DataItemBuffer;

// Converter for DataItemBuffer
public final class zziv implements PendingResultUtil.ResultConverter {
    @Override
    public final Object convert(Result result) {
        // A result of any other type fails here with a ClassCastException.
        return (DataItemBuffer) result;
    }
}
