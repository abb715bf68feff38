package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.RoleUserHg;

import java.util.List;

public interface RoleUserHgService {
	// 根据用户id查询角色数据
	List<RoleUserHg> listRoleUserHgService(int userId);
	// 根据角色id 和 角色名称查询该所拥有权限
	List<JfRole> listRoleHgService(int roleUserId);
	// 根据 roleId Userid 删除 用户--角色
	int delRoleUserHgService(RoleUserHg roleUserHg);
	// 添加 用户--角色
	int addRoleUserHgService(RoleUserHg roleUserHg);
	/**
	 * Returns the largest ID as a String, while most max-ID methods here return int.
	 */
	String maxRoleUserService();
}
