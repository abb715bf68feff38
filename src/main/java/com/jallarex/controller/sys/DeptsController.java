/*
 * Maintains the department tree. One endpoint returns a flat list of departments that the client
 * links into a tree by parent id. POST endpoints add, rename, delete and check departments, and
 * assign users to them. Each JSON endpoint hands its work to DeptsService and returns the result
 * as an already serialized JSON string, usually an int count. New department and department-user
 * rows get their id by reading the current maximum from the service and adding one, in a separate
 * call before the insert.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jallarex.pojo.sys.Dept;
import com.jallarex.pojo.sys.DeptUser;
import com.jallarex.service.sys.DeptsService;

import java.net.URLDecoder;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dept")
public class DeptsController {


    @Autowired
    private DeptsService ds;


    /**
     * 显示部门总表
     *
     * @return
     */
    @RequestMapping(value = "/showFindDept")
    public String showFindDept() {
        return "sys/findDept";
    }


    /**
     * 查询部门树/查询部门表
     *
     * @return
     */
    @RequestMapping(value = "/findDept", produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object findDept() {
        //新建数组对象存放所有部门
        JSONArray array = new JSONArray();

        // Each department is reduced to id, name and pId keys so the client can attach children to
        // parents by pId. The array is serialized here, so Spring writes the string as it stands.
        List<Dept> list = ds.listDeptParentService();
        for (Dept d : list) {
            //新建Json对象来存放查询到的数据
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("id", d.getDi());
            jsonObject.put("name", d.getDname());
            jsonObject.put("pId", d.getParentId());

            //把Json对象添加到数组中
            array.add(jsonObject);
        }
        String js = array.toJSONString();
        return js;
    }


    //新增部门
    @RequestMapping(value = "/addDept", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object addDept(HttpServletRequest request) throws Exception {
        // pId and name are URL-decoded again on top of the container's own decoding. A missing
        // parameter makes URLDecoder.decode throw a NullPointerException, which leaves through the
        // throws clause before anything is inserted.
        String pId = request.getParameter("pId");
        pId = URLDecoder.decode(pId, "utf-8");
        String name = request.getParameter("name");
        name = URLDecoder.decode(name, "utf-8");
        // Both the id and the sort order are the current maximum plus one. For example, a maximum
        // id of 41 and a maximum sort of 7 give the new row id 42 and sort 8. The layer is fixed
        // at 1, and delete bit 0 leaves the row active.
        int id = ds.maxDeptId();
        int sort = ds.maxDeptSortId();
        Dept d = new Dept();
        d.setDi(id + 1);
        d.setParentId(pId);
        d.setLayer(1);
        d.setDname(name);
        d.setSortId(sort + 1);
        d.setDeleteBit(0);
        int count = ds.addDeptService(d);
        System.out.println("\ufffd\ufffd\u04f2\ufffd\ufffd\ufffd--------\ufffd\ufffd" + count);
        // The insert count from the service goes back as JSON, for example "1".
        return JSONArray.toJSONString(count);
    }


    /**
     * 删除节点
     *
     * @return
     */
    @RequestMapping(value = "/delDept", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object delDept(HttpServletRequest request) throws Exception {
        String pid = request.getParameter("id");
        pid = URLDecoder.decode(pid, "utf-8");
        // A non-numeric id makes Integer.parseInt throw NumberFormatException before the delete
        // call is reached.
        int id = Integer.parseInt(pid);

        int count = ds.delDept(id);

        return JSONArray.toJSONString(count);

    }


    /**
     * 判断所修改节点下是否存在子节点
     *
     * @return
     */
    @RequestMapping(value = "/getDeptby", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object getDeptby(HttpServletRequest request) {
        // The answer is only the size of the list getDeptBy returns for this id, for example 0 or
        // 3, not the departments themselves. An absent or non-numeric id throws in parseInt.
        int pid = Integer.parseInt(request.getParameter("id"));
        List<Dept> list = ds.getDeptBy(pid);
        int count = list.size();

        return JSONArray.toJSONString(count);
    }


    /**
     * 修改节点名称
     *
     * @param request
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/updDept", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object updDept(HttpServletRequest request) throws Exception {
        String pId = request.getParameter("id");
        pId = URLDecoder.decode(pId, "utf-8");
        int id = Integer.parseInt(pId);

        String name = request.getParameter("name");
        name = URLDecoder.decode(name, "utf-8");

        // Only the name and the id are set on the Dept, so these two values are all the update
        // receives.
        Dept d = new Dept();
        d.setDname(name);
        d.setDi(id);
        int count = ds.updDeptService(d);

        return JSONArray.toJSONString(count);
    }


    /**
     * 查询部门名称
     */
    @RequestMapping(value = "/selDeptName", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object listDeptName() {
        List<Dept> list = ds.listDeptNameService();
        return JSONArray.toJSONString(list);

    }


    @RequestMapping(value = "/selDeptDame", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object selDeptName(HttpServletRequest request) {
        // The dname parameter is used raw, without the extra URL decoding that the add and rename
        // endpoints apply.
        Dept d = ds.selDeptNameService(request.getParameter("dname"));

        return JSONArray.toJSONString(d);
    }


    /**
     * 人员调整对话框显示
     *
     * @return
     */
    @RequestMapping(value = "/showAddDeptUser")
    public String showAddDeptUser(HttpServletRequest request) {
        // The parsed id is stored as a request attribute for the addDeptUser view to read. This
        // view name has no sys/ prefix, unlike the other views here.
        int id = Integer.parseInt(request.getParameter("id"));
        request.setAttribute("id", id);
        return "addDeptUser";
    }


    /**
     * 新增部门成员
     *
     * @return
     */
    @RequestMapping(value = "/addDeptUser", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object addDeptUser(HttpServletRequest request) {
        // The id parameter becomes the user id, while deptId stays a string. The new link row gets
        // the service's maximum id plus one, dept type 1 and delete bit 0.
        int id = Integer.parseInt(request.getParameter("id"));
        String deptId = request.getParameter("deptId");

        int mid = ds.maxDeptUserService();
        DeptUser du = new DeptUser();
        du.setId(mid + 1);
        du.setUserId(id);
        du.setDeptId(deptId);
        du.setDeptType(1);
        du.setDeleteBit(0);

        int count = ds.addDeptUserService(du);


        return JSONArray.toJSONString(count);


    }


   @RequestMapping(value = "/getDeptId")
   @ResponseBody
   public Object getDeptId(HttpServletRequest request){
		// Returns, as a JSON array, the department-user rows the service lists for this numeric
		// id.
		int id = Integer.parseInt(request.getParameter("id"));
		List<DeptUser> list = ds.listDeptUserService(id);



		return JSONArray.toJSONString(list);

	}

    /**
     * 新增父节点
     *
     * @return
     *///	对combotree树添加数据
    @RequestMapping(value = "/addDeptParent", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object addDeptParent(HttpServletRequest request) {
        // A missing or empty name skips the insert and returns -1, which callers can tell apart
        // from an insert count of 0 or 1.
        int count = 0;
        String name = request.getParameter("name");

        if (name != null && !name.isEmpty()) {

            int id = ds.maxDeptId();
            // A top-level department gets parent "0" and the global maximum id plus one. Its sort
            // id is one past maxDeptSortIdPid, not the overall sort maximum that addDept uses.
            int sortPid = ds.maxDeptSortIdPid();
            Dept d = new Dept();
            d.setDi(id + 1);
            d.setParentId("0");
            d.setLayer(1);
            d.setDname(name);
            d.setSortId(sortPid + 1);
            d.setDeleteBit(0);

            count = ds.addDeptParentService(d);
            System.out.println("count------->" + count);
        } else {
            count = -1;
        }
        return JSONArray.toJSONString(count);
    }


    /**
     * 判断新增父节点的名称是否重复
     *
     * @return
     */
    @RequestMapping(value = "/getDeptName", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    @ResponseBody
    public Object getDeptName(HttpServletRequest request) {
        String pId = request.getParameter("pId");
        String name = request.getParameter("name");

        // Parent id and name go to the service unchanged and undecoded, and the service's count of
        // matching departments is returned as JSON.
        int count = ds.countDeptNameService(pId, name);
        System.out.println("count---->" + count);

        return JSONArray.toJSONString(count);

    }


}
