/*
 * Declares menu listing by name with its count, a check for menus under given module ids,
 * deletion, module names, the largest menu id, add, update and a name-existence count.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.util.PageUtil;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public interface MuneService {
	PageUtil<Map> selectMuneList(String name); //查询

	int selectMuneCount(String name); //查询总数

	/**
	 * Returns a count, per its comment whether menu entries exist; a nonzero result means menus
	 * exist for those module ids.
	 */
	int selectMuneInModuleId(Integer[] id); //查看是否存在菜单信息

	int deleteMune(int id);//删除菜单

	List<Module> SelectModuleName(); //查询模块index name

	int SelectMaxMenuId(); //查询Menu表中最大ID

	int addMenu(JfMenu menu); //新增菜单

	int updataMenu(JfMenu menu); //修改菜单

	int selectMenuName(JfMenu menu); //查询名称是否存在
}
