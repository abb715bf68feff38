/*
 * Manages users and their department links through UserHgMapper, covering paged user and role
 * searches with a count, adding, updating and deleting UserHg and DeptUser records, password
 * resets and login lookups. Each method is one mapper call with no checks. A user and its DeptUser
 * row are written by separate calls, so the caller sets their order.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.UserHgMapper;
import com.jallarex.pojo.sys.DeptUser;
import com.jallarex.pojo.sys.UserHg;
import com.jallarex.service.sys.UserHgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserHgServiceImpl implements UserHgService {
	@Autowired
	private UserHgMapper uhm;

	/**
	 * idx and pageSize reach the mapper unchanged.
	 */
	@Override
	public List<UserHg> listFindUserService(String id, String name, String roleName, int idx, int pageSize) {
		return uhm.listFindUser(id, name, roleName, idx, pageSize);
	}

	@Override
	public int count(String id, String name, String roleName) {
		// Takes the same three filters as listFindUserService but no paging values.
		return uhm.count(id, name, roleName);
	}

	@Override
	public int addUserHgService(UserHg uh) {
		return uhm.addUserHg(uh);
	}

	@Override
	public int addDeptUserService(DeptUser du) {
		return uhm.addDeptUser(du);
	}

	@Override
	public int delUserHgService(UserHg uh) {
		return uhm.delUserHg(uh);
	}

	@Override
	public int delDeptUserService(DeptUser du) {
		return uhm.delDeptUser(du);
	}

	@Override
	public UserHg selUserHgService(int id) {
		return uhm.selUserHg(id);
	}

	@Override
	public int updUserHgService(UserHg uh) {
		return uhm.updUserHg(uh);
	}

	@Override
	public int updDeptUserService(DeptUser du) {
		return uhm.updDeptUser(du);
	}

	@Override
	public int maxUserHgService() {
		return uhm.maxUserHg();
	}

	@Override
	public int InitUserHgPassWordService(UserHg uh) {
		// Passes the whole UserHg to the mapper, and the mapper decides which fields are written.
		return uhm.InitUserHgPassWord(uh);
	}

	@Override
	public List<UserHg> listFindRoleService(String id, String roleName, int idx, int pageSize) {
		return uhm.listFindRole(id, roleName, idx, pageSize);
	}

	@Override
	public List<UserHg> listFindUserBy(String id, int idx, int pageSize) {
		return uhm.listFindUserBy(id, idx, pageSize);
	}

	@Override
	public int maxDeptUserService() {
		return uhm.maxDeptUser();
	}

	@Override
	public int getUserLoginService(String logincode) {
		// Returns the mapper's int for the login code as is; nothing here maps it to a found or
		// missing flag.
		return uhm.getUserLogin(logincode);
	}

	@Override
	public int getDeptUserService(int id) {
		return uhm.getDeptUser(id);
	}

}
