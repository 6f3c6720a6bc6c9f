/*
 * Builds VendorAtom records. Each overload makes a new atom, sets its atom id and reverse domain
 * name, and fills a values array sized to its count of trailing arguments. Each slot is wrapped as
 * an int or a long according to the parameter type at that position, and nothing is validated or
 * kept between calls.
 */
package com.android.leftbehind.statslogapigen;

import android.frameworks.stats.VendorAtom;
import android.frameworks.stats.VendorAtomValue;

public abstract class VendorAtomsLog {
    /**
     * Single int slot. No long-only single-value overload exists here, so a long argument will not
     * compile against this method.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[1];
        atom.values[0] = VendorAtomValue.intValue(value);
        return atom;
    }

    /**
     * Two int slots, kept in argument order at indices 0 and 1.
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
     * Four slots: int, long, long, int. Two int literals in the middle would widen to long, so
     * they still match this signature.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, long value1, long value2, int value3) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[4];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.longValue(value1);
        atom.values[2] = VendorAtomValue.longValue(value2);
        atom.values[3] = VendorAtomValue.intValue(value3);
        return atom;
    }

    /**
     * Same first four slots as the four-value overload, plus an extra int at index 4.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, long value1, long value2, int value3, int value4) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[5];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.longValue(value1);
        atom.values[2] = VendorAtomValue.longValue(value2);
        atom.values[3] = VendorAtomValue.intValue(value3);
        atom.values[4] = VendorAtomValue.intValue(value4);
        return atom;
    }

    /**
     * The only overload here that starts with a long. Slot 0 is a long, slot 1 an int and slot 2 a
     * long, followed by five ints at indices 3 to 7, eight slots in all.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, long value0, int value1, long value2, int value3, int value4, int value5, int value6, int value7) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[8];
        atom.values[0] = VendorAtomValue.longValue(value0);
        atom.values[1] = VendorAtomValue.intValue(value1);
        atom.values[2] = VendorAtomValue.longValue(value2);
        atom.values[3] = VendorAtomValue.intValue(value3);
        atom.values[4] = VendorAtomValue.intValue(value4);
        atom.values[5] = VendorAtomValue.intValue(value5);
        atom.values[6] = VendorAtomValue.intValue(value6);
        atom.values[7] = VendorAtomValue.intValue(value7);
        return atom;
    }
}
