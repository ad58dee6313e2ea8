/*
 * Read accessors for a status: an active flag and a message, as text or UTF-8 bytes.
 */
package com.session.state;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StatusOrBuilder extends
        MessageLiteOrBuilder {

    boolean isActive();

    String getMessage();

    ByteString getMessageBytes();
}
