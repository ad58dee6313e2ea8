/*
 * Holds a status as a protobuf lite message with a boolean active as field 1 and a string message
 * as field 2. Presence is judged by value: false and the empty string count as unset and are left
 * out of writeTo and getSerializedSize. Changes go through StatusBuilder, which copies the shared
 * instance before calling the private setters. Parsing runs through dynamicMethod's
 * MERGE_FROM_STREAM, reached from the static parse methods via DEFAULT_INSTANCE.
 */
package com.session.state;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Status extends
        GeneratedMessageLite<Status, Status.StatusBuilder> implements
        StatusOrBuilder {
    private Status() {
        // message_ starts as the empty string, and every setter here refuses null, so the isEmpty
        // calls below need no null check.
        message_ = "";
    }

    public static final int ACTIVE_FIELD_NUMBER = 1;
    /**
     * Defaults to false, which is also how an unset field reads.
     */
    private boolean active;
    /**
     * <code>bool active = 1;</code>
     */
    public boolean isActive() {
        return active;
    }
    /**
     * <code>bool active = 1;</code>
     */
    private void setActive(boolean value) {

        active = value;
    }
    /**
     * <code>bool active = 1;</code>
     */
    private void clearActive() {

        active = false;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    /**
     * <code>string message = 2;</code>
     */
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 2;</code>
     */
    public ByteString
    getMessageBytes() {
        // Encodes on every call, so each call returns a new ByteString; for "ok" that is 2 bytes.
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 2;</code>
     */
    private void setMessage(
            String value) {
        // Null is refused so message_ stays non-null; clearMessage, not null, is the way to reset
        // it.
        if (value == null) {
            throw new NullPointerException();
        }

        message_ = value;
    }
    /**
     * <code>string message = 2;</code>
     */
    private void clearMessage() {

        // Takes the default instance's value, which is the empty string set by its constructor.
        message_ = defaultInstance().getMessage();
    }
    /**
     * <code>string message = 2;</code>
     */
    private void setMessageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws before message_ changes when the bytes are not valid UTF-8, so an invalid value
        // never replaces the old one.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default values are skipped, so an inactive status with an empty message writes zero
        // bytes.
        if (active) {
            output.writeBool(ACTIVE_FIELD_NUMBER, active);
        }
        if (!message_.isEmpty()) {
            output.writeString(MESSAGE_FIELD_NUMBER, getMessage());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: active true and message "ok" give computeBoolSize of 1 tag byte + 1 value byte
        // = 2, and computeStringSize of 1 tag + 1 length + 2 bytes = 4. The total of 6 is cached
        // for later calls.
        if (active) {
            size += CodedOutputStream
                    .computeBoolSize(ACTIVE_FIELD_NUMBER, active);
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(MESSAGE_FIELD_NUMBER, getMessage());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The shared frozen instance, with active false and an empty message.
     */
    public static Status defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusBuilder createBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static StatusBuilder createBuilderFrom(final Status prototype) {
        // Copies every set field of prototype into a fresh builder; unset ones (false or empty)
        // stay at their defaults either way.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Status readDelimitedFrom(InputStream in) throws IOException {
        // Reads a length prefix, then one status of that size.
        return parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }
    public static Status readDelimitedFrom(
            InputStream in, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }
    /**
     * Each parse method hands DEFAULT_INSTANCE to the base class, which fills a new instance
     * through MERGE_FROM_STREAM and reports malformed input as InvalidProtocolBufferException or
     * IOException.
     */
    public static Status fromBytes(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Status fromBytes(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Status fromStream(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Status fromStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Status fromInputStream(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Status fromInputStream(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Status fromByteArray(byte[] input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Status fromByteArray(
            byte[] input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads delegate to the wrapped instance. Every write calls copyOnWrite first, so the change
     * lands on the builder's own instance and not on DEFAULT_INSTANCE or a message already built.
     */
    public static final class StatusBuilder extends
            GeneratedMessageLite.Builder<
                    Status, StatusBuilder> implements
            StatusOrBuilder {
        private StatusBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool active = 1;</code>
         */
        @Override
        public boolean isActive() {
            return instance.isActive();
        }
        /**
         * <code>bool active = 1;</code>
         */
        public StatusBuilder setActive(boolean value) {
            copyOnWrite();
            instance.setActive(value);
            return this;
        }
        /**
         * <code>bool active = 1;</code>
         */
        public StatusBuilder clearActive() {
            copyOnWrite();
            instance.clearActive();
            return this;
        }

        /**
         * <code>string message = 2;</code>
         */
        @Override
        public String getMessage() {
            return instance.getMessage();
        }
        /**
         * <code>string message = 2;</code>
         */
        @Override
        public ByteString
        getMessageBytes() {
            return instance.getMessageBytes();
        }
        /**
         * <code>string message = 2;</code>
         */
        public StatusBuilder setMessage(
                String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }
        /**
         * <code>string message = 2;</code>
         */
        public StatusBuilder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }
        /**
         * <code>string message = 2;</code>
         */
        public StatusBuilder setMessageBytes(
                ByteString value) {
            // The UTF-8 check runs inside Status.setMessageBytes after copyOnWrite, so invalid
            // bytes leave the builder's copy unchanged.
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }
    }
    /**
     * Same dispatch as in Session, here for two scalar fields.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Status();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze; a boolean and a String have no mutable parts.
                return null;
            }
            case NEW_BUILDER: {
                return new StatusBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Status other = (Status) arg1;
                // The value serves as its own presence flag, so the visitor is told active is set
                // only when it is true.
                active = visitor.visitBoolean(active,
                        active, other.active, other.active);
                // Likewise, message_ is reported present only when it is non-empty.
                message_ = visitor.visitString(!message_.isEmpty(), message_,
                        !other.message_.isEmpty(), other.message_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0. Tag 18 is
                        // field 2 length-delimited, (2 << 3) | 2. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 8: {

                                // A later occurrence overwrites an earlier one; scalar fields are
                                // not merged.
                                active = input.readBool();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 raises InvalidProtocolBufferException, which the
                                // catch below wraps.
                                message_ = input.readStringRequireUtf8();
                                break;
                            }


                            default: {
                                // Unknown fields are dropped; false from skipField, on an
                                // end-group tag, ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod throws no checked exceptions; the partly
                        // filled status is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Created on first use under double-checked locking on the volatile PARSER.
                if (PARSER == null) {
                    synchronized (Status.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Status>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Status DEFAULT_INSTANCE;
    static {
        // Created and frozen at class load; builders and parsers start from it.
        DEFAULT_INSTANCE = new Status();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<Status> PARSER;
    public static Parser<Status> parser() {
        // Obtains PARSER through GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
