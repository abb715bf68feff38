/*
 * Looks up Module, JfMenu and JfRoleMenu rows through JfModuleMapper. Each method is a single
 * pass-through call with no checks, so whatever the mapper returns or throws reaches the caller
 * unchanged.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.JfModuleMapper;
import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.pojo.sys.JfRoleMenu;
import com.jallarex.service.sys.JfModuleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JfModuleServiceImpl implements JfModuleService {


	@Autowired
	private JfModuleMapper jfModuleMapper;

	@Override
	public List<Module> listJfModule(String logincode) {
		return jfModuleMapper.listJfModule(logincode);
	}

	@Override
	public List<JfMenu> listJfMenuById(String id) {
		return jfModuleMapper.listJfMenuById(id);
	}

	@Override
	public List<JfRoleMenu> listJfRoleMenu(String roleId,String id) {
		// roleId goes first and id second, in the same order the mapper takes them.
		return jfModuleMapper.listJfRoleMenu(roleId,id);
	}

	@Override
	public List<Module> listJfModuleByParentId(String parentId) {
		return jfModuleMapper.listJfModuleByParentId(parentId);
	}
}
