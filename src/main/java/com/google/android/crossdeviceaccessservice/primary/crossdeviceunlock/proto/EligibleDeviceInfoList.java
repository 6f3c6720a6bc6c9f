package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** List of {@link EligibleDeviceInfo}. */
public final class EligibleDeviceInfoList extends
    com.google.protobuf.GeneratedMessageLite<
        EligibleDeviceInfoList, EligibleDeviceInfoList.Builder> implements
    MessageLiteOrBuilder {
  private EligibleDeviceInfoList() {
    eligibleDeviceInfo_ = emptyProtobufList();
  }
  public static final int ELIGIBLE_DEVICE_INFO_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<EligibleDeviceInfo> eligibleDeviceInfo_;
  /**
   * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
   */
  public java.util.List<EligibleDeviceInfo> getEligibleDeviceInfoList() {
    return eligibleDeviceInfo_;
  }

  private void ensureEligibleDeviceInfoIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EligibleDeviceInfo> tmp =
        eligibleDeviceInfo_;
    if (!tmp.isModifiable()) {
      eligibleDeviceInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
   */
  final void addEligibleDeviceInfo(
      EligibleDeviceInfo value) {
    value.getClass();
  ensureEligibleDeviceInfoIsMutable();
    eligibleDeviceInfo_.add(value);
  }

  /**
   * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
   */
  final void removeEligibleDeviceInfo(int index) {
    ensureEligibleDeviceInfoIsMutable();
    eligibleDeviceInfo_.remove(index);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EligibleDeviceInfoList();
      }
      case NEW_BUILDER: {
        return new EligibleDeviceInfoList.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "eligibleDeviceInfo_",
            EligibleDeviceInfo.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EligibleDeviceInfoList> parser = PARSER;
        if (parser == null) {
          synchronized (EligibleDeviceInfoList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EligibleDeviceInfoList>(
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


  static final EligibleDeviceInfoList DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new EligibleDeviceInfoList();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EligibleDeviceInfoList.class, DEFAULT_INSTANCE);
  }

  public static EligibleDeviceInfoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EligibleDeviceInfoList> PARSER;

  /** Builder for {@link EligibleDeviceInfoList}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          EligibleDeviceInfoList, Builder> implements
        MessageLiteOrBuilder {
      // Construct using com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfoList.newBuilder()
      Builder() {
        super(EligibleDeviceInfoList.DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
       */
      public List<EligibleDeviceInfo> getEligibleDeviceInfoList() {
        // This is a read-only view, so edits must go through the add and remove methods, which copy
        // the message first.
        return Collections.unmodifiableList(
            instance.getEligibleDeviceInfoList());
      }

      /**
       * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
       * @param value The eligibleDeviceInfo to add.
       * @return This builder for chaining.
       */
      public Builder addEligibleDeviceInfo(EligibleDeviceInfo value) {
        // A null value throws NullPointerException. If the list is shared, a mutable copy is made
        // before adding, so other messages keep their contents.
        copyOnWrite();
        instance.addEligibleDeviceInfo(value);
        return this;
      }

      /**
       * <code>repeated .com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfo eligible_device_info = 1;</code>
       * @param index The index of the element to remove.
       * @return This builder for chaining.
       */
      public Builder removeEligibleDeviceInfo(int index) {
        // The index must be in [0, size). Later entries shift down by one, so indices taken before
        // removal may point elsewhere.
        copyOnWrite();
        instance.removeEligibleDeviceInfo(index);
        return this;
      }
    }
}
