/*
 * Checks that Decoder.decode returns its own argument, sets each @Decrypt String field of an
 * @EncryptedResponse object to "<type> - Value", and leaves other fields and unmarked classes
 * unchanged.
 */
package com.cyvavik.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.cyvavik.annotations.Decrypt;
import com.cyvavik.annotations.EncryptedResponse;
import org.junit.jupiter.api.Test;

class DecoderTest {
    @EncryptedResponse
    static class Response {
        @Decrypt(decryptType = "AES")
        String aes = "x";
        @Decrypt(decryptType = "MD5")
        String md5 = "x";
        /**
         * No decryptType is given here, yet the test still expects the MD5 marker.
         */
        @Decrypt
        String MD5 = "x";
        @Decrypt(decryptType = "AES")
        int number = 7;
        String plain = "x";
    }

    static class Plain {
        @Decrypt(decryptType = "AES")
        String aes = "x";
    }

    @Test
    void setsEachDecryptStringFieldToTheMarkerOfItsType() {
        Response response = new Response();
        assertSame(response, new Decoder().decode(response));
        assertEquals("AES - Value", response.aes);
        assertEquals("MD5 - Value", response.md5);
        assertEquals("MD5 - Value", response.MD5);
        assertEquals(7, response.number);
        assertEquals("x", response.plain);
    }

    @Test
    void leavesObjectsWithoutEncryptedResponseUnchanged() {
        Plain plain = new Plain();
        assertSame(plain, new Decoder().decode(plain));
        assertEquals("x", plain.aes);
    }
}
