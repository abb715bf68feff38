/*
 * MyBatis mapper with one query returning a list of JfRole records.
 */
package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfRole;

import java.util.List;

public interface RoleHgMapper {

	List<JfRole> listRoleName();
  
}
