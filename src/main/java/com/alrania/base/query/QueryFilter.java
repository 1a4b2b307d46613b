/*
 * Collects paging and conditions that BaseManagerImpl.query turns into a wrapper. Callers may
 * append conditions before the query runs, as MatrixManagerImpl does for its deletion flag.
 */
package com.alrania.base.query;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询对象：分页参数与查询条件；同组条件按各自关系连接，各组之间为 AND
 */
@Data
public class QueryFilter<T> {
    private PageBean pageBean = new PageBean();
    private List<Condition> conditions = new ArrayList<>();

    /**
     * The group string picks which parenthesised group the condition joins; a null group is keyed
     * as the text null.
     */
    public void addFilter(String property, Object value, QueryOP operation, FieldRelation relation, String group) {
        Condition condition = new Condition();
        condition.setProperty(property);
        condition.setValue(value);
        condition.setOperation(operation);
        condition.setRelation(relation);
        condition.setGroup(group);
        conditions.add(condition);
    }

    @Data
    public static class Condition {
        private String property;
        private Object value;
        private QueryOP operation = QueryOP.EQUAL;
        private FieldRelation relation = FieldRelation.AND;
        /**
         * Conditions left with this empty default all fall into one shared group.
         */
        private String group = "";
    }
}
