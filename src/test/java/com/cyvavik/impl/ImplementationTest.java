/*
 * Runs Implementation.main with System.out redirected to a buffer, restoring the real stream even
 * if main throws, then checks the exact three lines it prints.
 */
package com.cyvavik.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class ImplementationTest {
    @Test
    void mainPrintsTheEncryptedFieldsOfThePerson() {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Implementation.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        // The expected lines end in the platform separator, so the check holds on any OS.
        String n = System.lineSeparator();
        assertEquals("alex@mail.example" + n + "129" + n + "5" + n, out.toString());
    }
}
