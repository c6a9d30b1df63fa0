/*
 * Checks ValueConvertion.getValue on reflected fields of a sample: a String and a double come back
 * as their text, while a List gives an empty string.
 */
package com.elvabex.encodeing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.List;
import org.junit.jupiter.api.Test;

class ValueConvertionTest {
    static class Sample {
        private String text = "hello";
        private double ratio = 2.5;
        private List<String> items = List.of("a");
    }

    private static String valueOf(String name) throws NoSuchFieldException {
        Field field = Sample.class.getDeclaredField(name);
        // The fields are private, so access is opened before getValue reads them from a fresh
        // Sample.
        field.setAccessible(true);
        return ValueConvertion.getValue(field, new Sample());
    }

    @Test
    void givesFieldValuesAsTextAndEmptyForOtherTypes() throws NoSuchFieldException {
        assertEquals("hello", valueOf("text"));
        assertEquals("2.5", valueOf("ratio"));
        assertEquals("", valueOf("items"));
    }
}
