package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SoftwareInfo extends GeneratedMessageLite<SoftwareInfo, SoftwareInfo.Builder> implements MessageLiteOrBuilder {

    public static final int BUILD_ID_FIELD_NUMBER = 1;
    public static final int BUILD_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private String buildId_ = "";
    private String buildType_ = "";
    static final SoftwareInfo DEFAULT_INSTANCE = new SoftwareInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(SoftwareInfo.class, DEFAULT_INSTANCE);
    }

    private SoftwareInfo() {
    }

    public String getBuildId() {
        return this.buildId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SoftwareInfo();
            case NEW_BUILDER:
                return new SoftwareInfo.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"buildId_", "buildType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (SoftwareInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }


    public static SoftwareInfo.Builder newBuilder() {

        return DEFAULT_INSTANCE.createBuilder();

    }

    public static SoftwareInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setBuildId(String value) {
        value.getClass();
        this.buildId_ = value;
    }

    final void setBuildType(String value) {
        value.getClass();
        this.buildType_ = value;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<SoftwareInfo, SoftwareInfo.Builder> implements MessageLiteOrBuilder {
      Builder() {
          // Wraps the shared default instance, which setters must never change directly.
          super(SoftwareInfo.DEFAULT_INSTANCE);
      }

      public Builder setBuildId(String value) {
          copyOnWrite();
          instance.setBuildId(value);
          return this;
      }

      public Builder setBuildType(String value) {
          copyOnWrite();
          instance.setBuildType(value);
          return this;
      }
  }
}
