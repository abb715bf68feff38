/*
 * Reads and changes JfRole records, and reads JfRoleMenu rows by role id, through JfRoleMapper.
 * Each method is one direct call that returns the mapper's result unchanged. Boolean results are
 * wrapper objects, so unboxing a null one throws.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.JfRoleMapper;
import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.JfRoleMenu;
import com.jallarex.service.sys.JfRoleService;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JfRoleServiceImpl implements JfRoleService {

	@Autowired
	private JfRoleMapper jfRoleMapper;

	@Override
	public List<JfRole> listJfRole(String logincode) {
		return jfRoleMapper.listJfRole(logincode);
	}

	@Override
	public String maxId() {
		// The maximum id comes back as a String exactly as the mapper yields it; no numeric
		// parsing or increment happens here.
		return jfRoleMapper.maxId();
	}

	@Override
	public Boolean addJfRole(JfRole jfRole) {
		return jfRoleMapper.addJfRole(jfRole);
	}

	@Override
	public List<JfRole> listJfRoleByCondition(String id,String roleName) {
		return jfRoleMapper.listJfRoleByCondition(id,roleName);
	}

	@Override
	public Boolean updJfRole(JfRole jfRole) {
		return jfRoleMapper.updJfRole(jfRole);
	}

	@Override
	public Boolean delJfRole(String id) {
		return jfRoleMapper.delJfRole(id);
	}

	@Override
	public JfRole listJfRoleByRoleName(@Param("roleName") String roleName,@Param("id")String id) {
		// The arguments reach the mapper in the order roleName, then id.
		return jfRoleMapper.listJfRoleByRoleName(roleName,id);
	}

	@Override
	public List<JfRoleMenu> listJfRoleMenuByRoleId(String id) {
		return jfRoleMapper.listJfRoleMenuByRoleId(id);
	}

	@Override
	public Boolean updateJfRoleByRoleId(String id) {
		return jfRoleMapper.updateJfRoleByRoleId(id);
	}
}
