/*
 * Visits annotated fields of objects whose class carries EncryptedRequest and prints each
 * Encrypt-marked field's current value to standard output. encode gates on the class annotation,
 * and getActualValue iterates the class's own declared fields. For each field, getValue renders
 * its value as text by type name, and getEncryptType resolves the type from the annotation or
 * falls back to the field name. The same instance is always handed back to the caller.
 */
package com.cyvavik.impl;

import com.cyvavik.annotations.Encrypt;
import com.cyvavik.annotations.EncryptedRequest;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Encoder {
    public Object encode(Object object){

        if (!checkIfEncryptRequest(object)) return object;

        return getActualValue(object);
    }

    /**
     * Only non-null objects whose class carries EncryptedRequest are processed; anything else is
     * returned unchanged by encode.
     */
    private boolean checkIfEncryptRequest(Object object) {
        if (Objects.isNull(object))
            return false;

        Class<?> encryptedReqClass = object.getClass();
        if(!encryptedReqClass.isAnnotationPresent(EncryptedRequest.class)){
            return false;
        }

        return true;
    }

    private Object getActualValue(Object object) {

        Class<?> encReqClass = object.getClass();
        // Only fields declared on the runtime class are visited; setAccessible is needed so
        // getValue can read private fields.
        for (Field field : encReqClass.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Encrypt.class)) {
                // Fields of a type getValue does not handle print an empty line.
                System.out.println(getValue(field, object));
                // no transformation is applied for either type yet
                if (getEncryptType(field).equals("AES")) {
                } else if (getEncryptType(field).equals("MD5")) {
                }
            }
        }
        return object;
    }

    private <T> String getValue(Field field, Object object, T o) {
        return "";
    }

    /**
     * Dispatches on the text of getGenericType: primitives render as their keyword, such as "int",
     * and String as "class java.lang.String", while boxed types, byte and others match nothing and
     * yield "". For example, a short field holding 5 goes through getShort and returns "5", and a
     * null String gives "null" via String.valueOf(Object).
     */
    private String getValue(Field field, Object obj) {
        try {
                String type = field.getGenericType() + "";
                if(type.equals("int")) return field.getInt(obj) + "";
                else if (type.equals("class java.lang.String")) return String.valueOf(field.get(obj));
                else if(type.equals("boolean")) return String.valueOf(field.getBoolean(obj));
                else if (type.equals("long")) return String.valueOf(field.getLong(obj));
                else if(type.equals("double")) return String.valueOf(field.getDouble(obj));
                else if (type.equals("char")) return String.valueOf(field.getChar(obj));
                else if(type.equals("float")) return String.valueOf(field.getFloat(obj));
                else if (type.equals("short")) return String.valueOf(field.getShort(obj));
                } catch (IllegalArgumentException ex) {
                    // Access failures are logged with no message and fall through to the final
                    // return of "".
                    Logger.getLogger(Encoder.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IllegalAccessException ex) {
            Logger.getLogger(Encoder.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }

    private String getEncryptType(Field field){
        String encryptType = field.getAnnotation(Encrypt.class).encryptType();
        return encryptType.isEmpty() ? field.getName() : encryptType ;
    }
}
