package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Pause Lock on disconnect (PLoD) settings.
 * </pre>
 */
public final class PauseLoDSettings$Builder extends
    GeneratedMessageLite.Builder<
      PauseLoDSettings, PauseLoDSettings$Builder> implements
    MessageLiteOrBuilder {
  PauseLoDSettings$Builder() {
    super(PauseLoDSettings.DEFAULT_INSTANCE);
  }

  /**
   * <code>optional int64 until_millis = 1;</code>
   * @param value The untilMillis to set.
   * @return This builder for chaining.
   */
  public PauseLoDSettings$Builder setUntilMillis(long value) {
    copyOnWrite();
    instance.setUntilMillis(value);
    return this;
  }

  /**
   * <code>optional int64 bucket_index = 2;</code>
   * @param value The bucketIndex to set.
   * @return This builder for chaining.
   */
  public PauseLoDSettings$Builder setBucketIndex(long value) {
    // This sets presence bit 0x2, but the message has no has-method for bucket_index, so an unset
    // index and 0 both read as 0.
    copyOnWrite();
    instance.setBucketIndex(value);
    return this;
  }

  /**
   * <code>optional int64 from_millis = 3;</code>
   * @param value The fromMillis to set.
   * @return This builder for chaining.
   */
  public PauseLoDSettings$Builder setFromMillis(long value) {
    // from_millis behaves the same way: getFromMillis returns 0 when the field is unset.
    copyOnWrite();
    instance.setFromMillis(value);
    return this;
  }
}
