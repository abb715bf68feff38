/*
 * MyBatis mapper for menu entries: listing and counting by a menu id, module-name lookup, the
 * maximum menu id, insert, update and a name check.
 */
package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface MuneDaoMapper {

	/**
	 * The argument reaches the SQL under the name id.
	 */
	List<Map<String, Object>> selectMuneList(@Param("id")String Menuid);

	int selectMuneCount(@Param("id")String Menuid);

	int selectMuneInModuleId(Integer[] ids);

	int deleteMune(int id);

	List<Module> SelectModuleName();

	int SelectMaxMenuId();

	int addMenu(JfMenu menu);

	int updataMenu(JfMenu menu);

	int selectMenuName(JfMenu menu);



}
