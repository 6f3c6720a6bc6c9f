package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Information about a device's software and hardware.
 */
public final class DeviceInfo extends
    GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements
    MessageLiteOrBuilder {
  private DeviceInfo() {
  }
  private int bitField0_;
  public static final int SOFTWARE_INFO_FIELD_NUMBER = 1;
  private SoftwareInfo softwareInfo_;
  /**
   * Information about the software.
   */
  public SoftwareInfo getSoftwareInfo() {
    return softwareInfo_ == null ? SoftwareInfo.getDefaultInstance() : softwareInfo_;
  }

  public static final int HARDWARE_INFO_FIELD_NUMBER = 2;
  private HardwareInfo hardwareInfo_;
  /**
   * Information about the hardware.
   */
  public HardwareInfo getHardwareInfo() {
    return hardwareInfo_ == null ? HardwareInfo.getDefaultInstance() : hardwareInfo_;
  }

  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceInfo();
      }
      case NEW_BUILDER: {
        return new DeviceInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "softwareInfo_",
            "hardwareInfo_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000"
              + "\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DeviceInfo.class) {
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

  static final DeviceInfo DEFAULT_INSTANCE;
  static {
    DeviceInfo defaultInstance = new DeviceInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DeviceInfo.class, defaultInstance);
  }


  public static DeviceInfo.Builder newBuilder() {

      return DEFAULT_INSTANCE.createBuilder();

  }

  public static DeviceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  /**
   * Builder for {@link DeviceInfo}.
   */
  final void setSoftwareInfo(SoftwareInfo value) {
      value.getClass();
      this.softwareInfo_ = value;
      this.bitField0_ |= 1;
  }

  final void setHardwareInfo(HardwareInfo value) {
      value.getClass();
      this.hardwareInfo_ = value;
      this.bitField0_ |= 2;
  }

  public static final class Builder extends
        GeneratedMessageLite.Builder<DeviceInfo, DeviceInfo.Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        // Starts from the shared default instance, where both sub-messages are unset.
        super(DeviceInfo.DEFAULT_INSTANCE);
      }

      public Builder setSoftwareInfo(SoftwareInfo value) {
          copyOnWrite();
          instance.setSoftwareInfo(value);
          return this;
      }

      public Builder setHardwareInfo(HardwareInfo value) {
          copyOnWrite();
          instance.setHardwareInfo(value);
          return this;
      }
  }
}
