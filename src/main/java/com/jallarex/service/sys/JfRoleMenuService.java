/*
 * Manages links between roles and menus: removing a role's links by role id, adding links one at a
 * time, a largest-id query, a count, listings, and updates by id.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfRoleMenuService {
	/**
	 * Takes only a role id, with no menu id, so the removal applies to that role's links as a
	 * whole.
	 */
	public	Boolean deleteJfRoleMenu(@Param("roleId") String roleId);
	public Boolean addJfRoleMenus(JfRoleMenu jfRoleMenu);//添加角色菜单关系
	public Integer findMax();//获得最大Id
	public List<JfRoleMenu> listJfRoleMenuByRoleId(String roleId);//根据角色id返回角色总信息
	public Integer count();
	public List<JfRoleMenu> listAllJfRoleMenu();
	/**
	 * Both arguments are Strings, named Id and Ids, so swapped arguments still compile.
	 */
	public Boolean updateJfRoleMenuId(@Param("Id")String Id,@Param("Ids")String Ids);
	public JfRoleMenu findById(@Param("Id")String Id);
	public Boolean updateJfRoleMenuByRoleId(@Param("Id")String Id);
}
