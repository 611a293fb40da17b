/*
 * Checks the socket byte coding two ways. The first test round-trips a body through EncryptBuffer
 * and CrevasseBuffer over a sub-range and checks the returned check code. The second writes a
 * frame with DataPacket, checks its header bytes, then reads the frame back through a second
 * packet.
 */
package com.dorraro.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class BufferEncryptTest {
    @Test
    public void bodyIsMappedBothWaysAndCarriesItsCheckCode() {
        byte[] plain = "Tables 9, seat 5: raise!".getBytes(StandardCharsets.UTF_8);
        // Two spare zero bytes on each side show that only the range [2, 2 + length) is touched.
        byte[] buf = new byte[plain.length + 4];
        System.arraycopy(plain, 0, buf, 2, plain.length);
        int sum = 0;
        // The expected check code is the low byte of the unsigned sum of the plain bytes.
        for (byte b : plain) sum += b & 0xFF;

        int check = BufferEncrypt.EncryptBuffer(buf, 2, 2 + plain.length, BufferEncrypt.m_SendByteMap);
        assertEquals(sum & 0xFF, check);
        assertFalse(Arrays.equals(plain, Arrays.copyOfRange(buf, 2, 2 + plain.length)));
        assertEquals(0, buf[0] | buf[1] | buf[buf.length - 2] | buf[buf.length - 1]);

        byte[] copy = buf.clone();
        // A check code off by one must be refused. This runs on a copy so buf is left intact for
        // the real decode.
        assertFalse(BufferEncrypt.CrevasseBuffer(copy, 2, 2 + plain.length, (byte) (check + 1), BufferEncrypt.m_RecvByteMap));
        assertTrue(BufferEncrypt.CrevasseBuffer(buf, 2, 2 + plain.length, (byte) check, BufferEncrypt.m_RecvByteMap));
        assertArrayEquals(plain, Arrays.copyOfRange(buf, 2, 2 + plain.length));
    }

    @Test
    public void packetWrittenByDataPacketReadsBackThroughItsOwnReader() {
        DataPacket out = DataPacket.allocPacket();
        out.writeBegin(0x1003, 2, 2);
        out.writeByte((byte) 5);
        out.writeInt64(10000L);
        out.writeString("名前");
        out.writeEnd();
        out.writeSequence(7);
        byte[] frame = Arrays.copyOf(out.getBuffer(), out.getLength());
        out.Recycle();
        // header: magic, command and body length little-endian, check code of the plain body
        assertArrayEquals(new byte[] {'I', 'C', 0x03, 0x10, 2, 2, 20, 0}, Arrays.copyOf(frame, 8));
        // writeSequence(7) places the sequence number at offset 9; offset 8 holds the check code.
        assertEquals(7, frame[9]);

        DataPacket in = DataPacket.allocPacket();
        in.setReadLength(frame.length);
        System.arraycopy(frame, 0, in.getBuffer(), 0, frame.length);
        // Taken before readBegin, which decodes the body in place.
        byte check = frame[8];
        in.readBegin();
        int sum = 0;
        // The body starts after the 13-byte header, and its decoded bytes must sum to the stored
        // check code.
        for (int i = 13; i < frame.length; i++) sum += in.getBuffer()[i] & 0xFF;
        assertEquals(check, (byte) sum);
        assertEquals(5, in.readByte());
        assertEquals(10000L, in.readInt64());
        assertEquals("名前", in.readString());
        assertFalse(in.isEOP());
        in.Recycle();
    }
}
