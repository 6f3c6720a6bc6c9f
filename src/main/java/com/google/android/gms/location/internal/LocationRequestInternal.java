/*
 * Wraps a LocationRequest so it can be sent across a Parcel. The constructor copies a prototype
 * request into a builder, applies optional overrides chosen by its flags, client list and age, and
 * keeps only the built request. Equality, hashing, text form and parceling all delegate to that
 * one stored request.
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.WorkSourceUtil;
import com.google.android.gms.location.LocationRequest;

import java.util.Iterator;
import java.util.List;

public class LocationRequestInternal extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new zzep();
    LocationRequest zza;

    /**
     * The flags map to builder settings by position, not by name: hideFromAppOps sets granularity
     * 1, and longTrustedSourceList sets wait-for-accurate-location.
     */
    LocationRequestInternal(LocationRequest locationRequest, List trustedSourceList, boolean hideFromAppOps, boolean clients, boolean tag, boolean longTrustedSourceList, String moduleTag, long maxUpdateAgeMillis) {
        LocationRequest.Builder builderFromPrototype = new LocationRequest.Builder(locationRequest);
        // A null list skips this override entirely, while an empty list still reaches the builder,
        // as the null that zza returns for it.
        if (trustedSourceList != null)
            builderFromPrototype.zzc(zza(trustedSourceList));
        if (hideFromAppOps)
            builderFromPrototype.setGranularity(1);
        if (clients)
            builderFromPrototype.zzb(2);
        if (tag)
            builderFromPrototype.zza(true);
        if (longTrustedSourceList)
            builderFromPrototype.setWaitForAccurateLocation(true);
        // Long.MAX_VALUE means no maximum update age is applied
        if (maxUpdateAgeMillis != 0x7fffffffffffffffL)
            builderFromPrototype.setMaxUpdateAgeMillis(maxUpdateAgeMillis);
        this.zza = builderFromPrototype.build();
    }

    public static LocationRequestInternal create(LocationRequest locationRequest) {
        return create(null, locationRequest);
    }

    /**
     * Every override is off here, with a null client list, all flags false and the no-limit age,
     * so the request is only copied through the builder.
     */
    public static LocationRequestInternal create(String tag, LocationRequest locationRequest) {
        return new LocationRequestInternal(locationRequest, null, false, false, false, false, null, 0x7fffffffffffffffL);
    }

    private static WorkSource zza(List clients) {
        if (clients.isEmpty())
            return null;
        WorkSource workSource = new WorkSource();
        ClientIdentity clientIdentity;
        // The update clause runs after the body, so each element is cast before its uid and
        // package are added; two identities give two additions.
        for (Iterator iterator = clients.iterator(); iterator.hasNext(); WorkSourceUtil.add(workSource, clientIdentity.uid, clientIdentity.packageName))
            clientIdentity = (ClientIdentity)iterator.next();
        return workSource;
    }

    @Override
    public boolean equals(Object thatLocationRequest) {
        // Null or any other type falls through to false.
        if (thatLocationRequest instanceof LocationRequestInternal) {
            LocationRequestInternal that = (LocationRequestInternal)thatLocationRequest;
            if (Objects.equal(this.zza, that.zza))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.zza.hashCode();
    }

    @Override
    public String toString() {
        return this.zza.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // The request is the only field, written as id 1 between the header calls so the header
        // records its length.
        SafeParcelWriter.writeParcelable(out, 1, this.zza, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
