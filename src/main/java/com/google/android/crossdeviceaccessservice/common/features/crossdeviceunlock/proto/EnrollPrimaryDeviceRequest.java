package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnrollPrimaryDeviceRequest extends GeneratedMessageLite<EnrollPrimaryDeviceRequest, EnrollPrimaryDeviceRequest.Builder> implements MessageLiteOrBuilder {
   static final EnrollPrimaryDeviceRequest DEFAULT_INSTANCE;
   private static volatile Parser<EnrollPrimaryDeviceRequest> PARSER;

   static {
      EnrollPrimaryDeviceRequest instance = new EnrollPrimaryDeviceRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(EnrollPrimaryDeviceRequest.class, instance);
   }

   private EnrollPrimaryDeviceRequest() {
   }

   public static EnrollPrimaryDeviceRequest.Builder newBuilder() {
      return (EnrollPrimaryDeviceRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EnrollPrimaryDeviceRequest();
      case NEW_BUILDER:
         return new EnrollPrimaryDeviceRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EnrollPrimaryDeviceRequest> parser = PARSER;
         if (parser == null) {
            // Lazily create the parser with double-checked locking
            synchronized(EnrollPrimaryDeviceRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

  /**
   * New builders start from DEFAULT_INSTANCE, so that field is set before any builder exists.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<EnrollPrimaryDeviceRequest, Builder> implements MessageLiteOrBuilder {
     Builder() {
        super(EnrollPrimaryDeviceRequest.DEFAULT_INSTANCE);
     }
  }
}
