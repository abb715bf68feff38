/*
 * Spring MVC controller for managing modules, backed by ModulesService for module data and
 * MuneService for checking menu references. The paging endpoint puts the request's search name
 * into a PageParam and returns the service result as JSON. The save endpoint updates or inserts
 * depending on whether an id is present. The delete endpoint widens the requested ids with related
 * modules, then refuses the delete if any menu still uses one of them. The remaining endpoints
 * only return view names.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.jallarex.pojo.sys.Module;
import com.jallarex.service.sys.ModulesService;
import com.jallarex.service.sys.MuneService;
import com.jallarex.util.PageParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "Module")
public class ModulesController {
	@Autowired
	private ModulesService moduleService;

	@Autowired
	private MuneService muneService;

	/**
	 * 模块分页
	 * @param req
	 * @param pageNumber
	 * @param limit
	 * @param selectName
	 * @return
	 */
	@RequestMapping(value = "selectModuleList", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String selectModuleList(HttpServletRequest req, Integer pageNumber, Integer limit, String selectName) {
		// Nothing is returned only when both paging values are absent; a request carrying just one
		// of them still goes on to build a PageParam and query.
		if (pageNumber == null && limit == null) {
			return null;
		}
		// 分页所需的pageParam
		PageParam param = new PageParam(pageNumber, limit);
		// 创建用于传递参数的Map
		Map<String, Object> map = new HashMap<>();
		// A missing search name becomes an empty string, so the service always finds a String
		// under "selectName".
		map.put("selectName", selectName == null ? "" : selectName);
		// 将Map保存至PageParam中
		param.setParam(map);
		// 返回查询到的结果
		return JSON.toJSONString(moduleService.selectModuleList(param));
	}

	/**
	 * 新增或修改模块
	 * @param module
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/addorUpdateModule")
	@ResponseBody
	public String addorUpdateModule(Module module, HttpServletRequest req) {
		// 定义一个返回结果标志
		int result = 0;
		// A non-empty id means update; a null or empty id falls through to the insert path, and
		// putting "".equals first keeps a null id from throwing.
		if(!"".equals(module.getId()) && module.getId() !=null) {
			result = moduleService.updateModule(module);
		}else {
			//判断新增是不是二级模块
			if("".equals(module.getParent_id()) || module.getParent_id()==null) {
				// A new module with no parent is stored with parent id "0".
				module.setParent_id("0");
			}
			// 根据前台传递的指定模块名称,查询数据库中是否已存在
			int selectModuleName = moduleService.selectModuleName(module);
			// A name that is already taken yields -1 and nothing is inserted.
			if (selectModuleName > 0) {
				// 存在,直接返回-1
				result = -1;
			} else {
				// 模块名称不存在,需要为模块分配ID
				int maxModuleId = moduleService.maxModuleID();
				// The new id is the current maximum plus one, so a maximum of 12 gives the id
				// "13".
				System.out.println(maxModuleId);
				// 新ID为当前最大ID加一
				module.setId(String.valueOf(maxModuleId+1));
				// 将模块信息传递至service层,新增进数据库中
				result = moduleService.addModule(module);
			}
		}
		

		// The client receives a bare JSON number: the service's result for an update or insert, or
		// -1 for a duplicate name.
		return JSON.toJSONString(result);
	}

	/**
	 * 删除模块
	 * @return
	 */
	@RequestMapping(value = "deleteModule")
	@ResponseBody
	public String deleteModule(HttpServletRequest req, String moduleIds) {
		// Possible results are 1 when deleted, 0 when menus still reference a module, and -1 when
		// the delete fails.
		int result = -1;
		// 将逗号分隔的ID转换为整数数组
		String[] strModuleId = moduleIds.split(",");
		Integer[] strModuleInt = new Integer[strModuleId.length];
		for (int i = 0; i < strModuleId.length; i++) {
			// A piece that is not an integer, such as the empty piece in "3,,4", throws
			// NumberFormatException before anything is queried.
			strModuleInt[i] = Integer.parseInt(strModuleId[i]);
		}
		// 根据前台传递的ids查找模块表
		List<Module> list = moduleService.selectModuleId(strModuleInt);
		// 将查询到的模块ID追加到待删除的ID数组中
		for (Module aa : list) {
			// Each module returned by the lookup adds one id, so a request for "5" whose lookup
			// returns modules 7 and 8 ends up checking and deleting [5, 7, 8].
			strModuleInt = Arrays.copyOf(strModuleInt, strModuleInt.length + 1);
			strModuleInt[strModuleInt.length - 1] = Integer.parseInt(aa.getId());
		}
		// 打印所有待删除的模块ID
		for (Integer aa : strModuleInt) {
			System.out.println("sampleuser:" + aa);
		}
		// 根据指定ID的区间范围，查询菜单表中是否存在ID
		if (muneService.selectMuneInModuleId(strModuleInt) > 0) {
			// If any menu references any of the collected ids, nothing is deleted.
			result = 0;
		} else {
			if (moduleService.deleteModuleInIds(strModuleInt)) {
				result = 1;
			} else {
				result = -1;
			}
		}
		return JSON.toJSONString(result);
	}

	/**
	 * 模块页面跳转
	 * @return
	 */
	@RequestMapping(value = "/showModule")
	public String showModule() {
		// The add and update endpoints share a single view, both for modules and for menus.
		return "sys/MuneOrModule";
	}

	/**
	 * 新增模块跳转
	 * @return
	 */
	@RequestMapping(value = "/showAddModule")
	public String showAddModule() {
		return "sys/AddModule";
	}

	/**
	 * 修改模块跳转
	 * @return
	 */
	@RequestMapping(value = "/showUpModule")
	public String showUpModule() {
		return "sys/AddModule";
	}

	/**
	 * 新增菜单跳转
	 * @return
	 */
	@RequestMapping(value = "/showAddMenu")
	public String showAddMenu() {
		return "sys/AddAndUpdateMune";
	}

	/**
	 * 修改菜单跳转
	 * @return
	 */
	@RequestMapping(value = "/showUpdMenu")
	public String showUpdMenu() {
		return "sys/AddAndUpdateMune";
	}
}
