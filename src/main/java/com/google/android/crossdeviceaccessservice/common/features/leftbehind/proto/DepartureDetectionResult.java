package com.google.android.crossdeviceaccessservice.common.features.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class DepartureDetectionResult extends GeneratedMessageLite<DepartureDetectionResult, DepartureDetectionResult.Builder> implements MessageLiteOrBuilder {
    public static final int DEPARTURE_RESULT_FIELD_NUMBER = 3;
    public static final int FINAL_LOCATION_PROVIDER_TYPE_FIELD_NUMBER = 4;
    static final DepartureDetectionResult DEFAULT_INSTANCE;
    public static final int NUM_OF_DEPARTURE_DETECTIONS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int bitField0_;
    private int departureResult_;
    private int finalLocationProviderType_;
    private int numOfDepartureDetections_;
    private Timestamp timestamp_;

    static {
        DepartureDetectionResult departureDetectionResult = new DepartureDetectionResult();
        DEFAULT_INSTANCE = departureDetectionResult;
        GeneratedMessageLite.registerDefaultInstance(DepartureDetectionResult.class, departureDetectionResult);
    }

    private DepartureDetectionResult() {
        this.departureResult_ = 0;
    }

    public DepartureResult getDepartureResult() {
        DepartureResult forNumber = DepartureResult.forNumber(this.departureResult_);
        return forNumber == null ? DepartureResult.UNRECOGNIZED : forNumber;
    }

    public static DepartureDetectionResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DepartureDetectionResult();
            case NEW_BUILDER:
                return new DepartureDetectionResult.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u100c\u0002\u0004\u100c\u0003", new Object[]{"bitField0_", "timestamp_", "numOfDepartureDetections_", "departureResult_", "finalLocationProviderType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DepartureDetectionResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

  /**
   * Starts from the shared default instance that DepartureDetectionResult registers.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<DepartureDetectionResult, DepartureDetectionResult.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(DepartureDetectionResult.DEFAULT_INSTANCE);
      }
  }
}
