/*
 * Renders a reflected field's value as text, choosing the accessor from the string form of the
 * field's generic type.
 */
package com.elvabex.encodeing;

import com.cyvavik.impl.Encoder;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ValueConvertion {
    /**
     * The caller must make a non-public field accessible first, otherwise IllegalAccessException
     * is logged and "" is returned. Only int, String, boolean, long, double, char, float and short
     * are handled; other types return "". For example, a double field holding 2.5 yields "2.5".
     */
    public static String getValue(Field field, Object obj) {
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
            // Errors are logged under Encoder's logger name rather than this class's.
            Logger.getLogger(Encoder.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Encoder.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }
}
