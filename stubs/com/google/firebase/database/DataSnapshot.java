// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served here).
// An immutable copy of one node of the JSON tree, with the mapping of JSON values to Java types.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    private final Object value; // JSONObject, JSONArray, String, Boolean, Number or null

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** Maps the node to String, Boolean, Integer, Long, Double, Float (or their primitives) or a model class. */
    public <T> T getValue(Class<T> type) {
        return convert(value, type);
    }

    /** The child nodes of an object (in file order) or of an array (in index order). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            while (keys.hasNext()) {
                children.add(new DataSnapshot(((JSONObject) value).opt(keys.next())));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) {
                    children.add(new DataSnapshot(array.opt(i)));
                }
            }
        }
        return children;
    }

    static Object child(Object node, String key) {
        Object child = null;
        if (node instanceof JSONObject) {
            child = ((JSONObject) node).opt(key);
        } else if (node instanceof JSONArray && FirebaseDatabase.isIndex(key)) {
            child = ((JSONArray) node).opt(Integer.parseInt(key));
        }
        return child == JSONObject.NULL ? null : child;
    }

    static Object copy(Object node) {
        try {
            if (node instanceof JSONObject) {
                return new JSONObject(node.toString());
            }
            if (node instanceof JSONArray) {
                return new JSONArray(node.toString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> boxed = box(type);
        if (boxed == String.class || boxed == Boolean.class) {
            if (boxed.isInstance(value)) {
                return (T) value;
            }
        } else if (Number.class.isAssignableFrom(boxed)) {
            if (value instanceof Number) {
                Number number = (Number) value;
                // A number outside the 32-bit range wraps around through intValue here, while
                // Firebase throws for it.
                if (boxed == Integer.class) return (T) Integer.valueOf(number.intValue());
                if (boxed == Long.class) return (T) Long.valueOf(number.longValue());
                if (boxed == Double.class) return (T) Double.valueOf(number.doubleValue());
                if (boxed == Float.class) return (T) Float.valueOf(number.floatValue());
                if (boxed == Short.class) return (T) Short.valueOf(number.shortValue());
                if (boxed == Number.class) return (T) number;
            }
        } else if (boxed == Object.class) {
            return (T) value;
        } else if (value instanceof JSONObject) {
            return toModel((JSONObject) value, type);
        }
        // For Object.class the raw org.json value comes back, so an object node is a JSONObject
        // and an array is a JSONArray, where Firebase gives a Map or a List.
        throw new IllegalArgumentException("Failed to convert " + value.getClass().getSimpleName()
                + " value " + value + " to " + type.getName());
    }

    private static <T> T toModel(JSONObject object, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            // Each declared instance field of the class and its superclasses that is neither
            // static nor transient is set directly, private ones included, and no setter is
            // called; Firebase maps only public fields and setters.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    PropertyName name = field.getAnnotation(PropertyName.class);
                    String key = name != null ? name.value() : field.getName();
                    if (!object.has(key)) {
                        continue;
                    }
                    Object fieldValue = convert(object.opt(key), field.getType());
                    if (fieldValue == null && field.getType().isPrimitive()) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(model, fieldValue);
                }
            }
            return model;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map value to " + type.getName(), e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        return type;
    }
}
