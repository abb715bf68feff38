package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.RoleHg;
import com.jallarex.pojo.sys.RoleUserHg;

import java.util.List;

public interface RoleUserHgMapper {

	List<RoleUserHg> listRoleUserHg(int uid);

	List<RoleHg> listRoleHg(int uid);

	int delRoleUserHg(RoleUserHg rm);

	int addRoleUserHg(RoleUserHg rm);

	String maxRoleUser();
  
}
