/*
 * Holds one department entry: a numeric id, a parent id kept as a String, its layer, name, sort
 * order among siblings and a delete flag, each read and written through a plain getter and setter.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 部门
 * @Package: com.jallarex.pojo.sys
 */
public class Dept {
//	部门ID
	private int di;
//	上级部门ID
	private String parentId;
//	层级
	private int layer;
//	部门名称
	private String dname;
//	内部排序号
	private int sortId;
//	删除位
	private int deleteBit;
	
	/**
	 * The id is an int while parentId is a String, so matching a child's parentId to a parent's id
	 * needs a conversion on one side.
	 */
	public int getDi() {
		return di;
	}

	public void setDi(int di) {
		this.di = di;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public int getSortId() {
		return sortId;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public int getDeleteBit() {
		return deleteBit;
	}

	public void setDeleteBit(int deleteBit) {
		this.deleteBit = deleteBit;
	}

	@Override
	public String toString() {
		// Shows only id, name and parent id, printing di under the label id and dname under name;
		// layer, sortId and deleteBit are left out.
		return "Dept [id=" + di + ", name=" + dname + ", pId=" + parentId + "]";
	}
	
}
