/*
 * Manages the links between users and roles: it lists a user's role rows, deletes a row by id,
 * opens the add-role dialog with the user id in the request, and applies a new role selection.
 * setRoleUser compares the previously checked and newly selected role id lists, inserts rows for
 * added roles with ids taken from the current maximum plus one, and deletes rows for removed roles
 * by user and role id.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.RoleUserHg;
import com.jallarex.service.sys.RoleUserHgService;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

//用户角色关联
@Controller
@RequestMapping(value = "/roleUserHg")
public class RoleUserHgController {

    @Autowired
    private RoleUserHgService rhs;

    /**
     * 根据用户id查询对应的角色信息
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/listRoleUserHg", method = RequestMethod.POST,produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object listRoleUserHg(HttpServletRequest request) throws Exception {
        // The id parameter must be an integer; a missing or non-numeric value makes parseInt throw
        // before the service is called.
        Integer id = Integer.parseInt(request.getParameter("id"));
        List<RoleUserHg> list = rhs.listRoleUserHgService(id);
        return JSONArray.toJSONString(list);
    }

    /**
     * 根据角色用户表中的id对数据进行删除
     * @param request
     * @return
     */
    @RequestMapping(value = "/delRoleUserHg",method = RequestMethod.POST,produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object delRoleUserHg(HttpServletRequest request){
        String id = request.getParameter("id");
        RoleUserHg ruh = new RoleUserHg();
        ruh.setId(id);
        int count = rhs.delRoleUserHgService(ruh);
        // Returns the service's integer result as JSON text.
        return JSONArray.toJSONString(count);
    }

    /**
     * 打开添加角色页面，并传递userId的值
     * @param request
     * @return
     */
    @RequestMapping("/showAddRoleUser")
    public String showUserId(HttpServletRequest request){
        int id = Integer.parseInt(request.getParameter("id"));
        // Stored as a request attribute so the addRoleUserHg view can read the user id.
        request.setAttribute("id",id);
        return "sys/addRoleUserHg";
    }

    /**
     * 根据userId查询对应的roleId
     * @param request
     * @return
     */
    @RequestMapping("/getRoleId")
    @ResponseBody
    public Object getRoleId(HttpServletRequest request){
        int id = Integer.parseInt(request.getParameter("id"));
        List<RoleUserHg> list = rhs.listRoleUserHgService(id);
        return  JSONArray.toJSONString(list);
    }

    /**
     * 根据用户id新增或者修改角色信息
     * @param request
     * @return
     */
    @RequestMapping("/setRoleUser")
    @ResponseBody
    public synchronized Object setRoleUser(HttpServletRequest request){
        int userId = Integer.parseInt(request.getParameter("id"));//用户id
        String roleId = request.getParameter("check");//用户Id对应的角色
        String setRoleId = request.getParameter("set");//新选中的角色

        System.out.println("userId-------->"+userId);
        System.out.println("roleId-------->"+roleId);
        System.out.println("setRoleId-------->"+setRoleId);

        // Both parameters are comma-separated role ids, and Arrays.equals compares them in order,
        // so "1,2" against "2,1" counts as a change yet inserts and deletes nothing, returning 0.
        String[] roId = roleId.split(",");
        String[] setRid = setRoleId.split(",");
        int count = 0;

        //当选中的值和子项的值不一样时
        if(!Arrays.equals(roId,setRid)){
            //当选中的值是新增值时对数据进行插入
            for(String o : setRid){
                // Only roles selected now but absent before are inserted, and empty entries, such
                // as the one "".split(",") produces, are skipped.
                if(!Arrays.asList(roId).contains(o)){//对选中值和原值对比，判断是否需要添加
                    System.out.println("--->"+o);
                    if(!"".equals(o)){//防止出现空值进行添加
                        RoleUserHg ruh = new RoleUserHg();
                        //判断对用户角色表最大id是否为空，防止转换异常
                        if(rhs.maxRoleUserService()!=null&&!"".equals(rhs.maxRoleUserService())){
                            Integer rid = Integer.parseInt(rhs.maxRoleUserService()) + 1;
                            String id = String.valueOf(rid);
                            ruh.setId(id);
                        }else{
                            ruh.setId("1");
                        }
                        ruh.setRoleId(o);
                        ruh.setUserId(userId);
                        ruh.setDeleteBit(0);
                        rhs.addRoleUserHgService(ruh);
                        count++;
                    }
                }
            }
            //对数据进行删除操作
            for(String o : roId){
                // Roles present before but missing from the new selection are deleted by user and
                // role id, and count ends as inserts plus deletes: going from "1,2" to "2,3"
                // inserts 3, deletes 1 and returns 2.
                if(!Arrays.asList(setRid).contains(o)){
                    System.out.println("--->"+o);
                    RoleUserHg ruh = new RoleUserHg();
                    ruh.setUserId(userId);
                    ruh.setRoleId(o);
                    rhs.delRoleUserHgService(ruh);
                    count++;
                }
            }
        }else{
            // An unchanged selection returns 2 without touching the table.
            count = 2;//原有角色和新选中的角色一致时
        }
        return  JSONArray.toJSONString(count);
    }
}
