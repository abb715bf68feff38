package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfRoleMenuMapper {
	/**
	 * 根据角色ID删除角色目录信息
	 * @param roleId
	 * @return:  Boolean
	 */
	Boolean deleteJfRoleMenu(@Param("roleId")String roleId);
	/**
	 * 新增角色目录
	 * @param jfRoleMenu
	 * @return:  Boolean
	 */
	Boolean addJfRoleMenus(JfRoleMenu jfRoleMenu);
	/**
	 * 获取最大值
	 * @return:  Integer
	 */
	Integer findMax();
	/**
	 * 根据角色ID获取信息
	 * @param roleId
	 * @return:  List<JfRoleMenu>
	 */
	List<JfRoleMenu> listJfRoleMenuByRoleId(String roleId);
	/**
	 * 获取总条数
	 * @return:  Integer
	 */
	Integer count();
	/**
	 * 获取所有角色目录信息
	 * @return:  List<JfRoleMenu>
	 */
	List<JfRoleMenu> listAllJfRoleMenu();
	/**
	 * 修改模块信息
	 * @param id
	 * @param ids
	 * @return:  Boolean
	 */
	Boolean updateJfRoleMenuId(@Param("Id")String id,@Param("Ids")String ids);
	/**
	 * 根据ID获取信息
	 * @param id
	 * @return:  JfRoleMenu
	 */
	JfRoleMenu findById(@Param("Id")String id);
	/**
	 * 根据角色ID修改模块信息
	 * @param id
	 * @return:  Boolean
	 */
	Boolean updateJfRoleMenuByRoleId(@Param("Id")String id);

}
