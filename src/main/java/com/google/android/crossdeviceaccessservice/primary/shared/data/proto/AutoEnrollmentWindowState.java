package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutoEnrollmentWindowState extends GeneratedMessageLite<AutoEnrollmentWindowState, AutoEnrollmentWindowState.Builder> implements MessageLiteOrBuilder {
   public static final int NODE_ID_FIELD_NUMBER = 1;
   public static final int EXPIRATION_TIME_MS_FIELD_NUMBER = 2;
   public static final int TRIGGER_SOURCE_FIELD_NUMBER = 3;
   public static final int OLD_DEVICE_NAME_FIELD_NUMBER = 4;
   private int bitField0_;
   private String nodeId_;
   private long expirationTimeMs_;
   private int triggerSource_;
   private String oldDeviceName_;
   static final AutoEnrollmentWindowState DEFAULT_INSTANCE = new AutoEnrollmentWindowState();
   private static volatile Parser<AutoEnrollmentWindowState> PARSER;

   private AutoEnrollmentWindowState() {
      super();
      this.nodeId_ = "";
      this.oldDeviceName_ = "";
   }

   public String getNodeId() {
      return this.nodeId_;
   }

   final void setNodeId(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.nodeId_ = value;
   }

   public long getExpirationTimeMs() {
      return this.expirationTimeMs_;
   }

   final void setExpirationTimeMs(long value) {
      this.bitField0_ |= 2;
      this.expirationTimeMs_ = value;
   }

   public int getTriggerSource() {
      return this.triggerSource_;
   }

   final void setTriggerSource(int value) {
      this.bitField0_ |= 4;
      this.triggerSource_ = value;
   }

   public boolean hasOldDeviceName() {
      return (this.bitField0_ & 8) != 0;
   }

   public String getOldDeviceName() {
      return this.oldDeviceName_;
   }

   final void setOldDeviceName(String value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.oldDeviceName_ = value;
   }

   public static AutoEnrollmentWindowState.Builder newBuilder() {
      return (AutoEnrollmentWindowState.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new AutoEnrollmentWindowState();
         case NEW_BUILDER:
            return new AutoEnrollmentWindowState.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "nodeId_", "expirationTimeMs_", "triggerSource_", "oldDeviceName_"};
            String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1208\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<AutoEnrollmentWindowState> parser = PARSER;
            if (parser == null) {
               synchronized(AutoEnrollmentWindowState.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
         default:
            throw null;
      }
   }

   public static AutoEnrollmentWindowState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(AutoEnrollmentWindowState.class, DEFAULT_INSTANCE);
   }

  /**
   * Changes the wrapped message through its package-private setters. Each setter returns this, so
   * calls can be chained.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<AutoEnrollmentWindowState, Builder> implements MessageLiteOrBuilder {
     Builder() {
        super(AutoEnrollmentWindowState.DEFAULT_INSTANCE);
     }

     public Builder setNodeId(String value) {
        // Copies before writing so that the default instance and any message already built stay
        // unchanged.
        this.copyOnWrite();
        instance.setNodeId(value);
        return this;
     }

     public Builder setExpirationTimeMs(long value) {
        this.copyOnWrite();
        instance.setExpirationTimeMs(value);
        return this;
     }

     public Builder setTriggerSource(int value) {
        this.copyOnWrite();
        instance.setTriggerSource(value);
        return this;
     }

     /**
      * A null value throws in the message setter, and setting a value marks the field as present for
      * hasOldDeviceName().
      */
     public Builder setOldDeviceName(String value) {
        this.copyOnWrite();
        instance.setOldDeviceName(value);
        return this;
     }
  }
}
