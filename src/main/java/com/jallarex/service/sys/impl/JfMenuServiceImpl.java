/*
 * Reads JfMenu entries by passing each lookup unchanged to JfMenuMapper and returning its result.
 * A lookup goes by id, by menu id, by module id, or by login code with module id.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.JfMenuMapper;
import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.service.sys.JfMenuService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JfMenuServiceImpl implements JfMenuService {

	@Autowired
	private JfMenuMapper jfMenuMapper;

	@Override
	public JfMenu listJfMenuById(String id) {
		return jfMenuMapper.listJfMenuById(id);
	}

	@Override
	public JfMenu listJfMenuByMenuId(String menuId) {
		return jfMenuMapper.listJfMenuByMenuId(menuId);
	}

	@Override
	public List<JfMenu> listByModuleId(String moduleId) {
		return jfMenuMapper.listByModuleId(moduleId);
	}

	@Override
	public List<JfMenu> listByMenuleId(String logincode,String moduleId) {
		// Argument order matches the mapper: logincode first, then moduleId.
		return jfMenuMapper.listByMenuleId(logincode,moduleId);
	}
}
