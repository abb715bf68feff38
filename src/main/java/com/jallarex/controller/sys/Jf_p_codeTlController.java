/*
 * Maintains code table entries through list and form pages, a paged name search, bulk delete,
 * insert and an edit form. The search returns the same hand-built code/msg/count/data wrapper as
 * the log controller, with the rows and the total for the name filter fetched in two calls. Insert
 * and delete answer with the service count as JSON. The update instead re-renders the edit page
 * with the count in the model.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.Jf_p_code;
import com.jallarex.service.sys.Jf_p_codeTlService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("jf_p_code")
public class Jf_p_codeTlController {
	@Autowired
	private Jf_p_codeTlService jf_p_codeService;
	@RequestMapping("jf_p_codeTlSave")
	public String jf_p_codeSave(){
		return "sys/jf_p_codeTlSave";
	}
	@RequestMapping("jf_p_codeFind")
	public String jf_p_codeFind(){
		return "sys/jf_p_codeTl";
	}
	@ResponseBody
	@RequestMapping("/jf_p_codeFindData")
	public String jf_p_codeFindData(HttpServletRequest request){
		//接收条数
		int limit = Integer.parseInt(request.getParameter("limit"));
		//接收第几页
		int curr = Integer.parseInt(request.getParameter("page"));
		//开始
		int limitOne = (curr-1)*limit;
		// The name filter is passed unchanged and is null when absent. limitOne is the row offset;
		// for example, page 2 with limit 15 starts at row 15.
		String name = request.getParameter("name");
		System.out.println(name);
		List<Jf_p_code> jf_p_codeList = jf_p_codeService.jf_p_codeFindService(name, limitOne, limit);
		int count = jf_p_codeService.jf_p_codeFindCountService(name);
		String js = JSONArray.toJSONString(jf_p_codeList);
		String jso = "{"+"\"code\":0,"+"\"msg\":\"\","+"\"count\":"+count+","+"\"data\":"+js+"}";
		return jso;
	}
	@ResponseBody
	@RequestMapping("jf_p_codeDelete")
	public Object jf_p_codeDelete(HttpServletRequest request){
		String moduleId = request.getParameter("moduleIds");
	// The comma-separated moduleIds value is split into one array for a single service call, and
	// the count the service returns is sent back. A missing parameter makes split throw.
	String moduleIds[] = moduleId.split(",");
		int count = jf_p_codeService.jf_p_codeDeleteService(moduleIds);
		return JSON.toJSONString(count);
	}
	@ResponseBody
	@RequestMapping("jf_p_codeSave")
	public Object jf_p_codeSave(HttpServletRequest request , Model m){
		Jf_p_code jf_p_code = new Jf_p_code();
		jf_p_code.setP_code(request.getParameter("p_code"));
		jf_p_code.setCode_type(request.getParameter("code_type"));
		jf_p_code.setValue(request.getParameter("value"));
		// The name is read from the names parameter, not name. disp_sn must be numeric, or
		// parseInt throws before anything is saved.
		jf_p_code.setName(request.getParameter("names"));
		jf_p_code.setDisp_sn(Integer.parseInt(request.getParameter("disp_sn")));
		jf_p_code.setContent1(request.getParameter("content1"));
		jf_p_code.setContent2(request.getParameter("content2"));
		jf_p_code.setContent3(request.getParameter("content3"));
		jf_p_code.setContent4(request.getParameter("content4"));
		jf_p_code.setContent5(request.getParameter("content5"));
		int count = jf_p_codeService.jf_p_codeSaveService(jf_p_code);
		return JSON.toJSONString(count); 
	}
	@RequestMapping("jf_p_codeUp")
	public String jf_p_codeUp(HttpServletRequest request , Model m){
		int code_id = Integer.parseInt(request.getParameter("code_id"));
		// Loads the entry by its numeric code_id and puts both the entry and the id into the model
		// for the edit form.
		Jf_p_code jf_p = jf_p_codeService.jf_p_codeFindIdService(code_id);
		m.addAttribute("jf_p_code", jf_p);
		m.addAttribute("code_id", code_id);
		return "sys/jf_p_codeTlUp";
	}
	@RequestMapping("jf_p_codeUpData")
	public String jf_p_codeUpData(HttpServletRequest request , Model m){
		Jf_p_code jf_p_code = new Jf_p_code();
		// code_id is set as the raw string here, while jf_p_codeUp parses it as an int.
		jf_p_code.setCode_id(request.getParameter("code_id"));
		jf_p_code.setP_code(request.getParameter("p_code"));
		jf_p_code.setCode_type(request.getParameter("code_type"));
		jf_p_code.setValue(request.getParameter("value"));
		jf_p_code.setName(request.getParameter("names"));
		jf_p_code.setDisp_sn(Integer.parseInt(request.getParameter("disp_sn")));
		jf_p_code.setContent1(request.getParameter("content1"));
		jf_p_code.setContent2(request.getParameter("content2"));
		jf_p_code.setContent3(request.getParameter("content3"));
		jf_p_code.setContent4(request.getParameter("content4"));
		jf_p_code.setContent5(request.getParameter("content5"));
		int count = jf_p_codeService.jf_p_codeUpService(jf_p_code);
		// The update count goes into the same edit view's model rather than a JSON body, so the
		// result shows on that page.
		m.addAttribute("count", count);
		return "sys/jf_p_codeTlUp";
	}
}
