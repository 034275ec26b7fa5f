/*
 * Reads one field by reflection, bypassing access checks; getField and readField are plain aliases
 * of getFieldValue.
 */
package unnamed;

import java.lang.reflect.Field;

/** Reads a declared field of an object through reflection; null when the field or object is missing. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static Object getFieldValue(Object target, Class<?> declaringClass, String fieldName) {
        if (target == null || declaringClass == null || fieldName == null) return null;
        try {
            // getDeclaredField looks only at declaringClass itself, not its superclasses, so an
            // inherited field needs its parent class passed as declaringClass.
            Field field = declaringClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getField(Object target, Class<?> declaringClass, String fieldName) {
        return getFieldValue(target, declaringClass, fieldName);
    }

    public static Object readField(Object target, Class<?> declaringClass, String fieldName) {
        return getFieldValue(target, declaringClass, fieldName);
    }
}
