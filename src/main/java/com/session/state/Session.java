/*
 * Holds a session as a protobuf lite message with two optional sub-messages: a LoginInfo account
 * as field 1 and a Status state as field 2, each null while unset. Reads go through getters that
 * return the sub-message's default instance in place of null. Every change goes through
 * SessionBuilder, which copies the shared instance before calling the private setters. Bytes
 * become a Session through the static parse methods, which hand DEFAULT_INSTANCE to the base
 * class. The base class then drives dynamicMethod, whose MERGE_FROM_STREAM case reads tags one at
 * a time. writeTo and getSerializedSize cover only fields that are set.
 */
package com.session.state;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Session extends
        GeneratedMessageLite<Session, Session.SessionBuilder> implements
        SessionOrBuilder {
    /**
     * Private, so only this class's own code (the static default and NEW_MUTABLE_INSTANCE) creates
     * instances; both fields start null, which every other method reads as unset.
     */
    private Session() {
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; a non-null value is written even when it is LoginInfo's
     * default instance.
     */
    private LoginInfo account;

    public boolean hasAccount() {
        return account != null;
    }

    /**
     * Never returns null: an unset account yields LoginInfo's default instance, so callers must
     * use hasAccount to tell unset from empty.
     */
    public LoginInfo getAccount() {
        return account == null ? LoginInfo.defaultInstance() : account;
    }

    /**
     * Mutates the instance, so only SessionBuilder calls it, after copyOnWrite. Null is refused so
     * that null keeps meaning unset; clearAccount is the way to unset.
     */
    private void setAccount(LoginInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        account = value;

    }

    /**
     * The builder is built at call time, and a null builderForValue fails on that call rather than
     * on an explicit check.
     */
    private void setAccount(
            LoginInfo.LoginInfoBuilder builderForValue) {
        account = builderForValue.build();

    }

    /**
     * Merges into the current account unless it is unset or the default instance.
     */
    private void mergeAccount(LoginInfo value) {
        // The identity check against the default instance avoids copying when there is nothing to
        // merge into. Otherwise account's fields are copied into a new builder, value is merged on
        // top, and buildPartial returns the result without an initialization check.
        if (account != null &&
                account != LoginInfo.defaultInstance()) {
            account =
                    LoginInfo.createBuilderFrom(account).mergeFrom(value).buildPartial();
        } else {
            account = value;
        }

    }

    private void clearAccount() {
        // Restores the unset state: hasState-style checks turn false and getAccount falls back to
        // the default instance.
        account = null;

    }

    public static final int STATE_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent, with the same rules as account.
     */
    private Status state;

    public boolean hasState() {
        return state != null;
    }

    public Status getState() {
        // Status's default instance, with active false and an empty message, stands in for null.
        return state == null ? Status.defaultInstance() : state;
    }

    private void setState(Status value) {
        if (value == null) {
            throw new NullPointerException();
        }
        state = value;

    }

    private void setState(
            Status.StatusBuilder builderForValue) {
        state = builderForValue.build();

    }

    /**
     * Merges into the current state unless it is unset or the default instance.
     */
    private void mergeState(Status value) {
        // Same rule as mergeAccount; the merge runs on a builder from createBuilderFrom, so the
        // old state object is not changed in place.
        if (state != null &&
                state != Status.defaultInstance()) {
            state =
                    Status.createBuilderFrom(state).mergeFrom(value).buildPartial();
        } else {
            state = value;
        }

    }

    private void clearState() {
        state = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order. A null sub-message is skipped entirely, but a set
        // default instance is still written as an empty embedded message: tag 10 followed by
        // length 0.
        if (account != null) {
            output.writeMessage(ACCOUNT_FIELD_NUMBER, getAccount());
        }
        if (state != null) {
            output.writeMessage(STATE_FIELD_NUMBER, getState());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize comes from the base class, with -1 meaning not yet computed;
        // after the first call the cached total is returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (account != null) {
            // computeMessageSize counts the tag, the length prefix and the sub-message's bytes;
            // for an account of 3 bytes that is 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeMessageSize(ACCOUNT_FIELD_NUMBER, getAccount());
        }
        if (state != null) {
            size += CodedOutputStream
                    .computeMessageSize(STATE_FIELD_NUMBER, getState());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The shared frozen empty session, with both fields unset.
     */
    public static Session defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionBuilder createBuilder() {
        // The builder wraps the empty default; its writes call copyOnWrite before changing
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static SessionBuilder createBuilderFrom(final Session prototype) {
        // Starts empty and merges prototype in, so the result keeps every field prototype has set.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Session readDelimitedFrom(InputStream in) throws IOException {
        // Reads a length prefix and then that many bytes, so several sessions can follow one
        // another on a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }
    public static Session readDelimitedFrom(
            InputStream in, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }
    /**
     * Every parse method passes DEFAULT_INSTANCE to the base class, which fills a new instance
     * through dynamicMethod's MERGE_FROM_STREAM. Malformed data surfaces as
     * InvalidProtocolBufferException or IOException.
     */
    public static Session fromBytes(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Session fromBytes(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Session fromStream(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Session fromStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Session fromInputStream(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Session fromInputStream(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Session fromByteArray(byte[] input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Session fromByteArray(
            byte[] input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads delegate straight to the wrapped instance. Each write first calls copyOnWrite, so the
     * change goes to the builder's own copy rather than to DEFAULT_INSTANCE or a message already
     * returned by build. It then calls the private setter and returns this for chaining.
     */
    public static final class SessionBuilder extends
            GeneratedMessageLite.Builder<
                    Session, SessionBuilder> implements
            SessionOrBuilder {
        private SessionBuilder() {
            // Wraps the default instance; the first write copies it before changing anything.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasAccount() {
            return instance.hasAccount();
        }

        @Override
        public LoginInfo getAccount() {
            return instance.getAccount();
        }

        public SessionBuilder setAccount(LoginInfo value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        public SessionBuilder setAccount(
                LoginInfo.LoginInfoBuilder builderForValue) {
            copyOnWrite();
            instance.setAccount(builderForValue);
            return this;
        }

        /**
         * Delegates to Session.mergeAccount, so merging into an unset account just stores value.
         */
        public SessionBuilder mergeAccount(LoginInfo value) {
            copyOnWrite();
            instance.mergeAccount(value);
            return this;
        }

        public SessionBuilder clearAccount() {
            copyOnWrite();
            instance.clearAccount();
            return this;
        }

        @Override
        public boolean hasState() {
            return instance.hasState();
        }

        @Override
        public Status getState() {
            return instance.getState();
        }

        public SessionBuilder setState(Status value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public SessionBuilder setState(
                Status.StatusBuilder builderForValue) {
            copyOnWrite();
            instance.setState(builderForValue);
            return this;
        }

        public SessionBuilder mergeState(Status value) {
            copyOnWrite();
            instance.mergeState(value);
            return this;
        }

        public SessionBuilder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }
    }
    /**
     * The base class routes creation, checks, merging and parsing through this one switch; any
     * MethodToInvoke not handled here ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Session();
            }
            case IS_INITIALIZED: {
                // No field is required, so there is nothing to check, and a non-null result is
                // returned.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: both fields are message references, and there are no lists or
                // maps.
                return null;
            }
            case NEW_BUILDER: {
                return new SessionBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Session other = (Session) arg1;
                // Each sub-message is handed to the visitor together with the other session's one,
                // so the visitor can combine or compare them.
                account = visitor.visitMessage(account, other.account);
                state = visitor.visitMessage(state, other.state);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop. A tag is the
                        // field number shifted left three bits plus the wire type: field 1 as a
                        // length-delimited message is (1 << 3) | 2 = 10, and field 2 is (2 << 3) |
                        // 2 = 18.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 10: {
                                LoginInfo.LoginInfoBuilder subBuilder = null;
                                // When the field appeared earlier in the input, the new occurrence
                                // is merged into the existing value instead of replacing it,
                                // following protobuf's rule for repeated message fields.
                                if (account != null) {
                                    subBuilder = account.toBuilder();
                                }
                                account =
                                        input.readMessage(LoginInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(account);
                                    account = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                Status.StatusBuilder subBuilder = null;
                                if (state != null) {
                                    subBuilder = state.toBuilder();
                                }
                                state =
                                        input.readMessage(Status.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(state);
                                    state = subBuilder.buildPartial();
                                }

                                break;
                            }


                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the failure is wrapped
                        // in RuntimeException with this partly filled session attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors become InvalidProtocolBufferException first, so callers
                        // see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own; once its loop ends, control falls
            // through to this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the lock ensures concurrent first calls create only one.
                if (PARSER == null) {
                    synchronized (Session.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Session>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Session DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen with makeImmutable; parsers and builders start from
        // it.
        DEFAULT_INSTANCE = new Session();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Session> PARSER;
    public static Parser<Session> parser() {
        // Goes through GET_PARSER, so the parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
