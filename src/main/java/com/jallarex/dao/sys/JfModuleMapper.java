package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.pojo.sys.JfRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfModuleMapper {
	/**
	 * 查询模块
	 * @param logincode
	 * @return:  List<Module>
	 */
	List<Module> listJfModule(String logincode);
	/**
	 * 根据模块ID查询菜单信息
	 * @param id
	 * @return:  List<JfMenu>
	 */
	List<JfMenu> listJfMenuById(String id);
	/**
	 * 根据模块ID查询角色目录信息
	 * @param roleId
	 * @param id
	 * @return:  List<JfRoleMenu>
	 */
	List<JfRoleMenu> listJfRoleMenu(@Param("roleId")String roleId,@Param("id") String id);
	/**
	 * 根据父Id查询模块
	 * @param parentId
	 * @return:  List<Module>
	 */
	List<Module> listJfModuleByParentId(@Param("parentId")String parentId);

}
