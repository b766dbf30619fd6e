/*
 * Holds a paged shopping cart reply: a total cost, paging counters as strings, and rows as raw
 * maps. It extends ApiResponse with this class itself as the type parameter.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;
import java.util.Map;

public class ReturnShoppingCartBean extends ApiResponse <ReturnShoppingCartBean>  {

    private String TotalCost;

    private String totalRows;

    private String pageIndex;

    private String pageRows;

    private String totalPages;

    /**
     * Rows are untyped Map instances, so callers read each field by key and cast it themselves.
     */
    private List<Map> dataList;

    public String getTotalCost() {
        return TotalCost;
    }


    public void setTotalCost(String TotalCost) {
        this.TotalCost = TotalCost;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageRows() {
        return pageRows;
    }

    public void setPageRows(String pageRows) {
        this.pageRows = pageRows;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public List<Map> getDataList() {
        return dataList;
    }

    public void setDataList(List<Map> dataList) {
        this.dataList = dataList;
    }
}
