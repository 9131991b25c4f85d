/*
 * Holds one shared boxed true value for code that needs a Boolean object.
 */
package com.ixrotra.tool6;

public final class BoolFlags {
    public static final Boolean TRUE_VALUE = Boolean.TRUE;
}
