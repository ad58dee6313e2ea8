/*
 * Holds a login record of an int code, a nickname and a token as an immutable protobuf-lite
 * message, with a nested builder that changes its own copy before every write. Values go in
 * through the builder's setters, which call the private setters here, and leave through writeTo,
 * which skips any field still at its default of 0 or empty. Parsing, merging and parser creation
 * run through dynamicMethod, which the protobuf runtime calls with an operation code. Reading
 * loops over tags and assigns fields as they come, so a later value for the same field replaces an
 * earlier one.
 */
package com.session.state;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LoginInfo extends
        GeneratedMessageLite<LoginInfo, LoginInfo.LoginInfoBuilder> implements
        LoginInfoOrBuilder {
    /**
     * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT can call methods on them directly.
     */
    private LoginInfo() {
        nickname_ = "";
        token_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code = value;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private String nickname_;
    /**
     * <code>string nickname = 2;</code>
     */
    public String getNickname() {
        return nickname_;
    }
    /**
     * <code>string nickname = 2;</code>
     */
    public ByteString
    getNicknameBytes() {
        // copyFromUtf8 encodes the string again on each call, so each call returns a freshly built
        // ByteString.
        return ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <code>string nickname = 2;</code>
     */
    private void setNickname(
            String value) {
        // Null is refused so nickname_ stays non-null, which writeTo, getSerializedSize and VISIT
        // depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        nickname_ = value;
    }
    /**
     * <code>string nickname = 2;</code>
     */
    private void setNicknameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException on bytes that are not valid UTF-8 before the field is
        // assigned, so a failed call leaves the old nickname in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nickname_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_;
    /**
     * <code>string token = 3;</code>
     */
    public String getToken() {
        return token_;
    }
    /**
     * <code>string token = 3;</code>
     */
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 3;</code>
     */
    private void setToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        token_ = value;
    }
    /**
     * <code>string token = 3;</code>
     */
    private void setTokenBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same check as for the nickname: invalid UTF-8 is rejected before token_ changes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-default values are written: a code of 0 and empty strings produce no bytes, so
        // a message with every field at its default serializes to zero length.
        if (code != 0) {
            output.writeInt32(CODE_FIELD_NUMBER, code);
        }
        if (!nickname_.isEmpty()) {
            output.writeString(NICKNAME_FIELD_NUMBER, getNickname());
        }
        if (!token_.isEmpty()) {
            output.writeString(TOKEN_FIELD_NUMBER, getToken());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; caching is sound because a built
        // message is changed only through a builder's own copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These checks must match writeTo exactly, or the size used for length prefixes will
        // disagree with the bytes actually written.
        if (code != 0) {
            size += CodedOutputStream
                    .computeInt32Size(CODE_FIELD_NUMBER, code);
        }
        if (!nickname_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(NICKNAME_FIELD_NUMBER, getNickname());
        }
        if (!token_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(TOKEN_FIELD_NUMBER, getToken());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LoginInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginInfoBuilder createBuilder() {
        // Starting from the default instance gives a builder whose fields are all 0 or empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static LoginInfoBuilder createBuilderFrom(final LoginInfo prototype) {
        // mergeFrom copies only the prototype's non-default fields onto those defaults, which
        // yields a copy of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The builder keeps a LoginInfo in instance, seeded with DEFAULT_INSTANCE; each setter calls
     * copyOnWrite first so the shared default, or a message already returned by build, is never
     * changed in place.
     */
    public static final class LoginInfoBuilder extends
            GeneratedMessageLite.Builder<
                    LoginInfo, LoginInfoBuilder> implements
            LoginInfoOrBuilder {
        private LoginInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public LoginInfoBuilder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>string nickname = 2;</code>
         */
        @Override
        public String getNickname() {
            return instance.getNickname();
        }
        /**
         * <code>string nickname = 2;</code>
         */
        @Override
        public ByteString
        getNicknameBytes() {
            return instance.getNicknameBytes();
        }
        /**
         * <code>string nickname = 2;</code>
         */
        public LoginInfoBuilder setNickname(
                String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }
        /**
         * <code>string nickname = 2;</code>
         */
        public LoginInfoBuilder setNicknameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNicknameBytes(value);
            return this;
        }

        /**
         * <code>string token = 3;</code>
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <code>string token = 3;</code>
         */
        @Override
        public ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <code>string token = 3;</code>
         */
        public LoginInfoBuilder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <code>string token = 3;</code>
         */
        public LoginInfoBuilder setTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Each case returns its own result, except the stream merge, which falls through after
            // its loop.
            case NEW_MUTABLE_INSTANCE: {
                return new LoginInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // With only int and string fields there is nothing to freeze, so no work is done.
                return null;
            }
            case NEW_BUILDER: {
                return new LoginInfoBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LoginInfo other = (LoginInfo) arg1;
                // The visitor receives each field with flags telling whether it is set on this and
                // on other; in a merge a non-default value from other wins, so merging a message
                // holding only token "new" into code 5, nickname "nick" keeps 5 and "nick" and
                // takes "new".
                code = visitor.visitInt(code != 0, code,
                        other.code != 0, other.code);
                nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
                        !other.nickname_.isEmpty(), other.nickname_);
                token_ = visitor.visitString(!token_.isEmpty(), token_,
                        !other.token_.isEmpty(), other.token_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (number << 3) | type: 8 is
                        // field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited
                        // strings, and 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 8: {

                                // Each read overwrites the field, so for two concatenated
                                // encodings the later value wins; nickname "n" then "m" gives "m",
                                // while a code present only in the first encoding stays.
                                code = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 makes invalid UTF-8 in the input fail the
                                // parse instead of being stored.
                                nickname_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                token_ = input.readStringRequireUtf8();
                                break;
                            }


                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends reading for this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly filled message;
                        // plain IOExceptions are first turned into that same exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The stream merge arrives here once its loop ends, so that call also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once, lazily,
                // even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (LoginInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LoginInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation not handled by a case above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final LoginInfo DEFAULT_INSTANCE;
    static {
        // Built and frozen once when the class loads; builders, defaultInstance and the parser all
        // share this one instance.
        DEFAULT_INSTANCE = new LoginInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<LoginInfo> PARSER;
    public static Parser<LoginInfo> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
