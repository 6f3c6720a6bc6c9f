package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

/** Builder for {@link EligibleDeviceInfoList}. */
public final class EligibleDeviceInfoList$Builder extends
    GeneratedMessageLite.Builder<
        EligibleDeviceInfoList, EligibleDeviceInfoList$Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfoList.newBuilder()
    EligibleDeviceInfoList$Builder() {
      super(EligibleDeviceInfoList.DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
     */
    public List<EligibleDeviceInfo> getEligibleDeviceInfoList() {
      // This is a read-only view, so edits must go through the add and remove methods, which copy
      // the message first.
      return Collections.unmodifiableList(
          ((EligibleDeviceInfoList) instance).getEligibleDeviceInfoList());
    }

    /**
     * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
     * @param value The eligibleDeviceInfo to add.
     * @return This builder for chaining.
     */
    public EligibleDeviceInfoList$Builder addEligibleDeviceInfo(EligibleDeviceInfo value) {
      // A null value throws NullPointerException. If the list is shared, a mutable copy is made
      // before adding, so other messages keep their contents.
      copyOnWrite();
      ((EligibleDeviceInfoList) instance).addEligibleDeviceInfo(value);
      return this;
    }

    /**
     * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
     * @param index The index of the element to remove.
     * @return This builder for chaining.
     */
    public EligibleDeviceInfoList$Builder removeEligibleDeviceInfo(int index) {
      // The index must be in [0, size). Later entries shift down by one, so indices taken before
      // removal may point elsewhere.
      copyOnWrite();
      ((EligibleDeviceInfoList) instance).removeEligibleDeviceInfo(index);
      return this;
    }
  }
