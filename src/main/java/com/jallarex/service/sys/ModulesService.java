/*
 * Declares paged module listing with a matching count, creation with a largest-id query, batch
 * deletion, update, a name check and a child-module check over a set of ids.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.Module;
import com.jallarex.util.PageParam;
import com.jallarex.util.PageUtil;

import java.util.List;
import java.util.Map;

public interface ModulesService {

	PageUtil<Map> selectModuleList(PageParam pageParam); //查询

	int selectCount(PageParam pageParam);	//查询总数

	int addModule(Module pModule); //新增模块

	Boolean deleteModuleInIds(Integer[] id);	//删除模块

	int maxModuleID(); //查询最大ID

	int updateModule(Module pModule); //修改模块

	int selectModuleName(Module pModule); //查询模块名称

	/**
	 * Per its comment, this checks the given ids for child modules; a non-empty list means at
	 * least one of them has children.
	 */
	List<Module> selectModuleId(Integer[] id); //查看模块ID中是否有子模块

}
