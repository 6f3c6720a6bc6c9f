/*
 * Holds one term's type, description, consent flag, title, details and opt-in type as immutable
 * values set once by the constructor and read through the getters. writeToParcel serializes the
 * values by calling those same getters, and CREATOR is the Parcelable entry point for rebuilding
 * an instance from a parcel.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A term with a type, description, title and details, and its consent and opt-in settings. */
public class Term extends AbstractSafeParcelable implements ReflectedParcelable {

  private final int zza;

  private final String zzb;

  private final boolean zzc;

  private final String zzd;

  private final String zze;

  private final int zzf;

  /**
   * Android finds this field by name when unparcelling, so it must stay public, static and named
   * CREATOR.
   */
  public static final Parcelable.Creator CREATOR = new zzy();

  public Term(
      int termType,
      String description,
      boolean explicitConsent,
      String title,
      String details,
      int optInType) {
    this.zza = termType;
    this.zzd = title;
    this.zzc = explicitConsent;
    this.zzb = description;
    this.zze = details;
    this.zzf = optInType;
  }

  /** Gets the type of term. */
  public int getTermType() {
    return this.zza;
  }

  /** The description of the term. */
  public String getDescription() {
    return this.zzb;
  }

  /** Indicates whether the term needs explicit consent. */
  public boolean isExplicitConsent() {
    return this.zzc;
  }

  public java.lang.String getTitle() {
    return this.zzd;
  }

  public String getDetails() {
    return this.zze;
  }

  public int getOptInType() {
    return this.zzf;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The header position returned here must be handed to finishObjectHeader after the last field
    // so the total object length can be filled in; the fields in between are tagged with ids 1 to
    // 6.
    int tmp = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.getTermType());
    SafeParcelWriter.writeString(dest, 2, this.getDescription(), false);
    SafeParcelWriter.writeBoolean(dest, 3, this.isExplicitConsent());
    SafeParcelWriter.writeString(dest, 4, this.getTitle(), false);
    SafeParcelWriter.writeString(dest, 5, this.getDetails(), false);
    SafeParcelWriter.writeInt(dest, 6, this.getOptInType());
    SafeParcelWriter.finishObjectHeader(dest, tmp);
  }
}
