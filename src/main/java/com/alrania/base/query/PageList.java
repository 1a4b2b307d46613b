/*
 * Flattens a MyBatis-Plus IPage into rows, total count, current page and page size to return to
 * callers.
 */
package com.alrania.base.query;

import com.baomidou.mybatisplus.core.metadata.IPage;
import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class PageList<T> {
    private List<T> rows;
    private long total;
    private long page;
    private long pageSize;

    public PageList(IPage<T> page) {
        this.rows = page.getRecords();
        this.total = page.getTotal();
        this.page = page.getCurrent();
        this.pageSize = page.getSize();
    }
}
