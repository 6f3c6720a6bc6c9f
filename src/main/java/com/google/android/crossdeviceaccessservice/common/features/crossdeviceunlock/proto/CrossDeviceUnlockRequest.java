package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CrossDeviceUnlockRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CANCEL_USER_AUTHENTICATION_REQUEST_FIELD_NUMBER = 8;
    public static final int ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST_FIELD_NUMBER = 4;
    public static final int ENROLL_PRIMARY_DEVICE_REQUEST_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int UNENROLL_PRIMARY_DEVICE_REQUEST_FIELD_NUMBER = 5;
    public static final int UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST_FIELD_NUMBER = 6;
    public static final int UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST_FIELD_NUMBER = 2;
    public static final int UNLOCK_ASSOCIATED_DEVICE_REQUEST_FIELD_NUMBER = 1;
    public static final int USER_AUTHENTICATION_REQUEST_FIELD_NUMBER = 7;
    static final CrossDeviceUnlockRequest DEFAULT_INSTANCE;
    private Object request_;
    private int requestCase_ = 0;

    static {
        CrossDeviceUnlockRequest crossDeviceUnlockRequest = new CrossDeviceUnlockRequest();
        DEFAULT_INSTANCE = crossDeviceUnlockRequest;
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceUnlockRequest.class, crossDeviceUnlockRequest);
    }

    private CrossDeviceUnlockRequest() {
    }

    final void setUnlockAssociatedDeviceRequest(UnlockAssociatedDeviceRequest unlockAssociatedDeviceRequest) {
        unlockAssociatedDeviceRequest.getClass();
        this.request_ = unlockAssociatedDeviceRequest;
        this.requestCase_ = 1;
    }

    final void setUnlockAssociatedDevicePrimaryResultRequest(UnlockAssociatedDevicePrimaryResultRequest unlockAssociatedDevicePrimaryResultRequest) {
        unlockAssociatedDevicePrimaryResultRequest.getClass();
        this.request_ = unlockAssociatedDevicePrimaryResultRequest;
        this.requestCase_ = 2;
    }

    final void setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest enrollPrimaryDeviceRequest) {
        enrollPrimaryDeviceRequest.getClass();
        this.request_ = enrollPrimaryDeviceRequest;
        this.requestCase_ = 3;
    }

    final void setEnrollPrimaryDeviceAttestRequest(EnrollPrimaryDeviceAttestRequest enrollPrimaryDeviceAttestRequest) {
        enrollPrimaryDeviceAttestRequest.getClass();
        this.request_ = enrollPrimaryDeviceAttestRequest;
        this.requestCase_ = 4;
    }

    final void setUnenrollPrimaryDeviceRequest(UnenrollPrimaryDeviceRequest unenrollPrimaryDeviceRequest) {
        unenrollPrimaryDeviceRequest.getClass();
        this.request_ = unenrollPrimaryDeviceRequest;
        this.requestCase_ = 5;
    }

    final void setUnlockAssociatedDeviceCompletionRequest(UnlockAssociatedDeviceCompletionRequest unlockAssociatedDeviceCompletionRequest) {
        unlockAssociatedDeviceCompletionRequest.getClass();
        this.request_ = unlockAssociatedDeviceCompletionRequest;
        this.requestCase_ = 6;
    }

    final void setUserAuthenticationRequest(UserAuthenticationRequest userAuthenticationRequest) {
        userAuthenticationRequest.getClass();
        this.request_ = userAuthenticationRequest;
        this.requestCase_ = 7;
    }

    final void setCancelUserAuthenticationRequest(CancelUserAuthenticationRequest cancelUserAuthenticationRequest) {
        cancelUserAuthenticationRequest.getClass();
        this.request_ = cancelUserAuthenticationRequest;
        this.requestCase_ = 8;
    }

    public static CrossDeviceUnlockRequest$Builder newBuilder() {
        return (CrossDeviceUnlockRequest$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceUnlockRequest();
            case NEW_BUILDER:
                return new CrossDeviceUnlockRequest$Builder();
            case BUILD_MESSAGE_INFO: {
                // Oneof fields and their message classes, paired with the lite runtime's encoded field layout
                Object[] objects = {"request_", "requestCase_", UnlockAssociatedDeviceRequest.class, UnlockAssociatedDevicePrimaryResultRequest.class, EnrollPrimaryDeviceRequest.class, EnrollPrimaryDeviceAttestRequest.class, UnenrollPrimaryDeviceRequest.class, UnlockAssociatedDeviceCompletionRequest.class, UserAuthenticationRequest.class, CancelUserAuthenticationRequest.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\u0001\0\u0001\b\b\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceUnlockRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
