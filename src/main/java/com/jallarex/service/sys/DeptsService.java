package com.jallarex.service.sys;

import com.jallarex.pojo.sys.Dept;
import com.jallarex.pojo.sys.DeptUser;

import java.util.List;

/**
 * @Description: 部门
 * @Package: com.jallarex.service.sys
 */
public interface DeptsService {
	// 获取总部 代销一 父级
	List<Dept> listDeptParentService();

	// 获取所有Dept名称
	List<Dept> listDeptNameService();

	// 根据部门编码 获取Dept
	Dept selDeptNameService(String name);

	// 获取 部门--人员 最大id
	int maxDeptUserService();

	// 添加 部门--人员
	int addDeptUserService(DeptUser deptUser);

	// 根据人员id 获取 该人员所在部门
	List<DeptUser> listDeptUserService(int userId);

	// 添加 dept
	int addDeptService(Dept pDept);

	// 获取 Dept 最大ID=>递归 Dept数据结构
	int maxDeptId();

	// 获取 部门 sortId 排序
	int maxDeptSortId();

	// 获取同级 最大sortId=>递归 Dept数据结构
	int maxDeptSortIdPid();

	// 获取 部门 最大ID 
	int maxDeptParentId();

	// 删除 部门dept
	int delDept(int deptId);

	// 根据 id 获取 部门
	List<Dept> getDeptBy(int deptId);

	// 修改 部门
	int updDeptService(Dept dept);

	// 添加 部门Dept
	int addDeptParentService(Dept deptParent);

	// 统计上级部门下同名部门的数量
	int countDeptNameService(String pId, String name);
}
