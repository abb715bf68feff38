/*
 * Spring MVC controller exposing a single POST endpoint that returns the RoleHgService role list
 * serialized as a JSON array string.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.JfRole;
import com.jallarex.service.sys.RoleHgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "roleHg")
public class RoleHgController {
	@Autowired
	private RoleHgService rhs;

	/**
	 * Only POST requests reach this mapping; the response body is the JSON text of the list.
	 */
	@RequestMapping(value = "/roleName", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
	@ResponseBody
	public Object roleName() {
		List<JfRole> list = rhs.listRoleNameService();
		return JSONArray.toJSONString(list);
	}
}
