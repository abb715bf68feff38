/*
 * MyBatis mapper for module records: a paged list driven by a PageParam, a count, insert, update,
 * and delete or lookup by an array of ids.
 */
package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.Module;
import com.jallarex.util.PageParam;

import java.util.List;
import java.util.Map;

public interface ModuleDaosMapper {

	List<Map<String,Object>> selectModuleList(PageParam pageParam);

	int selectCount(PageParam pageParam);

	int addModule(Module module);

	int deleteModuleInIds(Integer[] ids);

	int maxModuleID();

	int updateModule(Module module);


	int selectModuleName(Module module);

	List<Module> selectModuleId(Integer[] moduleIds);

	


}
