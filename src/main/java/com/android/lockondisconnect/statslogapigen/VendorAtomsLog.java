/*
 * Builds VendorAtom records. Each overload creates a new atom, copies in its id and reverse domain
 * name, allocates a values array with one slot per trailing argument, and wraps each argument with
 * the VendorAtomValue factory that matches its type. The overloads differ only in slot count and
 * kinds, so argument types choose between them at compile time.
 */
package com.android.lockondisconnect.statslogapigen;

import android.frameworks.stats.VendorAtom;
import android.frameworks.stats.VendorAtomValue;

public abstract class VendorAtomsLog {
    /**
     * Single int slot. An int argument binds here rather than to the long version below.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[1];
        atom.values[0] = VendorAtomValue.intValue(value0);
        return atom;
    }

    /**
     * Single long slot. Passing a long, or casting an int, selects this overload.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, long value0) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[1];
        atom.values[0] = VendorAtomValue.longValue(value0);
        return atom;
    }

    /**
     * Two int slots. With two int arguments this wins over the int-then-long overload because it
     * is more specific.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, int value1) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[2];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.intValue(value1);
        return atom;
    }

    /**
     * Slot order is fixed: two ints, two longs, two booleans, then elapsed as a long at index 6.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int phoneLockType, int agencyStatus, long currentAgencyVersion, long latestAgencyVersion, boolean inh, boolean inhMismatch, long elapsed) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        // The length 7 matches the seven trailing parameters, so adding a parameter means changing
        // the size and adding the new index together.
        atom.values = new VendorAtomValue[7];
        atom.values[0] = VendorAtomValue.intValue(phoneLockType);
        atom.values[1] = VendorAtomValue.intValue(agencyStatus);
        atom.values[2] = VendorAtomValue.longValue(currentAgencyVersion);
        atom.values[3] = VendorAtomValue.longValue(latestAgencyVersion);
        atom.values[4] = VendorAtomValue.boolValue(inh);
        atom.values[5] = VendorAtomValue.boolValue(inhMismatch);
        atom.values[6] = VendorAtomValue.longValue(elapsed);
        return atom;
    }

    /**
     * Int at index 0 and long at index 1. A second argument that is a plain int selects the
     * two-int overload instead.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, long value1) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[2];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.longValue(value1);
        return atom;
    }
}
