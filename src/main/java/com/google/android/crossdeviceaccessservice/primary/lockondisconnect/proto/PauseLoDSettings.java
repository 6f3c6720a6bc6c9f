package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PauseLoDSettings extends GeneratedMessageLite<PauseLoDSettings, PauseLoDSettings.Builder> implements MessageLiteOrBuilder {
  private PauseLoDSettings() {
  }
  private int bitField0_;
  public static final int UNTIL_MILLIS_FIELD_NUMBER = 1;
  private long untilMillis_;
  /**
   * <code>optional int64 until_millis = 1;</code>
   */
  public boolean hasUntilMillis() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int64 until_millis = 1;</code>
   */
  public long getUntilMillis() {
    return untilMillis_;
  }
  /**
   * <code>optional int64 until_millis = 1;</code>
   */
  final void setUntilMillis(long value) {
    bitField0_ |= 0x00000001;
    untilMillis_ = value;
  }

  public static final int BUCKET_INDEX_FIELD_NUMBER = 2;
  private long bucketIndex_;
  /**
   * <code>optional int64 bucket_index = 2;</code>
   */
  public long getBucketIndex() {
    return bucketIndex_;
  }
  /**
   * <code>optional int64 bucket_index = 2;</code>
   */
  final void setBucketIndex(long value) {
    bitField0_ |= 0x00000002;
    bucketIndex_ = value;
  }

  public static final int FROM_MILLIS_FIELD_NUMBER = 3;
  private long fromMillis_;
  /**
   * <code>optional int64 from_millis = 3;</code>
   */
  public long getFromMillis() {
    return fromMillis_;
  }
  /**
   * <code>optional int64 from_millis = 3;</code>
   */
  final void setFromMillis(long value) {
    bitField0_ |= 0x00000004;
    fromMillis_ = value;
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PauseLoDSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "untilMillis_",
            "bucketIndex_",
            "fromMillis_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001"
              + "\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PauseLoDSettings> parser = PARSER;
        if (parser == null) {
          synchronized (PauseLoDSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PauseLoDSettings>(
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
      throw null;
    }
  }


  static final PauseLoDSettings DEFAULT_INSTANCE;
  static {
    PauseLoDSettings defaultInstance = new PauseLoDSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PauseLoDSettings.class, defaultInstance);
  }

  public static PauseLoDSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PauseLoDSettings> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PauseLoDSettings, PauseLoDSettings.Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public long getUntilMillis() {
      return instance.getUntilMillis();
    }

    /**
     * <code>optional int64 until_millis = 1;</code>
     */
    public Builder setUntilMillis(long value) {
      copyOnWrite();
      instance.setUntilMillis(value);
      return this;
    }

    public long getBucketIndex() {
      return instance.getBucketIndex();
    }

    /**
     * <code>optional int64 bucket_index = 2;</code>
     */
    public Builder setBucketIndex(long value) {
      copyOnWrite();
      instance.setBucketIndex(value);
      return this;
    }

    public long getFromMillis() {
      return instance.getFromMillis();
    }

    /**
     * <code>optional int64 from_millis = 3;</code>
     */
    public Builder setFromMillis(long value) {
      copyOnWrite();
      instance.setFromMillis(value);
      return this;
    }
  }

}
