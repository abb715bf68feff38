/*
 * Declares department queries and writes, including the member-to-department link table, as
 * MyBatis mapper methods bound to SQL by method name.
 */
package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.Dept;
import com.jallarex.pojo.sys.DeptUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeptMapper {

	List<Dept> listDeptParent();

	List<Dept> listDeptName();

	Dept selDeptName(String dname);

	int maxDeptUser();

	int addDeptUser(DeptUser deptUser);

	List<DeptUser> listDeptUser(int userId);

	int addDept(Dept dept);

	int maxDeptId();

	int maxDeptSortId();

	int maxDeptSortIdPid();

	int maxDeptParentId();

	int delDept(int id);

	List<Dept> getDeptBy(int deptId);

	int updDept(Dept dept);

	int addDeptParent(Dept dept);

	/**
	 * The names pId and name are the placeholders that the SQL sees.
	 */
	int countDeptName(@Param("pId")String pId,@Param("name")String name);

	
}
