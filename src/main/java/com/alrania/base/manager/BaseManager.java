/*
 * Generic service contract that adds paged filtering, single lookup, create, update and bulk
 * removal by string ids on top of the MyBatis-Plus IService.
 */
package com.alrania.base.manager;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.extension.service.IService;

import java.io.Serializable;

/**
 * 业务接口基类
 */
public interface BaseManager<T> extends IService<T> {

    PageList<T> query(QueryFilter<T> queryFilter);

    T get(Serializable id);

    void create(T entity);

    void update(T entity);

    void removeByIds(String... ids);
}
