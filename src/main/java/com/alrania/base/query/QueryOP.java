/*
 * Query operator enum declaring a single constant, EQUAL.
 */
package com.alrania.base.query;

/**
 * 查询操作符
 */
public enum QueryOP {
    EQUAL
}
