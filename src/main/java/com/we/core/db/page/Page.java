/*
 * Mutable paging holder: the caller sets a 1-based currentPage and a pageSize, and the service
 * fills totalCount and that page's list. The defaults are page 1 and size 10.
 */
package com.we.core.db.page;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class Page<T> implements Serializable {

    /**
     * 当前页, 从1开始
     */
    private int currentPage = 1;

    private int pageSize = 10;

    private long totalCount;

    private List<T> list;

    public Page() {
    }

    public Page(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
