/*
 * Spring MVC controller that feeds the page layout with modules and menus as JSON. Some endpoints
 * serialize service lists directly with fastjson. Others assemble a JSON array text by hand with
 * title, icon, href and spread fields for each entry, which is the tree-node shape the page uses.
 * Modules are looked up by login code or parent id, and menus by module id or by login code plus
 * parent id.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.service.sys.JfMenuService;
import com.jallarex.service.sys.JfModuleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 页面初始化加载模块
 */
@Controller
@RequestMapping("/page")
public class PageController {
	@Autowired
	private JfModuleService jfModuleService;
	@Autowired
	private JfMenuService jfMenuService;

	/**
	 * 获取模块菜单（异步）
	 * @return
	 */
	@RequestMapping(value = "jfModuleData",produces ="application/json;charset=UTF-8")
	@ResponseBody
	public Object jfModuleData(String logincode) {
		
		// The module list is first turned into a JSON string, and that string is then passed
		// through JSON.toJSON before being returned.
		List<Module> listJfModule=jfModuleService.listJfModule(logincode);
		String str = JSON.toJSONString(listJfModule);
		return JSON.toJSON(str);
	}

	/**
	 * 根据父级Id获取模块，拼接为JSON字符串（异步）
	 * @param parentId
	 * @return
	 */
	@RequestMapping(value="listJfModuleByParentId",produces ="application/json;charset=UTF-8")
	@ResponseBody
	public Object listJfModuleByParentId(@RequestParam("parentId") String parentId){
		// The array is built by hand; href is left empty for modules, and spread is always the
		// string "false".
		StringBuffer sb = new StringBuffer("");
		sb.append("[");
		int i=0;
		List<Module> listjfModule = jfModuleService.listJfModuleByParentId(parentId);
		for (int j = 0; j < listjfModule.size(); j++) {
			Module jfModule = listjfModule.get(j);
			sb.append("{\"title\":\""+jfModule.getName()+"\",\"icon\":\""+jfModule.getIcon()+"\",\"href\":\"\",\"spread\":\"false\"");
			// Every entry except the last gets a trailing comma, so two modules produce
			// [{...},{...}].
			if(j<=listjfModule.size()-2){
				sb.append("},");
			}else{
				sb.append("}");
			}
			i++;
		}
		if(i<=listjfModule.size()-2){
			sb.append("],");
		}else{
			sb.append("]");
		}
		// The assembled text is passed through JSONArray.toJSON and is also printed to standard
		// output.
		String str = sb.toString();
		System.out.println(JSONArray.toJSON(str));
		return JSONArray.toJSON(str);
	}
	
	/**
	 * 根据模块Id获取菜单（异步）
	 * @return
	 */
	@RequestMapping(value = "menuData",produces ="application/json;charset=UTF-8")
	@ResponseBody
	public Object menuData(@RequestParam("id") String id){
		StringBuffer sb = new StringBuffer("");
		sb.append("[");
		int i=0;
		List<JfMenu> listJfMenu = jfMenuService.listByModuleId(id);
		for (int j = 0; j < listJfMenu.size(); j++) {
			JfMenu jfMenu =listJfMenu.get(j);
			// Menus fill href from their URI, unlike the module entries, where it stays empty.
			sb.append("{\"title\":\""+jfMenu.getMenuName()+"\",\"icon\":\""+jfMenu.getIcon()+"\",\"href\":\""+jfMenu.getMenuUri()+"\",\"spread\":\"false\"");
			if(j<=listJfMenu.size()-2){
				sb.append("},");
			}else{
				sb.append("}");
			}
			i++;
		}
		if(i<=listJfMenu.size()-2){
			sb.append("],");
		}else{
			sb.append("]");
		}
		String str = sb.toString();
		return JSONArray.toJSON(str);
	}


	/**
	 * 根据父级Id获取子模块（异步）
	 * @return data
	 */
	@RequestMapping(value="menuDataHeTao",produces ="application/json;charset=UTF-8")
	@ResponseBody
	public Object menuDataHeTao(@RequestParam("parentId") String parentId){

		List<Module> listjfModule = jfModuleService.listJfModuleByParentId(parentId);//父级的模块id等于二级的模块parentId
		String str=JSON.toJSONString(listjfModule);
		System.out.println(str);
		return str;
	}

	/**
	 * 根据模块Id获取菜单（异步）
	 * @return data
	 */
	@RequestMapping(value="menuDataHeTaoss",produces ="application/json;charset=UTF-8")
	@ResponseBody
	public Object menuDataHeTaoss(@RequestParam("parentId") String parentId){
		// The parentId request value is used as the module id for the menu lookup.
		List<JfMenu> listJfMenu = jfMenuService.listByModuleId(parentId);
		String str=JSON.toJSONString(listJfMenu);
		System.out.println(str);
		return str;
	}
	
	/**
	 * 根据登录账号和模块Id获取菜单（异步）
	 * @return data
	 */
	@RequestMapping(value="menuDataHeTaoss1",produces ="application/json;charset=UTF-8")
	@ResponseBody
	public Object menuDataHeTaoss1(String logincode,String parentId){
		// Neither parameter is marked required, so either one may reach the service as null.
		List<JfMenu> listJfMenu = jfMenuService.listByMenuleId(logincode,parentId);
		String str=JSON.toJSONString(listJfMenu);
		System.out.println(str);
		return str;
	}
	
}
