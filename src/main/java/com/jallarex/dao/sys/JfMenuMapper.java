package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfMenu;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JfMenuMapper {
	/**
	 * 根据ID查询目录
	 * @param id
	 * @return:  JfMenu
	 */
	JfMenu listJfMenuById(@Param("id")String id);
	/**
	 * 根据目录ID查询目录
	 * @param menuId
	 * @return:  JfMenu
	 */
	JfMenu listJfMenuByMenuId(@Param("menuId")String menuId);
	/**
	 * 根据模块id查询目录
	 * @param moduleId
	 * @return:  List<JfMenu>
	 */
	List<JfMenu> listByModuleId(@Param("moduleId")String moduleId);
	/**
	 * 根据登录账号和模块id查询目录
	 * @param loginCode
	 * @param moduleId
	 * @return:  List<JfMenu>
	 */
	List<JfMenu> listByMenuleId(@Param("logincode")String loginCode,@Param("moduleId")String moduleId);
}
