/*
 * Read access to a session's account and state sub-messages, each with a presence check.
 */
package com.session.state;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasAccount();

    LoginInfo getAccount();

    boolean hasState();

    Status getState();
}
