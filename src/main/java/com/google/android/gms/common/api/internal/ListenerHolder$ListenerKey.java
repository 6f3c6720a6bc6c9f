/*
 * Keys a listener by its object identity plus a type name. Two keys are equal only when they hold
 * the very same listener instance and equal names. The hash code is built from the same identity
 * hash, so it agrees with that equality. ListenerHolder reads the wrapped listener through the
 * static accessor.
 */
package com.google.android.gms.common.api.internal;

public final class ListenerHolder$ListenerKey {
    private final Object listener;
    private final String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerHolder$ListenerKey)) {
            return false;
        }
        ListenerHolder$ListenerKey listenerKey = (ListenerHolder$ListenerKey) obj;
        // Listeners are compared by reference, not equals(), so two distinct but equal listener
        // objects give different keys.
        if (this.listener != listenerKey.listener || !this.name.equals(listenerKey.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, an identity hash of 7 and a name hash of 3 give 7 * 31 + 3 = 220.
        return (System.identityHashCode(this.listener) * 31) + this.name.hashCode();
    }

    /**
     * Produces name@identityHash, for example "loc@12345", so it is readable but not guaranteed
     * unique.
     */
    public String toIdString() {
        StringBuilder sb = new StringBuilder();
        String str = this.name;
        sb.append(str);
        sb.append("@");
        sb.append(System.identityHashCode(this.listener));
        return sb.toString();
    }

    static Object getListener(ListenerHolder$ListenerKey listenerKey) {
        return listenerKey.listener;
    }

    ListenerHolder$ListenerKey(Object listener, String name) {
        this.listener = listener;
        this.name = name;
    }
}
