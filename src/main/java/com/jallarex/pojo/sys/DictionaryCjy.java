/*
 * Holder for one data dictionary row, with fields named like their columns; top-level items have
 * parent_id 0, a child holds its parent's id, and sort_id orders items. Setters store values as
 * given.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 数据字典
 * @Package: com.jallarex.pojo.sys
 */
public class DictionaryCjy {
//	字典ID
	private String id;
//	字典名称
	private String name;
//	字典编码
	private String code;
//	上级字典ID
	private int parent_id;
//	排序号
	private int sort_id;
//	删除位
	private int delete_bit;
//	状态名称
	private String delete_bit2;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public int getSort_id() {
		return sort_id;
	}

	public void setSort_id(int sort_id) {
		this.sort_id = sort_id;
	}

	public int getDelete_bit() {
		return delete_bit;
	}

	public void setDelete_bit(int delete_bit) {
		this.delete_bit = delete_bit;
	}

	/**
	 * Not a column: the dictionary list fills it with a label that differs for live and deleted
	 * rows, as the tests check.
	 */
	public String getDelete_bit2() {
		return delete_bit2;
	}

	public void setDelete_bit2(String delete_bit2) {
		this.delete_bit2 = delete_bit2;
	}

}
