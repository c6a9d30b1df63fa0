/*
 * Checks Encoder.encode by capturing its printed output: an @EncryptedRequest object has each
 * @Encrypt field printed on its own line and comes back as the same instance, while null and
 * unmarked objects come back unchanged with nothing printed.
 */
package com.cyvavik.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.cyvavik.annotations.Encrypt;
import com.cyvavik.annotations.EncryptedRequest;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.jupiter.api.Test;

class EncoderTest {
    @EncryptedRequest
    static class Request {
        @Encrypt(encryptType = "AES")
        String secret = "s3cret";
        @Encrypt(encryptType = "MD5")
        List<String> tags = List.of("a");
        String plain = "not printed";
    }

    static class Plain {
        @Encrypt(encryptType = "AES")
        String secret = "s3cret";
    }

    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private Object encode(Object object) {
        // Restores System.out in finally, so a failing encode cannot leave later tests writing
        // into this buffer.
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            return new Encoder().encode(object);
        } finally {
            System.setOut(original);
        }
    }

    @Test
    void printsEachEncryptFieldAndReturnsTheObject() {
        Request request = new Request();
        assertSame(request, encode(request));
        String n = System.lineSeparator();
        // The List is a type getValue does not handle, so it prints an empty line.
        assertEquals("s3cret" + n + n, out.toString());
    }

    @Test
    void passesThroughObjectsWithoutEncryptedRequest() {
        Plain plain = new Plain();
        assertSame(plain, encode(plain));
        // null must come back as null, and neither call may print anything.
        assertNull(encode(null));
        assertEquals("", out.toString());
    }
}
