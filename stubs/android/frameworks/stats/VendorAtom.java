/*
 * Stand-in for android.frameworks.stats.VendorAtom, the platform's AIDL parcelable that android-all
 * lacks: one vendor atom (its id, the reporting domain and its values in field order).
 */
package android.frameworks.stats;

public class VendorAtom {
    public String reverseDomainName;
    public int atomId;
    public VendorAtomValue[] values;
}
