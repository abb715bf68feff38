/*
 * Result envelope of status code, message, total count and one page of rows, which the list
 * endpoints serialize to JSON in that shape.
 */
package com.jallarex.util;

import java.util.List;

/**
 * @Description: 分页结果 {code,msg,count,data}
 * @Package: com.jallarex.util
 */
public class PageUtil<T> {
//	状态码 0成功
	private int code;
//	提示信息
	private String msg;
//	总条数
	private int count;
//	当前页数据
	private List<? extends T> data;

	/**
	 * Builds a success result with code 0 and an empty message; MuneServiceImpl sets "success"
	 * instead when it fills one by hand.
	 */
	public static <T> PageUtil<T> data(int count, List<T> data) {
		PageUtil<T> util = new PageUtil<T>();
		util.setCode(0);
		util.setMsg("");
		util.setCount(count);
		util.setData(data);
		return util;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<? extends T> getData() {
		return data;
	}

	public void setData(List<? extends T> data) {
		this.data = data;
	}

}
