package com.dorraro.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OpenUtilTest {
    @Test
    public void frameHeaderIsBigEndianAndAddressDropsItsSuffix() {
        byte[] frame = new byte[300];
        OpenUtil.toMsgBytes(frame);
        OpenUtil.toHeadBytes(frame, 2, (short) 0x1001);
        assertArrayEquals(new byte[] {0x01, 0x2C, 0x10, 0x01}, java.util.Arrays.copyOf(frame, 4));
        assertEquals("host", OpenUtil.getRealIP("host;x"));
    }
}
