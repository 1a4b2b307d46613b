/*
 * Paging request that defaults to page one with ten rows; pages are numbered from one.
 */
package com.alrania.base.query;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class PageBean {
    private int page = 1;
    private int pageSize = 10;
}
