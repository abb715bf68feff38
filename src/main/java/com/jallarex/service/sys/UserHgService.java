package com.jallarex.service.sys;

import com.jallarex.pojo.sys.DeptUser;
import com.jallarex.pojo.sys.UserHg;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * listFindUserService takes id, name and roleName as three Strings in that order, so a
 * misordered call still compiles.
 */
public interface UserHgService {

	// 根据条件 查询 用户列表
	List<UserHg> listFindUserService(String id,String name,String roleName,int page,int pageCount);
	// 根据 用户id 查询 用户所拥有角色信息
	List<UserHg> listFindRoleService(String Id,@Param("roleName")String roleName,@Param("page")int page,@Param("countPage")int pageCount);
	// 根据条件查询用户
	List<UserHg> listFindUserBy(String id,@Param("page")int page,@Param("countPage")int pageCount);
	// 按列表条件（部门id、姓名、角色名）统计用户数量
	int count(String id,String name,String roleName);
	//添加 用户
	int addUserHgService(UserHg userHg); 
	// 添加 部门--人员
	int addDeptUserService(DeptUser deptUser);
	// 删除 用户
	int delUserHgService(UserHg userHg);
	// 删除该用户所在部门
	int delDeptUserService(DeptUser deptUser);
	// 根据 用户id 查询 用户信息
	UserHg selUserHgService(int userId);
	// 修改 用户
	int updUserHgService(UserHg userHg);
	// 修改 部门--人员
	int updDeptUserService(DeptUser deptUser);
	// 获取 用户 最大id
	int maxUserHgService();
	// 初始化 用户密码
	int InitUserHgPassWordService(UserHg userHg);
	// 获取 部门用户 最大id
	int maxDeptUserService();
	// 根据 登录名 查询 是否存在
	int getUserLoginService(String loginCode);
	// 根据 用户id 获取部门-人员数据
	int getDeptUserService(int id);

}
