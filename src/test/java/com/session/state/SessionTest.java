/*
 * Checks Session, LoginInfo and Status messages end to end: round trips through every parse entry
 * point, length-prefixed streams, merge and clear behavior, defaults that serialize to nothing,
 * and rejection of malformed input and bad setter arguments. Each test builds its messages fresh,
 * mostly through the session helper, so the tests share no state.
 */
package com.session.state;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.*;

public class SessionTest {

    /**
     * A byte pair that the UTF-8 check refuses, used to confirm that the byte-string setters
     * throw.
     */
    private static final ByteString BAD_UTF8 = ByteString.copyFrom(new byte[]{(byte) 0xC3, (byte) 0x28});

    /**
     * Passes unbuilt builders to setAccount and setState, so both nested messages are present in
     * the result.
     */
    private static Session session(int code, String nickname, String token, boolean active, String message) {
        return Session.createBuilder()
                .setAccount(LoginInfo.createBuilder().setCode(code).setNickname(nickname).setToken(token))
                .setState(Status.createBuilder().setActive(active).setMessage(message))
                .build();
    }

    @Test
    public void sessionComesBackWholeFromEveryReader() throws Exception {
        // A negative code and a nickname with multi-byte characters make sure sizes come from
        // encoded bytes rather than character counts.
        Session s = session(-7, "Zoë 🚀", "tok-1", true, "online");
        byte[] bytes = s.toByteArray();
        assertEquals(bytes.length, s.getSerializedSize());

        Session back = Session.fromByteArray(bytes);
        assertEquals(-7, back.getAccount().getCode());
        assertEquals("Zoë 🚀", back.getAccount().getNickname());
        assertEquals("tok-1", back.getAccount().getToken());
        assertTrue(back.getState().isActive());
        assertEquals("online", back.getState().getMessage());
        assertEquals(s, back);
        // Each of the other entry points must yield an equal message from the same encoding.
        assertEquals(s, Session.fromBytes(s.toByteString()));
        assertEquals(s, Session.fromInputStream(new ByteArrayInputStream(bytes)));
        assertEquals(s, Session.fromStream(CodedInputStream.newInstance(bytes)));
    }

    @Test
    public void delimitedSessionsComeBackInOrder() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Session first = session(1, "a", "t1", true, "one");
        // The default instance has an empty body but still gets a length prefix, so it reads back
        // as its own entry instead of vanishing.
        Session second = Session.defaultInstance();
        Session third = session(3, "c", "t3", false, "three");
        for (Session s : Arrays.asList(first, second, third)) {
            s.writeDelimitedTo(out);
        }
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(first, Session.readDelimitedFrom(in));
        assertEquals(second, Session.readDelimitedFrom(in));
        assertEquals(third, Session.readDelimitedFrom(in));
        // Reading past the last message returns null rather than throwing.
        assertNull(Session.readDelimitedFrom(in));
    }

    @Test
    public void mergingKeepsDefaultsAndTakesSetFields() throws Exception {
        Session s = session(5, "nick", "old", true, "hello");
        // Merging takes only non-default fields: code 5 and nickname stay, token becomes "new",
        // and active stays true because the merged Status leaves it false, its default.
        Session merged = Session.createBuilderFrom(s)
                .mergeAccount(LoginInfo.createBuilder().setToken("new").build())
                .mergeState(Status.createBuilder().setMessage("bye").build())
                .build();
        assertEquals(5, merged.getAccount().getCode());
        assertEquals("nick", merged.getAccount().getNickname());
        assertEquals("new", merged.getAccount().getToken());
        assertTrue(merged.getState().isActive());
        assertEquals("bye", merged.getState().getMessage());

        // A set replaces the whole Status, so active drops back to false.
        Session replaced = Session.createBuilderFrom(s)
                .setState(Status.createBuilder().setMessage("bye").build()).build();
        assertFalse(replaced.getState().isActive());

        // Two encodings written back to back parse as a merge: code 9 survives because the second
        // leaves it at 0, while the nickname comes from the later one.
        ByteArrayOutputStream twice = new ByteArrayOutputStream();
        Session.createBuilder().setAccount(LoginInfo.createBuilder().setCode(9).setNickname("n")).build()
                .writeTo(twice);
        Session.createBuilder().setAccount(LoginInfo.createBuilder().setNickname("m").setToken("t")).build()
                .writeTo(twice);
        LoginInfo account = Session.fromByteArray(twice.toByteArray()).getAccount();
        assertEquals(9, account.getCode());
        assertEquals("m", account.getNickname());
        assertEquals("t", account.getToken());
    }

    @Test
    public void clearingLeavesDefaultsThatWriteNothing() {
        Session cleared = Session.createBuilderFrom(session(5, "nick", "tok", true, "hello"))
                .clearAccount().clearState().build();
        assertFalse(cleared.hasAccount());
        assertFalse(cleared.hasState());
        assertSame(LoginInfo.defaultInstance(), cleared.getAccount());
        assertSame(Status.defaultInstance(), cleared.getState());
        assertEquals(0, cleared.getAccount().getCode());
        assertEquals("", cleared.getAccount().getNickname());
        assertEquals("", cleared.getState().getMessage());
        // Cleared fields are at their defaults, which write no bytes at all.
        assertEquals(0, cleared.toByteArray().length);
        assertEquals(0, LoginInfo.createBuilder().setCode(0).setNickname("").setToken("").build()
                .toByteArray().length);
        assertEquals(0, Status.createBuilder().setActive(false).setMessage("").build().toByteArray().length);
    }

    @Test
    public void statusRoundTripsOnItsOwn() throws Exception {
        Status status = Status.createBuilder().setActive(true).setMessage("ready").build();
        assertEquals(status, Status.fromByteArray(status.toByteArray()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        status.writeDelimitedTo(out);
        assertEquals(status, Status.readDelimitedFrom(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void badInputIsRejectedAndUnknownFieldsSkipped() throws Exception {
        byte[] bytes = session(1, "nick", "tok", true, "hello").toByteArray();
        // Dropping the last two bytes leaves an incomplete encoding, which must fail the parse.
        assertThrows(InvalidProtocolBufferException.class,
                () -> Session.fromByteArray(Arrays.copyOf(bytes, bytes.length - 2)));
        // Hand-encoded session whose nickname carries invalid UTF-8; the strict string read makes
        // parsing fail.
        byte[] badNickname = {10, 4, 18, 2, (byte) 0xC3, (byte) 0x28};
        assertThrows(InvalidProtocolBufferException.class, () -> Session.fromByteArray(badNickname));
        // Hand-encoded input with a field Session does not know; it is skipped and the known
        // fields still give code 3 and active true.
        byte[] withUnknown = {(byte) 0xF8, 1, 42, 10, 2, 8, 3, 18, 2, 8, 1};
        Session parsed = Session.fromByteArray(withUnknown);
        assertEquals(3, parsed.getAccount().getCode());
        assertTrue(parsed.getState().isActive());
    }

    @Test
    public void settersRejectInvalidUtf8AndNull() {
        // The byte setters fail in the UTF-8 check with IllegalArgumentException, while the string
        // and message setters refuse null with NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> Status.createBuilder().setMessageBytes(BAD_UTF8));
        assertThrows(IllegalArgumentException.class, () -> LoginInfo.createBuilder().setNicknameBytes(BAD_UTF8));
        assertThrows(IllegalArgumentException.class, () -> LoginInfo.createBuilder().setTokenBytes(BAD_UTF8));
        assertThrows(NullPointerException.class, () -> Session.createBuilder().setAccount((LoginInfo) null));
        assertThrows(NullPointerException.class, () -> Status.createBuilder().setMessage(null));
        assertThrows(NullPointerException.class, () -> LoginInfo.createBuilder().setToken(null));
    }
}
