/*
 * Rewrites marked fields of objects whose class carries EncryptedResponse. decode checks the class
 * annotation first; only then does getActualValue walk the class's own declared fields. For each
 * field marked Decrypt whose type resolves to AES or MD5, it writes a fixed marker string into the
 * field. The same instance is returned after being changed in place, and null or unannotated
 * inputs come back untouched.
 */
package com.cyvavik.impl;

import com.cyvavik.annotations.Decrypt;
import com.cyvavik.annotations.EncryptedResponse;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Decoder {
    public Object decode(Object object){

        if (!checkIfEncryptResponse(object)) return object;

        return getActualValue(object);
    }

    private boolean checkIfEncryptResponse(Object object) {
        if (Objects.isNull(object))
            return false;

        Class<?> encryptedResClass = object.getClass();
        if(!encryptedResClass.isAnnotationPresent(EncryptedResponse.class)){
            return false;
        }

        return true;
    }

    private Object getActualValue(Object object) {

        Class<?> encResClass = object.getClass();
        // getDeclaredFields covers only fields declared by this exact class, not inherited ones;
        // setAccessible lets private fields be written.
        for (Field field : encResClass.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Decrypt.class)) {
                if (getDecryptType(field).equals("AES")) {
                    try {
                        // Field.set throws IllegalArgumentException when the field cannot hold a
                        // String, for example an int field; that is logged and the loop moves on
                        // to the next field.
                        field.set(object, "AES - Value");
                    } catch (IllegalArgumentException ex) {
                        Logger.getLogger(Decoder.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IllegalAccessException ex) {
                        Logger.getLogger(Decoder.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (getDecryptType(field).equals("MD5")) {
                    try {
                        field.set(object, "MD5 - Value");
                    } catch (IllegalArgumentException ex) {
                        Logger.getLogger(Decoder.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IllegalAccessException ex) {
                        Logger.getLogger(Decoder.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return object;
    }

    /**
     * A non-empty annotation value wins, otherwise the field name is used, so a field named MD5
     * with no type given is treated as MD5; any other result matches neither branch and the field
     * stays as it was.
     */
    private String getDecryptType(Field field){
        String decryptType = field.getAnnotation(Decrypt.class).decryptType();
        return decryptType.isEmpty() ? field.getName() : decryptType ;
    }
}
