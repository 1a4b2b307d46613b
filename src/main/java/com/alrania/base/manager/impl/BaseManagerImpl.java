/*
 * Generic MyBatis-Plus service that turns a QueryFilter into grouped equality conditions and a
 * paged select. It resolves filter property names to mapped columns through the table metadata.
 * The other methods pass straight to ServiceImpl's CRUD calls.
 */
package com.alrania.base.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

/**
 * 业务接口基类实现
 */
public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

    @Override
    public PageList<T> query(QueryFilter<T> queryFilter) {
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        // Conditions are grouped by their group text in first-seen order, and each group gets its
        // own and(...); e.g. A and B in g1 (B with OR) plus C in g2 give (A = ? OR B = ?) AND (C =
        // ?).
        queryFilter.getConditions().stream()
                .collect(Collectors.groupingBy(c -> String.valueOf(c.getGroup()), LinkedHashMap::new, Collectors.toList()))
                .values().forEach(group -> wrapper.and(w -> {
                    for (int i = 0; i < group.size(); i++) {
                        QueryFilter.Condition condition = group.get(i);
                        // The first condition in a group ignores its relation, since nothing comes
                        // before it to join to.
                        if (i > 0 && condition.getRelation() == FieldRelation.OR) {
                            w.or();
                        }
                        // Every condition becomes an equality test on the resolved column.
                        w.eq(getColumn(condition.getProperty()), condition.getValue());
                    }
                }));
        // A null page bean falls back to page 1 with 10 rows.
        PageBean pageBean = queryFilter.getPageBean() == null ? new PageBean() : queryFilter.getPageBean();
        return new PageList<>(page(new Page<>(pageBean.getPage(), pageBean.getPageSize()), wrapper));
    }

    /**
     * Unknown properties throw instead of reaching the SQL. The key is checked on its own because
     * the table metadata keeps it outside the field list.
     */
    private String getColumn(String property) {
        TableInfo tableInfo = TableInfoHelper.getTableInfo(getEntityClass());
        if (property.equals(tableInfo.getKeyProperty())) {
            return tableInfo.getKeyColumn();
        }
        return tableInfo.getFieldList().stream().filter(f -> f.getProperty().equals(property))
                .map(TableFieldInfo::getColumn).findFirst()
                .orElseThrow(() -> new BaseException("查询字段不存在: " + property));
    }

    @Override
    public T get(Serializable id) {
        return getById(id);
    }

    @Override
    public void create(T entity) {
        save(entity);
    }

    @Override
    public void update(T entity) {
        updateById(entity);
    }

    @Override
    public void removeByIds(String... ids) {
        // Arrays.asList makes this call resolve to the collection overload inherited from
        // ServiceImpl, so it does not call itself again.
        removeByIds(Arrays.asList(ids));
    }
}
