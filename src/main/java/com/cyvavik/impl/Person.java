/*
 * Holds a person's details in a class marked for encoding, where email, password and age carry
 * @Encrypt while name and surname stay plain.
 */
package com.cyvavik.impl;

import com.cyvavik.annotations.Encrypt;
import com.cyvavik.annotations.EncryptedRequest;

@EncryptedRequest
public class Person {
    private String name;
    @Encrypt(encryptType = "AES")
    private String email;
    @Encrypt(encryptType = "MD5")
    private String password;
    private String surname;
    @Encrypt(encryptType = "AES")
    private short age;

    /**
     * Stores each argument as given, with no null checks, and no accessors are declared.
     */
    public Person(String name, String email, String password, String surname, short age) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.surname = surname;
        this.age = age;
    }
}
