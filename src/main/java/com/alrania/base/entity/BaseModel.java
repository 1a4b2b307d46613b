/*
 * Abstract serializable base that the Org, OrgUser and Role entities extend.
 */
package com.alrania.base.entity;

import java.io.Serializable;

/**
 * 实体基类
 */
public abstract class BaseModel<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
