/*
 * MyBatis mapper for member-role links: links and roles by member id, adding and deleting links,
 * and the largest link key.
 */
package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.RoleUserHg;

import java.util.List;

public interface RoleUserHgMapper {

	List<RoleUserHg> listRoleUserHg(int uid);

	List<JfRole> listRoleHg(int uid);

	int delRoleUserHg(RoleUserHg rm);

	int addRoleUserHg(RoleUserHg rm);

	/**
	 * The largest link key comes back as a String.
	 */
	String maxRoleUser();
  
}
