package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Information for a paired device that is eligible for CDU access.
 */
public final class EligibleDeviceInfo extends GeneratedMessageLite<
    EligibleDeviceInfo, EligibleDeviceInfo.Builder> implements
    MessageLiteOrBuilder {
  private EligibleDeviceInfo() {
    peerNodeId_ = "";
  }
  private int bitField0_;
  public static final int PEER_NODE_ID_FIELD_NUMBER = 1;
  private java.lang.String peerNodeId_;
  /**
   * <pre>
   * The unique node ID of a paired device, which can be retrieved by Node API.
   * </pre>
   *
   * <code>string peer_node_id = 1;</code>
   * @return The peerNodeId.
   */
  public java.lang.String getPeerNodeId() {
    return peerNodeId_;
  }
  /**
   * <pre>
   * The unique node ID of a paired device, which can be retrieved by Node API.
   * </pre>
   *
   * <code>string peer_node_id = 1;</code>
   * @param value The peerNodeId to set.
   */
  final void setPeerNodeId(
      java.lang.String value) {
    value.getClass();
    peerNodeId_ = value;
  }
  public static final int LAST_REPORTED_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  private long lastReportedTimestampMillis_;
  /**
   * <code>optional int64 last_reported_timestamp_millis = 2;</code>
   * @return The lastReportedTimestampMillis.
   */
  public long getLastReportedTimestampMillis() {
    return lastReportedTimestampMillis_;
  }
  /**
   * <code>optional int64 last_reported_timestamp_millis = 2;</code>
   * @param value The lastReportedTimestampMillis to set.
   */
  final void setLastReportedTimestampMillis(long value) {
      bitField0_ |= 0x00000001;
    lastReportedTimestampMillis_ = value;
  }

  public static EligibleDeviceInfo.Builder newBuilder() {
    return (EligibleDeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EligibleDeviceInfo();
      }
      case NEW_BUILDER: {
        return new EligibleDeviceInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "peerNodeId_",
            "lastReportedTimestampMillis_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1002" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EligibleDeviceInfo> parser = PARSER;
        if (parser == null) {
          synchronized (EligibleDeviceInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EligibleDeviceInfo>(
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
        throw new NullPointerException();
    }
  }


  static final EligibleDeviceInfo DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new EligibleDeviceInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EligibleDeviceInfo.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<EligibleDeviceInfo> PARSER;

  /**
   * Builder for {@link EligibleDeviceInfo}.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
          EligibleDeviceInfo, Builder> implements
        MessageLiteOrBuilder {
      // Construct using com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo.newBuilder()
      Builder() {
        // Starts from the shared default instance. Each setter calls copyOnWrite() first, so that
        // instance is never modified.
        super(EligibleDeviceInfo.DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The unique node ID of a paired device, which can be retrieved by Node API.
       * </pre>
       *
       * <code>string peer_node_id = 1;</code>
       * @param value The peerNodeId to set.
       * @return This builder for chaining.
       */
      public Builder setPeerNodeId(String value) {
        // Copying first keeps earlier built messages unchanged. A null value throws
        // NullPointerException in the message setter.
        copyOnWrite();
        instance.setPeerNodeId(value);
        return this;
      }

      /**
       * <code>optional int64 last_reported_timestamp_millis = 2;</code>
       * @param value The lastReportedTimestampMillis to set.
       * @return This builder for chaining.
       */
      public Builder setLastReportedTimestampMillis(long value) {
        // The message setter also sets bit 0x1 in bitField0_, so zero is recorded as explicitly set.
        copyOnWrite();
        instance.setLastReportedTimestampMillis(value);
        return this;
      }
    }
}
