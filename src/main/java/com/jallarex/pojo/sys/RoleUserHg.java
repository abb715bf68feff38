/*
 * Holder for one user-to-role link. The row and role ids are strings while the user id is an int;
 * deleteBit marks the link removed, and the tests expect lists and role lookups to skip such
 * links.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 用户角色
 * @Package: com.jallarex.pojo.sys
 */
public class RoleUserHg {
//	主键ID
	private String id;
//	角色ID
	private String roleId;
//	用户ID
	private int userId;
//	删除位
	private int deleteBit;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getDeleteBit() {
		return deleteBit;
	}

	public void setDeleteBit(int deleteBit) {
		this.deleteBit = deleteBit;
	}

}
