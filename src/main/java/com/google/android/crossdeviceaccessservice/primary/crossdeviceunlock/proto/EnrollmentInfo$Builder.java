package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public final class EnrollmentInfo$Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          EnrollmentInfo, EnrollmentInfo$Builder> implements
      MessageLiteOrBuilder {
    // Construct using EnrollmentInfo.newBuilder()
    EnrollmentInfo$Builder() {
      super(EnrollmentInfo.DEFAULT_INSTANCE);
    }

    /**
     * <code>string peer_node_id = 1;</code>
     * @param value The peerNodeId to set.
     * @return This builder for chaining.
     */
    public EnrollmentInfo$Builder setPeerNodeId(
        String value) {
      // Copies the message first if it has already been built, so that message stays unchanged.
      copyOnWrite();
      // Null throws NullPointerException.
      instance.setPeerNodeId(value);
      return this;
    }
    /**
     * <code>optional int64 last_unenroll_timestamp_millis = 3;</code>
     * @param value The lastUnenrollTimestampMillis to set.
     * @return This builder for chaining.
     */
    public EnrollmentInfo$Builder setLastUnenrollTimestampMillis(long value) {
      copyOnWrite();
      // Marks the optional field as present, so setting 0 is still serialized.
      instance.setLastUnenrollTimestampMillis(value);
      return this;
    }
  }
