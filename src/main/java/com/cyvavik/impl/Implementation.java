/*
 * Builds a Person from five values, runs it through Encoder.encode and reassigns the result.
 */
package com.cyvavik.impl;

public class Implementation {
    public static void main(String[] args) {
        Person user = new Person("Alex", "alex@mail.example", "129", "Ho", (short)5);

        Encoder encoder = new Encoder();
        user    = (Person)encoder.encode(user);

   }
}
