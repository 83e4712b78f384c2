/*
 * Declares a single int constant, _all, whose value is 0.
 */
package com.renbetix.mobile;

public class BR {
    public static final int _all = 0;
}
