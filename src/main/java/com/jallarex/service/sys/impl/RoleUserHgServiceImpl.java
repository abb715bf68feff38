/*
 * Links users and roles through RoleUserHgMapper. It lists RoleUserHg links and JfRole rows for an
 * int id, adds and deletes a link passed as a RoleUserHg, and reads the maximum link value as a
 * String. Every call is a direct pass-through.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.RoleUserHgMapper;
import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.RoleUserHg;
import com.jallarex.service.sys.RoleUserHgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleUserHgServiceImpl implements RoleUserHgService{
@Autowired
private RoleUserHgMapper rhm;
@Override
public List<RoleUserHg> listRoleUserHgService(int id) {
	return rhm.listRoleUserHg(id);
}
@Override
public List<JfRole> listRoleHgService(int id) {
	return rhm.listRoleHg(id);
}
@Override
public int delRoleUserHgService(RoleUserHg ruh) {
	return rhm.delRoleUserHg(ruh);
}
@Override
public int addRoleUserHgService(RoleUserHg ruh) {
	return rhm.addRoleUserHg(ruh);
}
@Override
public String maxRoleUserService() {
	return rhm.maxRoleUser();
}
}
