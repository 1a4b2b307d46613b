/*
 * Abstract entity base that extends BaseModel and adds no fields or behavior.
 */
package com.alrania.base.entity;

/**
 * 业务实体基类
 */
public abstract class BizDelModel<T> extends BaseModel<T> {
    private static final long serialVersionUID = 1L;
}
