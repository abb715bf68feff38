/*
 * Manages JfRoleMenu rows as a Spring service by forwarding every call to JfRoleMenuMapper.
 * Results use the wrapper types Boolean and Integer as the mapper gives them. A caller that
 * unboxes them to boolean or int gets a NullPointerException if the mapper returns null.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.JfRoleMenuMapper;
import com.jallarex.pojo.sys.JfRoleMenu;
import com.jallarex.service.sys.JfRoleMenuService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JfRoleMenuServiceImpl implements JfRoleMenuService {

	@Autowired
	private JfRoleMenuMapper jfRoleMenuMapper;

	@Override
	public Boolean deleteJfRoleMenu(String roleId) {
		return jfRoleMenuMapper.deleteJfRoleMenu(roleId);
	}

	@Override
	public Boolean addJfRoleMenus(JfRoleMenu jfRoleMenu) {
		return jfRoleMenuMapper.addJfRoleMenus(jfRoleMenu);
	}

	@Override
	public Integer findMax() {
		return jfRoleMenuMapper.findMax();
	}

	@Override
	public List<JfRoleMenu> listJfRoleMenuByRoleId(String roleId) {
		return jfRoleMenuMapper.listJfRoleMenuByRoleId(roleId);
	}

	@Override
	public Integer count() {
		return jfRoleMenuMapper.count();
	}

	@Override
	public List<JfRoleMenu> listAllJfRoleMenu() {
		return jfRoleMenuMapper.listAllJfRoleMenu();
	}

	@Override
	public Boolean updateJfRoleMenuId(String Id, String Ids) {

		// Both ids pass through as strings in the order given; nothing here splits, parses or
		// checks Ids.
		return jfRoleMenuMapper.updateJfRoleMenuId(Id,Ids);
	}

	@Override
	public JfRoleMenu findById(String Id) {
		return jfRoleMenuMapper.findById(Id);
	}

	@Override
	public Boolean updateJfRoleMenuByRoleId(String Id) {
		return jfRoleMenuMapper.updateJfRoleMenuByRoleId(Id);
	}
}
