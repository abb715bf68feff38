/*
 * Holder for one link between a role and a menu; all three ids are strings, unlike the int user
 * ids in the user and department link classes.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 角色菜单
 * @Package: com.jallarex.pojo.sys
 */
public class JfRoleMenu {
//	主键ID
	private String id;
//	角色ID
	private String roleId;
//	菜单ID
	private String menuId;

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

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

}
