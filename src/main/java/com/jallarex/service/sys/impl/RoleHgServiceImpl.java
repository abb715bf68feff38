/*
 * Returns the JfRole list for role-name lookups by delegating the single query to RoleHgMapper,
 * with no filtering or checks added here.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.RoleHgMapper;
import com.jallarex.pojo.sys.JfRole;
import com.jallarex.service.sys.RoleHgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleHgServiceImpl implements RoleHgService{
@Autowired
private RoleHgMapper rhm;
@Override
public List<JfRole> listRoleNameService() {
	return rhm.listRoleName();
}

}
