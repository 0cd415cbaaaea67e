// Stand-in for Firebase Realtime Database's PropertyName (firebase-database is not served here).
// Names the database key that a model field (or accessor) is read from; DataSnapshot.getValue honours it on fields.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface PropertyName {
    String value();
}
