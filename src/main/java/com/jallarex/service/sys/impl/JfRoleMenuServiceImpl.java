package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.JfRoleMenuMapper;
import com.jallarex.pojo.sys.JfRoleMenu;
import com.jallarex.service.sys.JfRoleMenuService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JfRoleMenuServiceImpl implements JfRoleMenuService {

	/**
	 * The field name equals its type name. Inside this class the simple name resolves to the
	 * field, not the type, so every call below goes through the injected instance.
	 */
	@Autowired
	private JfRoleMenuMapper JfRoleMenuMapper;

	@Override
	public Boolean deleteJfRoleMenu(String roleId) {
		return JfRoleMenuMapper.deleteJfRoleMenu(roleId);
	}

	@Override
	public Boolean addJfRoleMenus(JfRoleMenu jfRoleMenu) {
		return JfRoleMenuMapper.addJfRoleMenus(jfRoleMenu);
	}

	/**
	 * Boxed Integer result: whatever the mapper returns, including null, is passed through without
	 * being turned into zero.
	 */
	@Override
	public Integer findMax() {
		return JfRoleMenuMapper.findMax();
	}

	@Override
	public List<JfRoleMenu> listJfRoleMenuByRoleId(String roleId) {
		return JfRoleMenuMapper.listJfRoleMenuByRoleId(roleId);
	}

	@Override
	public Integer count() {
		return JfRoleMenuMapper.count();
	}

	@Override
	public List<JfRoleMenu> listAllJfRoleMenu() {
		return JfRoleMenuMapper.listAllJfRoleMenu();
	}

	@Override
	public Boolean updateJfRoleMenuId(String Id, String Ids) {

		return JfRoleMenuMapper.updateJfRoleMenuId(Id,Ids);
	}

	@Override
	public JfRoleMenu findById(String Id) {
		return JfRoleMenuMapper.findById(Id);
	}

	@Override
	public Boolean updateJfRoleMenuByRoleId(String Id) {
		return JfRoleMenuMapper.updateJfRoleMenuByRoleId(Id);
	}
}
