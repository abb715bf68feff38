/*
 * Lists roles by name only, through its single method.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfRole;

import java.util.List;

public interface RoleHgService {

	List<JfRole> listRoleNameService();

}
