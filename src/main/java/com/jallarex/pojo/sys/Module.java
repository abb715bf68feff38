/*
 * Holds one module entry: name, sort order, remark, delete flag, icon and a String parent id
 * through which modules nest under one another, each with a getter and a setter.
 */
package com.jallarex.pojo.sys;

public class Module {
	private String id;// id
	private String name;// 模块名
	/**
	 * sort_id and delete_bit are primitive ints, so an unset value reads as 0, not null, unlike
	 * the Integer delete flag in JfRole.
	 */
	private int sort_id;// 排序id
	private String remark;// 备注
	private int delete_bit;// 删除位
	private String icon;// 图标
	/**
	 * Stored as a String, the same type as id, so a child's parent_id can be compared directly
	 * with a parent's id.
	 */
	private String parent_id;// 父id

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getSort_id() {
		return sort_id;
	}

	public String getRemark() {
		return remark;
	}

	public int getDelete_bit() {
		return delete_bit;
	}

	public String getIcon() {
		return icon;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSort_id(int sort_id) {
		this.sort_id = sort_id;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setDelete_bit(int delete_bit) {
		this.delete_bit = delete_bit;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
}
