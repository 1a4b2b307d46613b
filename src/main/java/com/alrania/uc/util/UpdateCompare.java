/*
 * Single-method contract that produces a String result; implementations may throw any checked
 * exception.
 */
package com.alrania.uc.util;

public interface UpdateCompare {
    String compare() throws Exception;
}
