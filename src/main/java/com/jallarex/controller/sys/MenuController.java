/*
 * Lists the menus of a module, deletes a menu, lists parent modules, and adds or updates a menu,
 * all answering with JSON strings built by fastjson. Whether a save adds or updates depends on
 * whether the bound menu carries an id.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.service.sys.MuneService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("menu")
public class MenuController {
	@Autowired
	private MuneService muneService;

	/**
	 * 查询所有菜单
	 *
	 * @param req
	 * @param pageNumber
	 * @param limit
	 * @param moduleId
	 */
	@RequestMapping(value = "selectMenu", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String selectMune(HttpServletRequest req, Integer pageNumber, Integer limit, String moduleId) {
		List<JfMenu> list = null;
		// With no moduleId the response is a fixed wrapper whose data part is the literal text
		// null. With a moduleId but neither paging value the method returns null. When paging
		// values are given, they are not passed on to the service.
		if (moduleId == null || moduleId.isEmpty()) {
			String jso = "{" + "\"code\":0," + "\"msg\":\"\"," + "\"data\":" + list + "}";

			return jso;
		} else if (pageNumber == null && limit == null) {
			return null;
		}
		return JSON.toJSONString(muneService.selectMuneList(moduleId));

	}

	/**
	 * 删除
	 *
	 * @param id
	 */
	@RequestMapping("deleteMune")
	@ResponseBody
	public String deleteMune(HttpServletRequest req, int id) {

		int result = muneService.deleteMune(id);
		return JSON.toJSONString(result);
	}

	/**
	 * 查询所有的所属父节点
	 */
	@RequestMapping(value = "SelectModuleName", produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String SelectModuleName(HttpServletRequest req) {
		List<Module> list = muneService.SelectModuleName();
		return JSON.toJSONString(list);

	}

	@RequestMapping("addorUpdateMeun")
	@ResponseBody
	public synchronized String addorUpdateMeun(JfMenu menu, HttpServletRequest req) {
		// The method is synchronized, so within this controller instance the name check, the
		// max-id read and the insert do not interleave with another save. A name that
		// selectMenuName already finds gives -1. Otherwise the new id is the maximum plus one, for
		// example 57 becomes "58".
		int result = 0;
		if (menu.getMenuId() == null || menu.getMenuId().isEmpty()) {
			int selectMenuName = muneService.selectMenuName(menu);
			if (selectMenuName > 0) {
				result = -1;

			} else {
				int maxId = muneService.SelectMaxMenuId();
				menu.setMenuId(String.valueOf(maxId + 1));
				result = muneService.addMenu(menu);

			}
		} else {
			result = muneService.updataMenu(menu);

		}

		return JSON.toJSONString(result);

	}
}
