/*
 * Shows the log page and serves paged, filtered log rows as a JSON string in the form code, msg,
 * count, data, built by hand around the fastjson array. The rows and the total are fetched with
 * the same filters, so count covers every matching row while data holds only one page.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.JfLogTl;
import com.jallarex.service.sys.Jf_logTlService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/jf_log")
public class Jf_logTlController {
	@Autowired
	private Jf_logTlService jf_logService;

	@RequestMapping("/jf_logIndex")
	public String jf_logIndex(HttpServletRequest request , Model m){	
		return "sys/jf_logTl";

	}

	@ResponseBody
	@RequestMapping("/jf_logFind")
	public String jf_logFind(HttpServletRequest request , Model m){
		//接收条数
		int limit = Integer.parseInt(request.getParameter("limit"));
		//接收第几页
		int curr = Integer.parseInt(request.getParameter("page"));
		//开始
		int limitOne = (curr-1)*limit;
		//IP
		String ip = request.getParameter("ip");
		//开始日期
		String book_date = request.getParameter("book_date");
		// An absent or empty log_type becomes 0, which is still passed to the service as the type
		// filter.
		int log_type=0;
		//日志类型
		if(request.getParameter("log_type")!=null&&!request.getParameter("log_type").isEmpty()){
		 log_type = Integer.parseInt(request.getParameter("log_type"));
		}else{
			 log_type = 0;
		}
	
		//结束日期
		String book_dateEnd = request.getParameter("book_dateEnd");
		List<JfLogTl> list = jf_logService.findJf_log(ip, log_type, book_date, book_dateEnd, limitOne, limit);
		int count= jf_logService.findServiceCount(ip, log_type, book_date, book_dateEnd);
		// ids numbers the rows from 1 within the page, so page 2 also starts at 1. Types 1 and 2
		// get 登录 and 登出, and any other type gets no label.
		for (int i = 0; i < list.size(); i++) {
			JfLogTl jfLogTl = list.get(i);
			jfLogTl.setIds(i+1);//序号为数据行数排序
			if(jfLogTl.getLog_type()==1){
				jfLogTl.setLog_types("登录");
			}else if(jfLogTl.getLog_type()==2){
				jfLogTl.setLog_types("登出");
			}
		}
		String js = JSONArray.toJSONString(list);
		// code is always 0 and msg always empty. For example, count 25 with two rows gives
		// {"code":0,"msg":"","count":25,"data":[...]}.
		String jso = "{"+"\"code\":0,"+"\"msg\":\"\","+"\"count\":"+count+","+"\"data\":"+js+"}";
		return jso;
	}

}
