/*
 * Declares role upkeep within a department: listing, condition search, lookup by name, adding with
 * a largest-id query, update, delete, a delete-flag update, and reading the menus a role already
 * has.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.JfRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfRoleService {
	public List<JfRole> listJfRole(String id);//根据部门id查询所有下属角色信息										
	/**
	 * Returns the largest id as a String, so any arithmetic for the next id needs parsing first.
	 */
	public String maxId();//获得最大id
	public Boolean addJfRole(JfRole jfRole);//添加角色
	public List<JfRole>  listJfRoleByCondition(@Param("id")String id,@Param("roleName")String roleName);//符合条件角色										
	public Boolean updJfRole(JfRole jfRole);//根据id和角色名修改角色信息			
	public Boolean delJfRole(String id);//根据id删除			
	/**
	 * roleName comes before the department id here but after it in listJfRoleByCondition; both are
	 * Strings, so a swap still compiles.
	 */
	public JfRole listJfRoleByRoleName(@Param("roleName")String roleName,@Param("id")String id);//根据角色名及部门id查询该部门下该角色信息
	public List<JfRoleMenu> listJfRoleMenuByRoleId(@Param("id")String id);//根据id查询分配角色原有拥有的菜单
	public Boolean updateJfRoleByRoleId(@Param("id")String id);//根据id查询是否删除该角色
}
