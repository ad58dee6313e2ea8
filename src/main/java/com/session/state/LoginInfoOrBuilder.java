/*
 * Read access to a login record's code, nickname and token, with both strings also offered as byte
 * strings.
 */
package com.session.state;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginInfoOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getNickname();

    ByteString getNicknameBytes();

    String getToken();

    ByteString getTokenBytes();
}
