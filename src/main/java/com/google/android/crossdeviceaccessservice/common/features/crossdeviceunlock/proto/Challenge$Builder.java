package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Each setter delegates to a copy of the message taken before the change, so a message already
 * returned by build() stays as it was.
 */
public final class Challenge$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    Challenge$Builder() {
        super(Challenge.DEFAULT_INSTANCE);
    }

    /**
     * A null argument throws NullPointerException; empty bytes are stored like any other value and
     * set no presence bit.
     */
    public Challenge$Builder setChallengeData(ByteString byteString) {
        copyOnWrite();
        ((Challenge) this.instance).setChallengeData(byteString);
        return this;
    }

    /**
     * Also marks the timestamp as present.
     */
    public Challenge$Builder setCreationTimestamp(Timestamp timestamp) {
        copyOnWrite();
        ((Challenge) this.instance).setCreationTimestamp(timestamp);
        return this;
    }
}
