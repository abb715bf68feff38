/*
 * Plain holder for one row linking a user to a department: int row and user ids, a department id
 * kept as text, a type flag and a delete flag, each with a getter and setter and no checks of its
 * own.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 部门人员
 * @Package: com.jallarex.pojo.sys
 */
public class DeptUser {
//	主键ID
	private int id;
//	人员ID
	private int userId;
//	部门ID
	private String deptId;
//	归属类型 0主部门 1兼职部门
	private int deptType;
//	删除位
	private int deleteBit;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public int getDeptType() {
		return deptType;
	}

	public void setDeptType(int deptType) {
		this.deptType = deptType;
	}

	public int getDeleteBit() {
		return deleteBit;
	}

	public void setDeleteBit(int deleteBit) {
		this.deleteBit = deleteBit;
	}

}
