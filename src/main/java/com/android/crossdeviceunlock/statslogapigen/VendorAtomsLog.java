/*
 * Builds VendorAtom records. Each overload creates a fresh atom, copies in the atom id and reverse
 * domain name, sizes the values array to its number of trailing arguments, and fills the array
 * slot by slot in argument order. Each slot is wrapped by the VendorAtomValue factory that matches
 * the parameter's Java type, so the overload picked at compile time fixes both the slot count and
 * each slot's kind. No state is kept between calls, and no argument is checked.
 */
package com.android.crossdeviceunlock.statslogapigen;

import android.frameworks.stats.VendorAtom;
import android.frameworks.stats.VendorAtomValue;

public abstract class VendorAtomsLog {
    /**
     * Single int slot. A call with an int argument binds here, while a long argument picks the
     * long overload at the end of the class.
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
     * Gives a zero-length values array rather than null, so an atom with no fields still carries
     * an array.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[0];
        return atom;
    }

    /**
     * Two int slots. When the second argument is an int, this overload wins over the int-then-long
     * one because it is more specific.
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
     * Mixed kinds. Slot 0 is an int, slot 1 a bool, slot 2 a long, so arguments (5, true, 9L) give
     * int 5, bool true and long 9.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, boolean value1, long value2) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[3];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.boolValue(value1);
        atom.values[2] = VendorAtomValue.longValue(value2);
        return atom;
    }

    /**
     * Three int slots. This differs from the int, boolean, long overload only in types, so the
     * argument types alone decide which one is called.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, int value1, int value2) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[3];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.intValue(value1);
        atom.values[2] = VendorAtomValue.intValue(value2);
        return atom;
    }

    /**
     * Three int slots followed by a long at index 3, four slots in all.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, int value1, int value2, long value3) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[4];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.intValue(value1);
        atom.values[2] = VendorAtomValue.intValue(value2);
        atom.values[3] = VendorAtomValue.longValue(value3);
        return atom;
    }

    /**
     * Int then long. An int passed second would bind the two-int overload instead and store an int
     * slot, not a long one.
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

    /**
     * Seven slots whose kinds run int, int, long, int, long, long, int. Callers must pass
     * arguments in exactly this order, because swapping two values of the same type still compiles
     * and silently moves data between slots.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, int value1, long value2, int value3, long value4, long value5, int value6) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[7];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.intValue(value1);
        atom.values[2] = VendorAtomValue.longValue(value2);
        atom.values[3] = VendorAtomValue.intValue(value3);
        atom.values[4] = VendorAtomValue.longValue(value4);
        atom.values[5] = VendorAtomValue.longValue(value5);
        atom.values[6] = VendorAtomValue.intValue(value6);
        return atom;
    }

    /**
     * An int at index 0 followed by three long slots at indices 1 to 3.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, long value1, long value2, long value3) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[4];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.longValue(value1);
        atom.values[2] = VendorAtomValue.longValue(value2);
        atom.values[3] = VendorAtomValue.longValue(value3);
        return atom;
    }

    /**
     * Long counterpart of the single int overload. A long argument, or an int cast to long, binds
     * here and stores a long slot.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, long value0) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[1];
        atom.values[0] = VendorAtomValue.longValue(value0);
        return atom;
    }
}
