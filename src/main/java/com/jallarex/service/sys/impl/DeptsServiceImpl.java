/*
 * Exposes department data to the rest of the program as a Spring service. Every method hands its
 * arguments unchanged to the injected DeptMapper and returns the mapper's result as is. No state
 * is kept besides that mapper, and no method checks, converts or catches anything, so nulls, empty
 * results and failures from the mapper reach the caller directly.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.DeptMapper;
import com.jallarex.pojo.sys.Dept;
import com.jallarex.pojo.sys.DeptUser;
import com.jallarex.service.sys.DeptsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeptsServiceImpl implements DeptsService{
/**
 * Spring injects this by type, and each method below depends on it being set before the first
 * call.
 */
@Autowired
private DeptMapper dm;
@Override
public List<Dept> listDeptParentService() {
	return dm.listDeptParent();
}
@Override
public List<Dept> listDeptNameService() {
	return dm.listDeptName();
}
@Override
public Dept selDeptNameService(String dname) {
	return dm.selDeptName(dname);
}
@Override
public int maxDeptUserService() {
	return dm.maxDeptUser();
}
@Override
public int addDeptUserService(DeptUser du) {
	return dm.addDeptUser(du);
}
@Override
public List<DeptUser> listDeptUserService(int userId) {
	return dm.listDeptUser(userId);
}
@Override
public int addDeptService(Dept d) {
	return dm.addDept(d);
}
@Override
public int maxDeptId() {
	return dm.maxDeptId();
}
@Override
public int maxDeptSortId() {
	return dm.maxDeptSortId();
}
@Override
public int maxDeptSortIdPid() {
	return dm.maxDeptSortIdPid();
}
@Override
public int maxDeptParentId() {
	return dm.maxDeptParentId();
}
@Override
public int delDept(int id) {
	return dm.delDept(id);
}
@Override
public List<Dept> getDeptBy(int id) {
	return dm.getDeptBy(id);
}
@Override
public int updDeptService(Dept d) {
	return dm.updDept(d);
}
@Override
public int addDeptParentService(Dept d) {
	return dm.addDeptParent(d);
}
@Override
public int countDeptNameService(String pId, String name) {
	return dm.countDeptName(pId, name);
}

}
