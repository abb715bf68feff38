package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.JfRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfRoleMapper {
	/**
	 * 根据名称查询角色
	 * @param roleName
	 * @return:  List<JfRole>
	 */
	List<JfRole> listJfRole(String roleName);
	/**
	 * 查询最大角色ID
	 * @return:  String
	 */
	String maxId();
	/**
	 * 新增角色信息
	 * @param jfRole
	 * @return:  Boolean
	 */
	Boolean addJfRole(JfRole jfRole);
	/**
	 * 根据条件查询角色信息
	 * @param id
	 * @param roleName
	 * @return:  List<JfRole>
	 */
	List<JfRole> listJfRoleByCondition(@Param("id")String id,@Param("roleName")String roleName);
	/**
	 * 修改角色信息
	 * @param jfRole
	 * @return:  Boolean
	 */
	Boolean updJfRole(JfRole jfRole);
	/**
	 * 根据角色ID删除角色信息
	 * @param id
	 * @return:  Boolean
	 */
	Boolean delJfRole(String id);
	/**
	 * 根据角色名称查询角色
	 * @param roleName
	 * @param id
	 * @return:  JfRole
	 */
	JfRole listJfRoleByRoleName(@Param("roleName")String roleName,@Param("id")String id);
	/**
	 * 根据角色ID查询角色目录表
	 * @param id
	 * @return:  List<JfRoleMenu>
	 */
	List<JfRoleMenu> listJfRoleMenuByRoleId(@Param("id")String id);
	/**
	 * 根据角色ID修改角色信息
	 * @param id
	 * @return:  Boolean
	 */
	Boolean updateJfRoleByRoleId(@Param("id")String id);

}
