/*
 * MyBatis mapper behind the member screens: filtered paged member lists and their count, inserts,
 * deletes and updates for members and their department links, key maxima, and lookups by login
 * code or member id.
 */
package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.DeptUser;
import com.jallarex.pojo.sys.UserHg;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserHgMapper {

	/**
	 * The offset and page size reach the SQL as page and countPage, so page here is a row offset
	 * such as 20, not a page number.
	 */
	List<UserHg> listFindUser(@Param("id")String id,@Param("name")String name,@Param("roleName")String roleName,@Param("page")int before,@Param("countPage")int limit);

	List<UserHg> listFindRole(@Param("id")String id,@Param("roleName")String roleName,@Param("page")int before,@Param("countPage")int limit);

	List<UserHg> listFindUserBy(@Param("id")String id,@Param("page")int before,@Param("countPage")int limit);

	int count(@Param("id")String id,@Param("name")String name,@Param("roleName")String roleName);

	int addUserHg(UserHg userHg);

	int addDeptUser(DeptUser deptUser);

	int delUserHg(UserHg uh);

	int delDeptUser(DeptUser du);

	UserHg selUserHg(int id);

	int updUserHg(UserHg uh);

	int updDeptUser(DeptUser du);

	/**
	 * The controller adds one to this value and to maxDeptUser to get new keys.
	 */
	int maxUserHg();

	int InitUserHgPassWord(UserHg uh);

	int maxDeptUser();

	int getUserLogin(String login);

	/**
	 * Takes a member id and returns the key of that member's department link row.
	 */
	int getDeptUser(int id);



	

}
