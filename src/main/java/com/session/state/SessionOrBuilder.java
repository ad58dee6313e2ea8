package com.session.state;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasAccount();

    Account getAccount();

    boolean hasState();

    State getState();
}
