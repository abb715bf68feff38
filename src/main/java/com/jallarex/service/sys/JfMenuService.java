/*
 * Looks up menus by their id, by their menuId, by module, or by login code and module together.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfMenuService {
	public JfMenu listJfMenuById(@Param("id") String id);// 根据ID查询出菜单信息

	public JfMenu listJfMenuByMenuId(@Param("menuId") String menuId);// 根据menuId查询出菜单信息

	public List<JfMenu> listByModuleId(@Param("moduleId") String moduleId);// 根据ID查询出菜单集合

	/**
	 * Takes a login code as well as the module id, unlike listByModuleId, whose only input is the
	 * module id.
	 */
	List<JfMenu> listByMenuleId(@Param("logincode") String logincode,@Param("moduleId") String moduleId);
}
