package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NfcCapabilities extends GeneratedMessageLite<NfcCapabilities, NfcCapabilities.Builder>
        implements MessageLiteOrBuilder {
    public static final int NFC_IS_AVAILABLE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    static final NfcCapabilities DEFAULT_INSTANCE = new NfcCapabilities();
    private byte memoizedIsInitialized;
    private int bitField0_;
    private boolean nfcIsAvailable_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NfcCapabilities.class, DEFAULT_INSTANCE);
    }

    private NfcCapabilities() {
        memoizedIsInitialized = 2;
    }

    final void setNfcIsAvailable(boolean value) {
        bitField0_ |= 1;
        nfcIsAvailable_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
            Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                result = new NfcCapabilities();
                break;
            case NEW_BUILDER:
                result = new Builder();
                break;
            case BUILD_MESSAGE_INFO:
                Object[] objs = new Object[]{"bitField0_", "nfcIsAvailable_"};
                // Encoded field layout consumed by the protobuf lite runtime.
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1507\u0000",
                        objs);
                break;
            case GET_DEFAULT_INSTANCE:
                result = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (NfcCapabilities.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }

                result = localParser;
                break;
            case GET_MEMOIZED_IS_INITIALIZED:
                result = Byte.valueOf(memoizedIsInitialized);
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                break;
            default:
                throw null;
        }

        return result;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<NfcCapabilities, Builder>
            implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
