/*
 * Serves the staff-member screens: a paged JSON list with optional filters, add, delete by flag,
 * edit form and save, password reset, and a login-code check. Each handler reads plain request
 * parameters, fills UserHg and DeptUser objects and passes them to UserHgService. The add, delete
 * and save handlers write both the member row and its member-to-department link row, then return
 * the two affected-row counts summed as JSON. New keys are the service's current maxima plus one,
 * so the adds are run one at a time.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.DeptUser;
import com.jallarex.pojo.sys.UserHg;
import com.jallarex.service.sys.UserHgService;
import com.jallarex.util.StringUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller//控制器类
@RequestMapping("userHg")//父路径
public class UserHgController {
	/**
	 * Single service through which every handler reads and writes members and their department
	 * links.
	 */
	@Autowired
	private UserHgService uhs;
	/**
	 * Plain default password; InitUserHgPassWord hashes it before passing it on for storage.
	 */
	public static final String PASS="888888";

	
	//1.人员信息展示
		//<editor-fold defaultstate="collapsed" desc="listUser(人员信息展示)">
		@RequestMapping(value="listUser",method = RequestMethod.POST,produces="application/json;charset=UTF-8")//请求路径
		@ResponseBody
		public Object listUser(HttpServletRequest request,@RequestParam("page")int page,@RequestParam("limit")int limit) throws Exception {
			// Filters are optional; a missing or empty value counts as not given in the branches
			// below.
			String name=request.getParameter("name");
			String roleName=request.getParameter("roleName");
			String id=request.getParameter("id");
			
			System.out.println("id----------->"+id);
			System.out.println("roleName----------->"+roleName);
			System.out.println("name----------->"+name);
			// Row offset for the page: page 3 with limit 10 gives 10*(3-1)=20 rows skipped, and
			// page 1 gives 0.
			int before=limit*(page-1);
			List<UserHg> list=null;
			//判断是否输入了搜索条件
			if((name!=null&&!name.equals(""))||(roleName!=null&&!roleName.equals(""))||(id!=null&&!id.equals(""))) {
					// In the filtered branch, listFindUser takes every case except an empty name
					// with both roleName and id given, which alone reaches listFindRole; for
					// example, roleName alone still goes to listFindUser.
					if((name!=null&&!name.equals(""))||(roleName==null||roleName.equals(""))||(id==null||id.equals(""))) {//按人员条件查询
						list=uhs.listFindUserService(id, name, roleName, before, limit);
				}else {//判断是否单独输入roleName和id
						list=uhs.listFindRoleService(id, roleName, before, limit);	
					}
			}else {//判断角色名、职务、人员id都没有输入内容
				// No filter was given, so id here is null or empty and is passed on as it is.
				list=uhs.listFindUserBy(id,before,limit);
			}
			// The total always applies all three filters, whichever list query ran, so the count
			// and the page rows come from separate queries.
			int count=uhs.count(id, name, roleName);	
			String js=JSONArray.toJSONString(list);
			// Hand-built envelope: code 0, empty msg, count as the filtered total and data as the
			// JSON array of this page's rows.
			String jso="{\"code\":0,\"msg\":\"\",\"count\":"+count+",\"data\":"+js+"}";
			return jso;
		}
	//</editor-fold>
	  
	  //2.人员信息新增页面跳转
		//<editor-fold defaultstate="collapsed" desc="showAddUser(人员信息新增页面跳转)">
		@RequestMapping("/showAddUser")
		public String showAddUser(HttpServletRequest request) {
			//获得部门id
			String id=request.getParameter("deptId");
			// The department id is handed to the view sys/addUserHg as request attribute id.
			request.setAttribute("id",id);
			System.out.println("deptid----->"+id);
			return "sys/addUserHg";
		}
		//</editor-fold>
		
		//3.人员信息新增数据保存
		//<editor-fold defaultstate="collapsed" desc="addUser(人员信息新增数据保存)">
				@RequestMapping("/addUser")
				@ResponseBody
				public synchronized Object addUser(HttpServletRequest request) {
					// Both keys are the current maximum plus one; synchronized makes concurrent
					// adds through this controller read and use the maxima one call at a time.
					int id=uhs.maxUserHgService()+1;//主键id
					int did=uhs.maxDeptUserService()+1;//人员部门中间表主键id
					String loginCode = request.getParameter("loginCode");//登陆账号
					String password = request.getParameter("password");//登陆密码
					String name = request.getParameter("name");//姓名
					String spellCode = request.getParameter("spellCode");//拼音码
					String userType = request.getParameter("userType");//人员类型
					// The Deptname parameter is what gets stored as the link row's department id.
					String deptname=request.getParameter("Deptname");//人员归属部门
					String phonenumber=request.getParameter("phonenumber");//手机号码
					String spare1 = request.getParameter("test20");//备注
					String userDate = request.getParameter("userDate");//出生日期
					//人员部门中间表新增
					DeptUser du=new DeptUser();
					du.setId(did);
					du.setUserId(id);
					du.setDeptId(deptname);
					// A new link starts with type 0 and delete flag 0, and points at the new
					// member through userId.
					du.setDeptType(0);
					du.setDeleteBit(0);
					int ducount=uhs.addDeptUserService(du);
					//新增人员信息
					UserHg userHg=new UserHg();
					userHg.setId(id);
					userHg.setLoginCode(loginCode);
					// Only the hashed form of the submitted password is put on the member.
					userHg.setPassword(StringUtil.hashPassword(password));
					userHg.setUname(name);
					userHg.setSpellCode(spellCode);
					userHg.setUserType(userType);
					userHg.setPhoneNumber(phonenumber);
					userHg.setSpare1(spare1);
					userHg.setUserDate(userDate);
					userHg.setDeleteBit(0);
					userHg.setDisableBit(0);
					int ucount=uhs.addUserHgService(userHg);
					// Sum of affected rows; for example, 1 + 1 = 2 when each insert reports one
					// row, and the client gets that number as JSON.
					int count=ducount+ucount;
					return JSONArray.toJSONString(count);
				}
				//</editor-fold>
				
				//4.人员信息删除
						//<editor-fold defaultstate="collapsed" desc="delUserHg(人员信息删除)">
						@RequestMapping("/delUserHg")
						@ResponseBody
						public Object delUserHg(HttpServletRequest request) {
							//获得数据的id
								int id=Integer.parseInt(request.getParameter("id"));
							//人员部门中间表的删除
								DeptUser du=new DeptUser();
								// Delete flag 1 is sent for both the link object and the member
								// object, and both are keyed by the same request id.
								du.setDeleteBit(1);//数据删除
								du.setId(id);
								int ducount=uhs.delDeptUserService(du);
						    //人员信息的删除
								UserHg uh=new UserHg();
								uh.setDeleteBit(1);
								uh.setId(id);
								int uhcount=uhs.delUserHgService(uh);
								// Summed affected rows of the two calls, as in addUser.
								int count=ducount+uhcount;
								return JSONArray.toJSONString(count);
						}
						//</editor-fold>
						
						//5.人员信息修改页面查询
						//<editor-fold defaultstate="collapsed" desc="showUser(人员信息修改页面跳转)">
						@RequestMapping("/showUser.id")
						public String showUserId(HttpServletRequest request,Model model) {
							//获得数据的id
							int id=Integer.parseInt(request.getParameter("id"));
							UserHg user=uhs.selUserHgService(id);
							// The loaded member reaches the edit view as model attribute obj.
							model.addAttribute("obj",user);
							return "sys/updUserHg";
						}
						//</editor-fold>
						
						//6.人员信息修改保存
						//<editor-fold defaultstate="collapsed" desc="updUserHg(人员信息修改保存)">
						@RequestMapping("/updUserHg")
						@ResponseBody
						public Object updUserHg(HttpServletRequest request) {
							//获得修改数据（登录账号、姓名、拼音码、人员类型、归属部门、手机号码、出生日期）和数据的id
							int id=Integer.parseInt(request.getParameter("id"));
							String loginCode=request.getParameter("loginCode");//登录账号
							String name=request.getParameter("name");//姓名
							String spellCode=request.getParameter("spellCode");//拼音码
							String userType=request.getParameter("userType");//人员类型
							String deptname=request.getParameter("Deptname");//归属部门
							String phoneNumber=request.getParameter("phonenumber");//手机号码
							String userDate=request.getParameter("userDate");//出生日期
							//获得部门人员主键id
							int deptId=uhs.getDeptUserService(id);
							//修改人员信息
							UserHg uh=new UserHg();
							// Password is left unset here; only the listed fields and the id are
							// given for the update.
							uh.setLoginCode(loginCode);
							uh.setUname(name);
							uh.setSpellCode(spellCode);
							uh.setUserType(userType);
							uh.setPhoneNumber(phoneNumber);
							uh.setUserDate(userDate);
							uh.setId(id);
							int uhcount=uhs.updUserHgService(uh);
							//修改部门人员中间表信息
							DeptUser du=new DeptUser();
							du.setDeptId(deptname);
							// The link row is addressed by the key looked up from the member id,
							// not by the member id itself.
							du.setId(deptId);
							int ducount=uhs.updDeptUserService(du);
							// Summed affected rows of the member update and the link update.
							int count=uhcount+ducount;
							return JSONArray.toJSONString(count);
							
						}
						//</editor-fold>
						
						//7.初始化密码为888888
						//<editor-fold defaultstate="collapsed" desc="InitUserHgPassWord(初始化密码为888888)">
						@RequestMapping("/InitUserHgPassWord")
						@ResponseBody
						public Object InitUserHgPassWord(HttpServletRequest request) {
							//获得传回的数据id
							int id=Integer.parseInt(request.getParameter("id"));
							UserHg uh=new UserHg();
							// The reset stores the hash of PASS for the given id; count is the
							// number of affected rows.
							uh.setPassword(StringUtil.hashPassword(PASS));
							uh.setId(id);
							int count=uhs.InitUserHgPassWordService(uh);
							return JSONArray.toJSONString(count);
							
						}
						//</editor-fold>
						
						//8.校验登录账号是否存在
						//<editor-fold defaultstate="collapsed" desc="getLogin（校验登录账号是否存在）">
						@RequestMapping(value="getLogin",method = RequestMethod.POST,produces="application/json;charset=UTF-8")//请求路径
						@ResponseBody
						public Object getLogin(HttpServletRequest request) {
						    String login=request.getParameter("login");
						    // Count of members with this login code, returned as a bare JSON
						    // number.
						    int count=uhs.getUserLoginService(login);
						    return JSONArray.toJSONString(count);
						}
						
						//</editor-fold>

}
