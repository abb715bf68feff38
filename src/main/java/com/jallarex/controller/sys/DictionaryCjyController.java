/*
 * Manages data dictionary entries through a paged list, add forms for top-level and child items,
 * an edit form, and add, update and delete endpoints. Top-level items are stored with parent id 0
 * and child items with the submitted parent id. Add and update both call selectDictionary first.
 * When it reports a match they return -1 without writing; otherwise they return the service's
 * write result.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.jallarex.pojo.sys.DictionaryCjy;
import com.jallarex.service.sys.DictionaryCjyService;
import com.jallarex.util.PageUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * "@description" 数据字典
 */
@Controller
@RequestMapping("/dictionary")
public class DictionaryCjyController {

	@Autowired
	private DictionaryCjyService objDictionaryCjyService;
	
	/**
	 * 
	 * @return 字典项展示页面
	 */
	@RequestMapping("/dictionary")
	public String dictionary(){
		return "sys/DictionaryCjy";
	}
	
	/**
	 * 
	 * @param page 当前页
	 * @param limit 每页显示条数
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/selList", produces = "application/json;charset=UTF-8")
	public PageUtil selUserList(@RequestParam("page") int page, @RequestParam("limit") int limit) {
		System.out.println("进入查询");
		//查询总条数
		int count = objDictionaryCjyService.queryTotal();
		//开始条数
		page=(page-1)*limit;
		// page is turned into a row offset before the query. For example, page 3 with limit 10
		// starts at row 20. The total is read separately so the pager can count all pages, not
		// just this one.
		List<DictionaryCjy> pageInfo = objDictionaryCjyService.findList(page, limit);
		// Fills the display text for delete bit 0 (有效) and 1 (无效). Any other value leaves
		// delete_bit2 as the service returned it.
		for (DictionaryCjy d : pageInfo) {
			if (d.getDelete_bit() == 0) {
				d.setDelete_bit2("有效");
			} else if (d.getDelete_bit() == 1) {
				d.setDelete_bit2("无效");
			}
		}
		// PageUtil.data receives both the total row count and the rows of the current page.
		return PageUtil.data(count, pageInfo);
	}
	
	/**
	 * 
	 * @return 主字典项添加页面
	 */
	@RequestMapping("/addDictionary")
	public String addDictionary(){
		return "sys/DictionaryCjyAdd";
	}
	
	/**
	 * 
	 * @return 子字典项添加页面
	 */
	@RequestMapping("/addZiDictionary")
	public String addZiDictionary(){
		return "sys/DictionaryCjyAddZi";
	}
	
	/**
	 * 
	 * @param dd 字典加项实体类
	 * @param request
	 * @return	添加结果，已存在返回-1
	 */
	@ResponseBody
	@RequestMapping("/add")
	public Object add(DictionaryCjy dd,HttpServletRequest request){
		
			// The bound dd has its name and code overwritten from the raw parameters, and its
			// parent id and delete bit are forced to 0. A missing or non-numeric sort_id makes
			// parseInt throw before the duplicate check.
			String name=request.getParameter("name");
			String code=request.getParameter("code");
			int sort_id=Integer.parseInt(request.getParameter("sort_id"));
			dd.setName(name);
			dd.setParent_id(0);
			dd.setDelete_bit(0);
			dd.setCode(code);
			dd.setSort_id(sort_id);
			//判断数据库中是否存在该对象
			int result=0;
			
			// result is -1 when selectDictionary returns a positive count, and otherwise the add
			// result. JSON.toJSON converts the int for the response body.
			int selectCode=objDictionaryCjyService.selectDictionary(dd);
			if(selectCode>0){
				result = -1;
			}else{
				result=objDictionaryCjyService.addDictionary(dd);
			}
			return JSON.toJSON(result);
		
	}
	
	/**
	 * 
	 * @param request
	 * @return 子字典项添加成功返回int
	 */
	
	@ResponseBody
	@RequestMapping("/addZi")
	public Object addZi(HttpServletRequest request){
		
			String name=request.getParameter("name");
			// parent_id is required here and places the new item under an existing entry. An
			// absent value makes parseInt throw.
			Integer parent_id=Integer.parseInt(request.getParameter("parent_id"));
			String code=request.getParameter("code");
			int sort_id=Integer.parseInt(request.getParameter("sort_id"));
           DictionaryCjy i = new DictionaryCjy();
           i.setName(name);
           i.setParent_id(parent_id);
           i.setDelete_bit(0);
           i.setCode(code);
           i.setSort_id(sort_id);
			//判断数据库中是否存在该对象
			int result=0;
			
			int selectCode=objDictionaryCjyService.selectDictionary(i);
			if(selectCode>0){
				result = -1;
			}else{
				result=objDictionaryCjyService.addDictionary(i);
			}
			return JSON.toJSON(result);
		
	}
	
	
	
	/**
	 * 
	 * @param request
	 * @param model
	 * @return 修改页面
	 */
	@RequestMapping("/shouUpd")
	public String showUpd(HttpServletRequest request,Model model){
		// Only the id goes into the model. The entry's fields are served separately by findUpd.
		Integer id=Integer.parseInt(request.getParameter("id"));
		model.addAttribute("id", id);
		return "sys/DictionaryCjyUpd";
	}
	
	/**
	 * 
	 * @param request
	 * @return	修改页面展示需要修改的信息
	 */
	@ResponseBody
	@RequestMapping("/findUpd")
	public Object findUpd(HttpServletRequest request){
		int id=Integer.parseInt(request.getParameter("id"));
		DictionaryCjy d=objDictionaryCjyService.findByid(id);
		System.out.println(JSON.toJSONString(d)); 
		return JSON.toJSONString(d); 
	}
	
	/**
	 * 
	 * @param request
	 * @param model
	 * @return 修改成功返回int类型msg
	 */
	@ResponseBody
	@RequestMapping("/updUserShow")
	public  Object updUserShow(HttpServletRequest request,Model model){
		// The id stays a string, and the delete bit is reset to 0, so saving an edit also marks
		// the entry valid.
		String id=request.getParameter("id");
		String name=request.getParameter("name");
		int parent_id=Integer.parseInt(request.getParameter("parent_id"));
		String code=request.getParameter("code");
		int sort_id=Integer.parseInt(request.getParameter("sort_id"));
		 DictionaryCjy i = new DictionaryCjy();
		 i.setId(id);
         i.setName(name);
         i.setParent_id(parent_id);
         i.setDelete_bit(0);
         i.setCode(code);
         i.setSort_id(sort_id);
		//判断数据库中是否存在该对象
			int result=0;
			
			// The same check as in add runs first: a positive count returns -1 and nothing is
			// updated.
			int selectCode=objDictionaryCjyService.selectDictionary(i);
			if(selectCode>0){
				result = -1;
			}else{
				result=objDictionaryCjyService.updDictionary(i);
			}
			return JSON.toJSON(result);
	}
	
	/**
	 * 
	 * @param req
	 * @param id 从数组,中拆分出id
	 * @return  删除成功返回int类型result
	 */
	@ResponseBody
	@RequestMapping("/dell")
	public Object delCjy(HttpServletRequest req,String id) {
		
		int result=-1;
		// A comma-separated value such as "3,7,9" becomes three ids for a single delete call, and
		// a null id makes split throw. The service's boolean is mapped to 1 for true and -1 for
		// false.
		String str[] = id.split(",");  //从,处分割字符串  
		if(objDictionaryCjyService.deleteDictionary(str)){
			result=1;
		}else{
			result=-1;
		}
		System.out.println("---->" + result);
		return JSON.toJSONString(result);
	}
	
}
