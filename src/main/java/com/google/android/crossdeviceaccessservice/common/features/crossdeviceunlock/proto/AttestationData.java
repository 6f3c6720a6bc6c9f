package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AttestationData extends GeneratedMessageLite<AttestationData, AttestationData.Builder> implements
    MessageLiteOrBuilder {
  private AttestationData() {
    certificates_ = emptyProtobufList();
  }

  public static final int CERTIFICATES_FIELD_NUMBER = 1;
  private Internal.ProtobufList certificates_;

  @SuppressWarnings("unchecked")
  public java.util.List<com.google.protobuf.ByteString> getCertificatesList() {
    return certificates_;
  }

  private void ensureCertificatesIsMutable() {
    Internal.ProtobufList tmp = certificates_;
    if (!tmp.isModifiable()) {
      certificates_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  final void addAllCertificates(Iterable values) {
    ensureCertificatesIsMutable();
    AbstractMessageLite.addAll(values, certificates_);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case NEW_BUILDER: {
        return new AttestationData.Builder();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new AttestationData();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "certificates_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
              "\u0001\u001c";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AttestationData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw null;
  }


  static final AttestationData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AttestationData();
    GeneratedMessageLite.registerDefaultInstance(
      AttestationData.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser PARSER;

  public static AttestationData.Builder newBuilder() {
    return (AttestationData.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Builder for protobuf type {@code AttestationData}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<AttestationData, AttestationData.Builder> implements
      MessageLiteOrBuilder {
    // Construct using AttestationData.newBuilder()
    Builder() {
      // Starts from the shared default instance; the first write copies it, so the default is never
      // changed.
      super(AttestationData.DEFAULT_INSTANCE);
    }


    public Builder addAllCertificates(
        Iterable values) {
      // Copy before mutating, so a message already built from this builder and the shared default
      // keep their certificate lists.
      copyOnWrite();
      instance.addAllCertificates(values);
      return this;
    }
  }
}
