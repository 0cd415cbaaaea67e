/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaldalor.arlApplication;

public class DataBindingInfo
{
}
