package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.RoleHg;

import java.util.List;

public interface RoleHgMapper {

	List<RoleHg> listRoleName();
  
}
