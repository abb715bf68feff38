/*
 * Turns a page number and page size into the row offset and row count that SQL reads.
 */
package com.jallarex.util;

import java.util.Map;

/**
 * @Description: 分页查询参数，SQL读取 start、limit 和 param
 * @Package: com.jallarex.util
 */
public class PageParam {
//	当前页
	private int pageNumber;
//	每页条数
	private int limit;
//	查询条件
	private Map<String, Object> param;

	public PageParam(Integer pageNumber, Integer limit) {
		// Null input defaults to page 1 of 10 rows.
		this.pageNumber = pageNumber == null ? 1 : pageNumber;
		this.limit = limit == null ? 10 : limit;
	}

	// 起始行
	public int getStart() {
		// Page 3 of size 10 starts at row (3 - 1) * 10 = 20.
		return (pageNumber - 1) * limit;
	}

	public int getLimit() {
		return limit;
	}

	public Map<String, Object> getParam() {
		return param;
	}

	public void setParam(Map<String, Object> param) {
		this.param = param;
	}

}
