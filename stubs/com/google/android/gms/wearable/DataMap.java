// Stand-in for Play services' Wear data layer (play-services-wearable): the key-value payload of
// a data item, with the value types the code puts and reads. Called members only.
package com.google.android.gms.wearable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps typed values in a key-sorted map and writes each one as key, one-byte type tag and value
 * through DataOutputStream, so its bytes are not the protocol-buffer bytes of the Play services
 * class, and only these five value types can be put or read.
 */
public final class DataMap {
  private static final byte STRING = 1;
  private static final byte BOOLEAN = 2;
  private static final byte INT = 3;
  private static final byte LONG = 4;
  private static final byte FLOAT_ARRAY = 5;

  private final Map<String, Object> values = new TreeMap<>();

  public void putString(String key, String value) {
    values.put(key, value);
  }

  public void putBoolean(String key, boolean value) {
    values.put(key, value);
  }

  public void putInt(String key, int value) {
    values.put(key, value);
  }

  public void putLong(String key, long value) {
    values.put(key, value);
  }

  public void putFloatArray(String key, float[] value) {
    values.put(key, value);
  }

  public String getString(String key) {
    return get(key, String.class, null);
  }

  public boolean getBoolean(String key) {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return get(key, Boolean.class, defaultValue);
  }

  public int getInt(String key) {
    return get(key, Integer.class, 0);
  }

  public long getLong(String key) {
    return getLong(key, 0L);
  }

  public long getLong(String key, long defaultValue) {
    return get(key, Long.class, defaultValue);
  }

  public float[] getFloatArray(String key) {
    return get(key, float[].class, null);
  }

  /** A value of another type than the one asked for reads as absent. */
  private <T> T get(String key, Class<T> type, T defaultValue) {
    Object value = values.get(key);
    return type.isInstance(value) ? type.cast(value) : defaultValue;
  }

  /** The bytes that a data item carries: each entry as key, type tag and value. */
  public byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeInt(values.size());
      for (Map.Entry<String, Object> entry : values.entrySet()) {
        out.writeUTF(entry.getKey());
        Object value = entry.getValue();
        if (value instanceof String) {
          out.writeByte(STRING);
          // writeUTF takes at most 65535 encoded bytes, so a longer string fails here with
          // IllegalStateException, which the Play services class does not do.
          out.writeUTF((String) value);
        } else if (value instanceof Boolean) {
          out.writeByte(BOOLEAN);
          out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
          out.writeByte(INT);
          out.writeInt((Integer) value);
        } else if (value instanceof Long) {
          out.writeByte(LONG);
          out.writeLong((Long) value);
        } else {
          float[] array = (float[]) value;
          out.writeByte(FLOAT_ARRAY);
          out.writeInt(array.length);
          for (float f : array) {
            out.writeFloat(f);
          }
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /** Reads what {@link #toByteArray} wrote; other bytes fail with IllegalArgumentException. */
  public static DataMap fromByteArray(byte[] data) {
    DataMap map = new DataMap();
    if (data == null || data.length == 0) {
      return map;
    }
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
      int count = in.readInt();
      for (int i = 0; i < count; i++) {
        String key = in.readUTF();
        byte type = in.readByte();
        switch (type) {
          case STRING -> map.values.put(key, in.readUTF());
          case BOOLEAN -> map.values.put(key, in.readBoolean());
          case INT -> map.values.put(key, in.readInt());
          case LONG -> map.values.put(key, in.readLong());
          case FLOAT_ARRAY -> {
            float[] array = new float[in.readInt()];
            for (int j = 0; j < array.length; j++) {
              array[j] = in.readFloat();
            }
            map.values.put(key, array);
          }
          default -> throw new IOException("unknown type " + type);
        }
      }
    } catch (IOException e) {
      throw new IllegalArgumentException("Not a DataMap", e);
    }
    return map;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("{");
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      Object value = entry.getValue();
      text.append(text.length() > 1 ? ", " : "").append(entry.getKey()).append('=')
          .append(value instanceof float[] ? Arrays.toString((float[]) value) : value);
    }
    return text.append('}').toString();
  }
}
