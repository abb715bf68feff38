/*
 * Describes a role that belongs to a department, with its default module and menu, a description,
 * a delete flag, and the list of role-menu links attached to it. Each field has a matching getter
 * and setter; the menu list stays null until a caller sets it.
 */
package com.jallarex.pojo.sys;

import java.util.List;

public class JfRole {
  private String id; 
  private String roleName; //角色名称
  private String deptId; //部门ID
  private String defaultModule; //默认模块
  private String defaultMenu; //默认菜单
  private String remark; //描述
  /**
   * A boxed Integer, so an unset flag reads as null, and unboxing it into an int throws
   * NullPointerException.
   */
  private Integer deleteBit; //删除位
  /**
   * The setter stores the given list itself and the getter returns that same list, so changes made
   * through either side are shared.
   */
  private List<JfRoleMenu> listJfRoleMenu;
  public List<JfRoleMenu> getListJfRoleMenu() {
		return listJfRoleMenu;
	}
	public void setListJfRoleMenu(List<JfRoleMenu> listJfRoleMenu) {
		this.listJfRoleMenu = listJfRoleMenu;
	}
public String getId() {
	return id;
}
public void setId(String id) {
	this.id = id;
}
public String getRoleName() {
	return roleName;
}
public void setRoleName(String roleName) {
	this.roleName = roleName;
}
public String getDeptId() {
	return deptId;
}
public void setDeptId(String deptId) {
	this.deptId = deptId;
}
public String getDefaultModule() {
	return defaultModule;
}
public void setDefaultModule(String defaultModule) {
	this.defaultModule = defaultModule;
}
public String getDefaultMenu() {
	return defaultMenu;
}
public void setDefaultMenu(String defaultMenu) {
	this.defaultMenu = defaultMenu;
}
public String getRemark() {
	return remark;
}
public void setRemark(String remark) {
	this.remark = remark;
}
public Integer getDeleteBit() {
	return deleteBit;
}
public void setDeleteBit(Integer deleteBit) {
	this.deleteBit = deleteBit;
}

}
