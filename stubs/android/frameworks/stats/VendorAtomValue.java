/*
 * Stand-in for android.frameworks.stats.VendorAtomValue, the platform's AIDL union that android-all
 * lacks: one value of a vendor atom, tagged with its type.
 */
package android.frameworks.stats;

public final class VendorAtomValue {
    public static final int intValue = 0;
    public static final int longValue = 1;
    public static final int floatValue = 2;
    public static final int stringValue = 3;
    public static final int boolValue = 4;

    private final int tag;
    private final Object value;

    private VendorAtomValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public static VendorAtomValue intValue(int value) {
        return new VendorAtomValue(intValue, value);
    }

    public static VendorAtomValue longValue(long value) {
        return new VendorAtomValue(longValue, value);
    }

    public static VendorAtomValue floatValue(float value) {
        return new VendorAtomValue(floatValue, value);
    }

    public static VendorAtomValue stringValue(String value) {
        return new VendorAtomValue(stringValue, value);
    }

    public static VendorAtomValue boolValue(boolean value) {
        return new VendorAtomValue(boolValue, value);
    }

    public int getTag() {
        return tag;
    }

    /**
     * The platform's generated union has a getter for each kind of value, but this stub has no
     * getter for float or string values.
     */
    public int getIntValue() {
        return (Integer) get(intValue);
    }

    public long getLongValue() {
        return (Long) get(longValue);
    }

    public boolean getBoolValue() {
        return (Boolean) get(boolValue);
    }

    private Object get(int wanted) {
        if (tag != wanted) {
            throw new IllegalStateException("bad access: tag " + tag + " read as " + wanted);
        }
        return value;
    }
}
