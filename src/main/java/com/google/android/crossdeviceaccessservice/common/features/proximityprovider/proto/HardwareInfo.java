package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Information about the hardware.
 */
public final class HardwareInfo extends
    GeneratedMessageLite<HardwareInfo, HardwareInfo.Builder> implements
    MessageLiteOrBuilder {
  private HardwareInfo() {
    model_ = "";
    manufacturer_ = "";
  }
  public static final int MODEL_FIELD_NUMBER = 1;
  private String model_;
  /**
   * Model identifier of the device.
   */
  public String getModel() {
    return model_;
  }

  public static final int MANUFACTURER_FIELD_NUMBER = 2;
  private String manufacturer_;

  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HardwareInfo();
      }
      case NEW_BUILDER: {
        return new HardwareInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "model_",
            "manufacturer_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (HardwareInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default:
        // Any other operation fails with a NullPointerException.
        throw null;
    }
  }

  static final HardwareInfo DEFAULT_INSTANCE;
  static {
    HardwareInfo defaultInstance = new HardwareInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HardwareInfo.class, defaultInstance);
  }


  public static HardwareInfo.Builder newBuilder() {

      return DEFAULT_INSTANCE.createBuilder();

  }

  public static HardwareInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  /**
   * Builder for {@link HardwareInfo}.
   */
  final void setModel(String value) {
      value.getClass();
      this.model_ = value;
  }

  final void setManufacturer(String value) {
      value.getClass();
      this.manufacturer_ = value;
  }

  public static final class Builder extends
        GeneratedMessageLite.Builder<HardwareInfo, HardwareInfo.Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        // Starts from the default instance, where model and manufacturer are empty strings.
        super(HardwareInfo.DEFAULT_INSTANCE);
      }

      public Builder setModel(String value) {
          copyOnWrite();
          instance.setModel(value);
          return this;
      }

      public Builder setManufacturer(String value) {
          copyOnWrite();
          instance.setManufacturer(value);
          return this;
      }
  }
}
