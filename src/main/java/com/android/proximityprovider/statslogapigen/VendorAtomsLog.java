/*
 * Three static overloads each turn an atom id, a reverse domain name and a fixed list of typed
 * arguments into a new VendorAtom. Each call builds its own atom, sets both header fields, then
 * fills an array sized to exactly the argument count, so calls share no state.
 */
package com.android.proximityprovider.statslogapigen;

import android.frameworks.stats.VendorAtom;
import android.frameworks.stats.VendorAtomValue;

/**
 * Builds vendor atoms whose values array holds the arguments after the domain name, in argument
 * order, each wrapped by its Java type.
 */
public abstract class VendorAtomsLog {
    /**
     * Java picks the overload by argument types, so two int arguments reach the int version below;
     * this one is chosen only for two booleans.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, boolean value0, boolean value1) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[2];
        atom.values[0] = VendorAtomValue.boolValue(value0);
        atom.values[1] = VendorAtomValue.boolValue(value1);
        return atom;
    }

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
     * Twelve values: indexes 0 to 2 are ints, 3 to 5 longs, 6 a float, 7 to 10 strings and 11 an
     * int. A reader decodes each value by its position and type, so adding or reordering an
     * argument shifts every later index.
     */
    public static VendorAtom createVendorAtom(int atomId, String reverseDomainName, int value0, int value1, int value2, long value3, long value4, long value5, float value6, String value7, String value8, String value9, String value10, int value11) {
        VendorAtom atom = new VendorAtom();
        atom.reverseDomainName = reverseDomainName;
        atom.atomId = atomId;
        atom.values = new VendorAtomValue[12];
        atom.values[0] = VendorAtomValue.intValue(value0);
        atom.values[1] = VendorAtomValue.intValue(value1);
        atom.values[2] = VendorAtomValue.intValue(value2);
        atom.values[3] = VendorAtomValue.longValue(value3);
        atom.values[4] = VendorAtomValue.longValue(value4);
        atom.values[5] = VendorAtomValue.longValue(value5);
        atom.values[6] = VendorAtomValue.floatValue(value6);
        atom.values[7] = VendorAtomValue.stringValue(value7);
        atom.values[8] = VendorAtomValue.stringValue(value8);
        atom.values[9] = VendorAtomValue.stringValue(value9);
        atom.values[10] = VendorAtomValue.stringValue(value10);
        atom.values[11] = VendorAtomValue.intValue(value11);
        return atom;
    }
}
