/*
 * Serves a combo box page and, for a given login code, returns the modules the module service
 * lists, serialized to a JSON string with fastjson.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.jallarex.pojo.sys.Module;
import com.jallarex.service.sys.JfModuleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/combobox")
public class ComboBoxController {
	@Autowired
	private JfModuleService jfModuleService;
	
	@RequestMapping("combobox")
	public String combobox() {
		return "sys/comBoBox";
	}
	
	@ResponseBody
	@RequestMapping("comboboxData")
	public String comboboxData(String logincode) {
		 // The login code is an optional plain request parameter and is passed on unchanged, so a
		 // request without it reaches the service as null.
		 List <Module> listJfModule =jfModuleService.listJfModule(logincode);
		String str = JSON.toJSONString(listJfModule);
		System.out.println(str);
		return str;
	}

}
