package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link EligibleDeviceInfo}.
 */
public final class EligibleDeviceInfo$Builder extends
        GeneratedMessageLite.Builder<
        EligibleDeviceInfo, EligibleDeviceInfo$Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo.newBuilder()
    EligibleDeviceInfo$Builder() {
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
    public EligibleDeviceInfo$Builder setPeerNodeId(String value) {
      // Copying first keeps earlier built messages unchanged. A null value throws
      // NullPointerException in the message setter.
      copyOnWrite();
      ((EligibleDeviceInfo) instance).setPeerNodeId(value);
      return this;
    }

    /**
     * <code>optional int64 last_reported_timestamp_millis = 2;</code>
     * @param value The lastReportedTimestampMillis to set.
     * @return This builder for chaining.
     */
    public EligibleDeviceInfo$Builder setLastReportedTimestampMillis(long value) {
      // The message setter also sets bit 0x1 in bitField0_, so zero is recorded as explicitly set.
      copyOnWrite();
      ((EligibleDeviceInfo) instance).setLastReportedTimestampMillis(value);
      return this;
    }
  }
