/*
 * Holds one page of a paged answer: the entries in list and, in QueryMeta, where that page sits
 * within the whole result.
 */
package net.evtenia.icourse163.sdk.callback;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult<T> {

    /**
     * Holds at most pageSize entries; in the test, page 2 of five courses with size 2 holds the
     * third and fourth.
     */
    private List<T> list;
    private QueryMeta queryMeta;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public QueryMeta getQueryMeta() {
        return queryMeta;
    }

    public void setQueryMeta(QueryMeta queryMeta) {
        this.queryMeta = queryMeta;
    }

    /**
     * 分页信息
     */
    public static class QueryMeta {

        /**
         * Counted from 1, as the calls in the example and test use.
         */
        private Integer pageIndex;
        private Integer pageSize;
        private Integer totalCount;
        /**
         * Pages needed for all entries, rounded up: five entries in pages of two give 3.
         */
        private Integer totalPageCount;

        public Integer getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(Integer pageIndex) {
            this.pageIndex = pageIndex;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Integer getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(Integer totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }
}
