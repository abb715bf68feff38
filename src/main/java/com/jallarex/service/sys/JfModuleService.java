/*
 * Reads the module and menu tree: the modules for a login code, the menus of one module, the
 * role-menu links of a role within a module, and the child modules of a parent.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.pojo.sys.JfRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfModuleService {
	/**
	 * 根据模块Id查询 模块名称 模块打开方式
	 */
	public List<Module> listJfModule(String logincode);
	/**
	 * 根据模块ID查询 菜单名称 图标 id
	 */
	public List<JfMenu> listJfMenuById(String moduleId);
	/**
	 * 根据角色ID和模块ID 查询出菜单名称，图标，id
	 */
	public List<JfRoleMenu> listJfRoleMenu(@Param("roleId")String roleId,@Param("id")String id);
	/**
	 * 根据父id查询所有子模块
	 */
	public List<Module> listJfModuleByParentId(@Param("parentId")String parentId);
}
