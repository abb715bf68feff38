/*
 * Serves the role-management screens: a few handlers return view names for the role page and its
 * add and edit dialogs, and the rest answer Ajax calls with JSON text built either by fastjson or
 * by string concatenation. Role create, edit and delete go through JfRoleService, with name
 * clashes checked by looking the role up by name and by id before the write. The permission tree
 * endpoints walk modules, sub-modules and menus from three services and hand-assemble nested
 * title/value/data nodes, marking menus checked from the role's role-menu rows. The operation
 * endpoint then replaces a role's role-menu rows with the submitted selection, allocating ids from
 * the current maximum.
 */
package com.jallarex.controller.sys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.pojo.sys.JfRole;
import com.jallarex.pojo.sys.JfRoleMenu;
import com.jallarex.service.sys.JfMenuService;
import com.jallarex.service.sys.JfModuleService;
import com.jallarex.service.sys.JfRoleMenuService;
import com.jallarex.service.sys.JfRoleService;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/role")
public class RoleHtController {

    @Autowired
    private JfModuleService jfModuleService;

    @Autowired
    private JfRoleService jfRoleService;

    @Autowired
    private JfMenuService jfMenuService;

    @Autowired
    private JfRoleMenuService jfRoleMenuService;

    /**
     * 角色管理页面
     * @return
     */
    @RequestMapping("role.html")
    public String role(){
        // Returns a view name rather than a body, so the view resolver renders the template;
        // addRoles and updRoles below work the same way for the dialogs.
        return "sys/userInfomation";
    }

    /**
     * 角色管理添加角色弹框页面
     * @return
     */
    @RequestMapping("addRoles")
    public String addRoles(){
        return "sys/addRoles";
    }

    /**
     * @Description 修改角色弹框
     **/
    @RequestMapping("updRoles")
    public String updRoles(){
        return "sys/updRoles";
    }

    /**
     * 角色管理权限表格数据
     * @param logincode
     * @return
     */
    @RequestMapping(value = "/jfModuleData")
    @ResponseBody
    public Object jfModuleData(String logincode){
        List<Module> listJfModule = jfModuleService.listJfModule(logincode);
        String json = JSONArray.toJSONString(listJfModule);
        // Wraps the list in a code/msg/data envelope by concatenation; code 0 with an empty msg is
        // the only status produced, and an empty list gives data as [].
        String jso = "{\"code\":0,\"msg\":\"\",\"data\":"+json+"}";
        return jso;
    }

    /**
     * 角色管理表格数据
     * @param logincode
     * @return
     */
    @RequestMapping(value = "/jfRoleData")
    @ResponseBody
    public Object jfRoleData(String logincode){
        List<JfRole> listJfRole = jfRoleService.listJfRole(logincode);
        String json = JSONArray.toJSONString(listJfRole);
        String jso = "{\"code\":0,\"msg\":\"\",\"data\":"+json+"}";
        return jso;
    }
    /**
     * @Description 角色添加
     * @Param roleName-----角色名
     * @Param remark-------备注
     * @return exist----角色已存在
     * @return exit-----添加失败
     * @return success--添加成功
     **/
    @RequestMapping(value = "/addJfRoleData")
    @ResponseBody
    public synchronized Object addJfRoleData(@RequestParam(value = "roleName",required = false)String roleName,
                                @RequestParam(value = "remark",required = false)String remark){
        //通过maxId()函数得到角色表最大ID
        String maxId = jfRoleService.maxId();
        //将Id转换成整数，加1后转化成string类型
        String newId = String.valueOf(Integer.parseInt(maxId) + 1);

        //给pojo类JfRole赋值
        JfRole jfRole = new JfRole();
        // The method is synchronized, so concurrent calls on this controller instance read the
        // maximum and insert one at a time and do not compute the same next id here; for example a
        // maximum of "7" gives the new id "8". The id is computed before the duplicate check, but
        // nothing is written when the name is rejected.
        jfRole.setId(newId);
        jfRole.setRoleName(roleName);
        jfRole.setRemark(remark);
        //判断所添加角色是否存在
        JfRole jfRole2 = jfRoleService.listJfRoleByRoleName(roleName,null);
        if (jfRole2 != null){
            // Any existing role with the same name ends the request with the quoted JSON string
            // "exist" before anything is written.
            return JSON.toJSONString("exist");
        }
        //调用添加角色方法
        Boolean flag = jfRoleService.addJfRole(jfRole);
        // The reply is serialized as a quoted JSON string: "success" when addJfRole reports true,
        // "exit" when it reports false.
        String data = "";
        if (flag){
            data = "success";

        }else if (flag == false){
            data = "exit";

        }
        return JSON.toJSONString(data);

    }
    /**
     * @Description 角色管理表格中根据条件查看
     * @Param roleName-----角色名
     * @Param id------------角色id
     **/
    @RequestMapping(value = "listJfRoleByCondition",produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object listJfRoleByCondition(@RequestParam(value = "id",required = false)String id,
                                        @RequestParam(value = "roleName",required = false)String roleName) throws UnsupportedEncodingException {

        List<JfRole> listJfRoleBy = jfRoleService.listJfRoleByCondition(id,roleName);
        String json = JSONArray.toJSONString(listJfRoleBy);
        String jso = "{\"code\":0,\"msg\":\"\",\"data\":"+json+"}";
        return jso;
    }

    /**
     * @Description 角色管理表格中根据id修改信息
     * @Param id--------角色id
     * @Param remark----备注
     * @Param roleName--角色名
     * @return exist----角色名已存在
     * @return exit-----修改失败
     * @return success--修改成功
     **/
    @RequestMapping(value = "updJfRoleData",produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object updJfRoleData(@RequestParam(value = "roleName",required = false)String roleName,
                                @RequestParam(value = "remark",required = false)String remark,
                                @RequestParam(value = "id",required = false)String id){
        JfRole jfRole = new JfRole();
        jfRole.setId(id);
        jfRole.setRemark(remark);
        jfRole.setRoleName(roleName);
        //判断所修改的角色是否存在
        JfRole jfRole2 = jfRoleService.listJfRoleByRoleName(roleName,null);
        //根据id存在的角色名判断是否所修改角色存在
        JfRole jfRole3 = jfRoleService.listJfRoleByRoleName(null,id);
        // A name match is only a conflict when it belongs to another role: jfRole3 holds the role
        // currently stored under this id, so saving role 3 under its own name "admin" passes,
        // while renaming it to a name held by role 5 returns "exist".
        if (jfRole2 != null){
            if (!roleName.equals(jfRole3.getRoleName())){
                return JSON.toJSONString("exist");
            }
        }
        Boolean flag = jfRoleService.updJfRole(jfRole);
        String data = "";
        if (flag){
            data = "success";

        }else if (flag == false){
            data = "exit";

        }
        return JSON.toJSONString(data);


    }

    /**
     * @Description 删除表格中的数据
     * @Param id----------角色id
     * @return exit-----删除失败
     * @return success--删除成功
     **/
    @RequestMapping(value = "delJfRoleData",produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object delJfRoleData(@RequestParam(value = "id",required = false)String id){
        //查询角色权限表中该角色id对应的数据
        List<JfRoleMenu> listJfRoleMenus = jfRoleMenuService.listJfRoleMenuByRoleId(id);
        System.out.println(listJfRoleMenus.size());
        Boolean flag;
        String data = "";
        //如果角色权限表中存在该角色id，则根据id修改两个表中的数据
        if (listJfRoleMenus.size() != 0){
            //修改角色权限表
            Boolean flags = jfRoleMenuService.updateJfRoleMenuByRoleId(id);
            //修改角色表
            flag = jfRoleService.updateJfRoleByRoleId(id);
            // Both updates run before the result is checked; the answer is "success" only if both
            // report true, and "exit" if either reports false.
            if(flag && flags){
                data = "success";

            } else if(!flag || !flags){
                data = "exit";

            }
        }else {
            //不存在角色权限表中修改id,直接修改角色表即可
            flag = jfRoleService.updateJfRoleByRoleId(id);
            // With no role-menu rows only the role table is updated, and its flag alone decides
            // the answer.
            if (flag){
                data = "success";

            }else if (!flag){
                data = "exit";

            }
        }
        return JSON.toJSONString(data);
    }

    /**
     * @Description 模块树形
     * @return 模块树形json数据
     **/
    @RequestMapping(value = "tree",produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object tree(@RequestParam(value = "id",required = false)String id){
        //定义一个空字符串以拼接json数据
        StringBuffer str = new StringBuffer("[");
        //查询所有父id=0的数据
        List<Module> listJfModule = jfModuleService.listJfModuleByParentId("0");
        System.out.println(JSON.toJSON(listJfModule));
        if(listJfModule.size() != 0){
            //循环父id=0得到下一级父ID------------------》例如id=1
            for (int i=0;i<listJfModule.size();i++){
                // Each top-level module (parent id "0") becomes a node; if it has sub-modules its
                // data holds one node per sub-module, otherwise it is emitted with "disabled" and
                // empty data.
                Module jfModule = listJfModule.get(i);
                //根据得出的下一级父id=1循环添加
                List<Module> subModules = jfModuleService.listJfModuleByParentId(jfModule.getId());
                if(subModules.size() != 0){
                    //记录已处理的下一级模块数量
                    int count = 0;
                    // Example shape for module 1 with sub-module 12 (menus 1201, 1202) and
                    // sub-module 13 (no menus):
                    // {"value":"1","data":[{"value":"12","data":[{"value":"1201",...},{"value":"1202",...}]},{"value":"13","disabled":"true","data":[]}]},
                    // with titles taken from the names.
                    str.append("{\"title\":\""+jfModule.getName()+"\",\"value\":\""+jfModule.getId()+"\",\"data\":[");
                    //循环父id=1得到下一级父ID----------------->例如id=12----------------》例如：系统管理
                    for(int j=0;j<subModules.size();j++){
                        System.out.println(JSON.toJSON(subModules));
                        Module subModule = subModules.get(j);
                        //查询菜单表中该模块所对应的数据
                        List<JfMenu> listJfMenu = jfMenuService.listByModuleId(subModule.getId());
                        if (listJfMenu.size() != 0){
                            // A sub-module with menus gets one leaf per menu, each with an empty
                            // data array, so the tree stops at the menu level.
                            str.append("{\"title\":\""+subModule.getName()+"\",\"value\":\""+subModule.getId()+"\",\"data\":[");
                            //循环查询出的数据
                            for (int k=0;k<listJfMenu.size();k++){
                                JfMenu jfMenu = listJfMenu.get(k);
                                str.append("{\"title\":\""+jfMenu.getMenuName()+"\",\"value\":\""+jfMenu.getMenuId()+"\",\"data\":[]}");
                                if (k<listJfMenu.size()-1){
                                    str.append(",");
                                }
                            }
                            // The separator after a sub-module with menus depends on its position
                            // j; the no-menu branch below tests count instead, but count rises
                            // once per iteration in both branches, so it equals j there too.
                            if(j <  subModules.size()-1){
                                str.append("]},");
                            }else{
                                str.append("]}");
                            }
                            //已处理数量+1
                            count++;
                        }else if(listJfMenu.size() == 0){
                            // Sub-modules without menus are emitted disabled so they show in the
                            // tree but carry no selectable children.
                            str.append("{\"title\":\""+subModule.getName()+"\",\"value\":\""+subModule.getId()+"\",\"disabled\":\"true\",\"data\":[]}");
                            //如果无菜单需要考虑逗号
                            if (count < subModules.size()-1){
                                str.append(",");
                            }
                            //已处理数量+1
                            count++;
                        }
                    }
                    // Closes the sub-module array and the top-level node opened before the inner
                    // loop.
                    str.append("]}");
                }else{
                    str.append("{\"title\":\""+jfModule.getName()+"\",\"value\":\""+jfModule.getId()+"\",\"disabled\":\"true\",\"data\":[]}");
                }
                // Commas go between top-level nodes only, so the array built here closes cleanly
                // at the final "]".
                if(i <  listJfModule.size()-1){
                    str.append(",");
                }
            }
            }

        str.append("]");

        String strs = str.toString();
        // The assembled text is passed to JSONArray.toJSON and returned as the body with the
        // declared JSON content type.
        return JSONArray.toJSON(strs);
    }

    /**
     * @Description 模块树形根据角色id变换
     * @Param id----------角色id
     * @Param logincode---登录编码
     * @return 树形json数据
     **/
    @RequestMapping(value = "treeById",produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object treeById(@RequestParam(value = "id",required = false)String id,String logincode){
        //定义一个空字符串以拼接json数据
        StringBuffer str = new StringBuffer("[");
        //根据logincode查询模块数据
        List<Module> listJfModule = jfModuleService.listJfModule(logincode);
        //存放角色中已有的数据的个数，用来与对应模块id的菜单数量做比较
        int count = 0;
        //通过角色id去查询出对应表中的数据，为判断添加权限做准备
        List<JfRoleMenu> listJfRoleMenu = jfRoleService.listJfRoleMenuByRoleId(id);
        // Each module is rebuilt with fresh buffers, and count is reset so it counts only this
        // module's menus held by the role.
        for (int i=0;i<listJfModule.size();i++){
            count = 0;
            StringBuffer checkedIds = new StringBuffer("");
            StringBuffer uncheckedIds = new StringBuffer("");
            List<String> menuIds = new ArrayList<String>();
            Module jfModule = listJfModule.get(i);
            //根据得到的父id查询出对应模块的菜单数据
            List<JfMenu> listJfMenu = jfModuleService.listJfMenuById(jfModule.getId());
            for (int l=0;l<listJfMenu.size();l++){
                JfMenu jfMenu = listJfMenu.get(l);
                menuIds.add(jfMenu.getMenuId());
            }
            //拼接模块返回数据
            str.append("{\"title\":\""+jfModule.getName()+"\",\"value\":\""+jfModule.getId()+"\",\"data\":[");
            //循环角色对应关系表中的数据
            for (int y=0;y<listJfRoleMenu.size();y++){
                // Every role-menu row is tested against every module: the menu is looked up to
                // read its module id, and on a match its menu id plus a trailing comma goes into
                // checkedIds and count rises.
                JfRoleMenu jfRoleMenu = listJfRoleMenu.get(y);
                //根据取到的角色对应关系表中的菜单ID查询出菜单表中对应的数据，取出ModuleId
                String moduleId = jfMenuService.listJfMenuByMenuId(jfRoleMenu.getMenuId()).getModuleId();
                //判断循环到的ModuleId与第一层循环到的模块id是否相等
                if (moduleId.equals(jfModule.getId())){
                    //相等则记录菜单id
                    checkedIds.append(jfMenuService.listJfMenuByMenuId(jfRoleMenu.getMenuId()).getMenuId()+",");
                    //计数
                    count++;
                }
            }
            //该模块菜单部分被选中时，则进行树形填装
                if (count < listJfMenu.size() && count != 0){
                        //<------------------------------------------------>以下是根据角色对应权限返回关系进行树形变换，key
                        //菜单数大于0已选中，小于菜单数的部分修改状态为取消，菜单id依然保存

                        String checkedText = checkedIds.toString().substring(0,checkedIds.toString().length()-1);
                        //最终呈现出已选menuId
                        String[] checkedMenuIds = checkedText.split(",");
                        // Stripping the trailing comma and splitting gives the checked ids; for a
                        // module with menus A, B, C where the role holds only A, this yields [A],
                        // and the loop below builds unchecked text "B,C".
                        List<String> checkedList = Arrays.asList(checkedMenuIds);
                        //取消处理
                        for (String menuId:menuIds) {
                            if (!checkedList.contains(menuId)){
                                //拼接所有不属于以选择的菜单ID
                                uncheckedIds.append(menuId+",");
                            }
                        }
                        // Unchecked ids are the module's menu ids absent from the checked list,
                        // with their trailing comma removed the same way.
                        String uncheckedText = uncheckedIds.toString().substring(0,uncheckedIds.length()-1);
                        String[] uncheckedMenuIds = uncheckedText.split(",");
                        //选中
                        for (int q=0;q<checkedMenuIds.length;q++){
                            str.append("{\"title\":\""+jfMenuService.listJfMenuByMenuId(checkedMenuIds[q]).getMenuName()+"\",\"value\":\""+checkedMenuIds[q]+"\",\"checked\":\"true\",\"data\":[]}");
                            // q <= length-1 holds for every index, so each checked entry,
                            // including the last, is followed by a comma before the unchecked
                            // entries are appended.
                            if (q<=checkedMenuIds.length - 1){
                                str.append(",");
                            }
                        }
                        //取消
                        for (int r=0;r<uncheckedMenuIds.length;r++){
                            // Unchecked menus carry no checked flag, and r <= length-2 puts commas
                            // only between them, leaving none after the last.
                            str.append("{\"title\":\""+jfMenuService.listJfMenuByMenuId(uncheckedMenuIds[r]).getMenuName()+"\",\"value\":\""+uncheckedMenuIds[r]+"\",\"data\":[]}");
                            if (r<=uncheckedMenuIds.length - 2){
                                str.append(",");
                            }
                        }
                        //需要判断是否有下一个大括号，如果参数小于listJfModule.size()-1,则该语句的菜单最后一个大括号为","，否则为"]"
                        if(i <=  listJfModule.size()-2){
                            // Modules other than the last close with "]}," and the last one closes
                            // with "]}"; the two conditions split i at size-2.
                            str.append("]},");
                        }else if(i >  listJfModule.size()-2){
                            str.append("]}");
                        }
                        //<------------------------------------------------------------------->以上----------------------------------
                }else{
                    //总菜单数等于count表达该模块前台树形需要全部选中
                    if (count ==listJfMenu.size()){
                        //该模块菜单全被选中
                        for (int w=0;w<listJfMenu.size();w++){
                            // count equal to the menu total means every menu is checked; a module
                            // with no menus also lands here, with count and size both 0, giving an
                            // empty data array.
                            JfMenu jfMenu = listJfMenu.get(w);
                            str.append("{\"title\":\""+jfMenu.getMenuName()+"\",\"value\":\""+jfMenu.getMenuId()+"\",\"checked\":\"true\",\"data\":[]}");
                            //如果有下一个菜单则添加","，否则不添加
                            if (w<=listJfMenu.size() - 2){
                                str.append(",");
                            }
                        }
                        //需要判断是否有下一个大括号，如果参数小于listJfModule.size()-1,则该语句的菜单最后一个大括号为","，否则为"]"
                        if(i <=  listJfModule.size()-2){
                            str.append("]},");
                        }else if(i >  listJfModule.size()-2){
                            str.append("]}");
                        }
                        //如果count==0则表明该模块下的所有菜单都不在该角色对应表中
                    }else if (count == 0){
                        //该模块菜单全部未选中
                        for (int w=0;w<listJfMenu.size();w++){
                            JfMenu jfMenu = listJfMenu.get(w);
                            // count 0 with menus present lists every menu without a checked flag.
                            str.append("{\"title\":\""+jfMenu.getMenuName()+"\",\"value\":\""+jfMenu.getMenuId()+"\",\"data\":[]}");
                            //如果有下一个菜单则添加","，否则不添加
                            if (w<=listJfMenu.size() - 2){
                                str.append(",");
                            }
                        }
                        //需要判断是否有下一个大括号，如果参数小于listJfModule.size()-1,则该语句的菜单最后一个大括号为","，否则为"]"
                        if(i <=  listJfModule.size()-2){
                            str.append("]},");
                        }else if(i >  listJfModule.size()-2){
                            str.append("]}");
                        }
                    }

                }
            }
        str.append("]");

        String strs = str.toString();
        // Returns the assembled text the same way as tree.
        return JSONArray.toJSON(strs);
    }

    /**
     * @Description 根据角色id查询角色菜单对应关系
     * @Param id----------角色id
     **/
    @RequestMapping(value = "treeByIdHeTao",produces={"application/json;charset=UTF-8"})
    @ResponseBody
    public Object treeByIdHeTao(@RequestParam(value = "id",required = false)String id){
        // Returns the role's raw role-menu rows serialized by fastjson, so the client gets menu
        // ids without any tree layout.
        List<JfRoleMenu> jfRoleMenus = jfRoleService.listJfRoleMenuByRoleId(id);
        String str = JSON.toJSONString(jfRoleMenus);
        return str;
    }


    /**
     * @Description 权限分配
     **/
    @RequestMapping(value = "operation")
    @ResponseBody
    public synchronized Object operation(@RequestParam(value = "roleId",required = false)String roleId,
                            @RequestParam(value = "array",required = false)String array){
        //保存角色
        if (array.length() != 0){
            // The last character is dropped before splitting, so the client sends a trailing
            // comma; for example "1,1001,1002," becomes ["1","1001","1002"], and the length filter
            // below keeps only 1001 and 1002.
            String arrays = array.substring(0,array.length()-1);
            String[] menuids = arrays.split(",");
            /*保存菜单id*/
            List<String> menuidLists = new ArrayList<String>();
            for (int i=0;i< menuids.length;i++){
                //添加数组length>=4的角色，将模块角色过滤
                if (menuids[i].length()>=4){
                    menuidLists.add(menuids[i]);
                }
            }
            //给pojo类JfRoleMenu赋值
            JfRoleMenu jfRoleMenu = new JfRoleMenu();
            //判断角色权限表中是否存在该角色
            List<JfRoleMenu> listJfRoleMenu = jfRoleMenuService.listJfRoleMenuByRoleId(roleId);
            // When the role already has rows, they are deleted first, and the new set is inserted
            // only if the delete reports true.
            if (listJfRoleMenu.size() != 0){
                //存在该角色则将角色权限表中数据全部删除
                Boolean flag = jfRoleMenuService.deleteJfRoleMenu(roleId);
                if(flag){
                    for (int j=0;j<menuidLists.size();j++) {
                        // Each insert asks findMax again, so ids grow by one per row: with a
                        // maximum of 20, two menus get 21 and 22, and a null maximum starts at 1.
                        // The single jfRoleMenu object is refilled before each insert, and the
                        // synchronized method keeps these read-then-insert pairs from interleaving
                        // on this instance.
                        Integer id = jfRoleMenuService.findMax();
                        if (id == null) {
                            id = 0;
                        }
                        id = id + 1;
                        String menuId = menuidLists.get(j);
                        String ids = String.valueOf(id);
                        jfRoleMenu.setId(ids);
                        jfRoleMenu.setRoleId(roleId);
                        jfRoleMenu.setMenuId(menuId);
                        //将新的权限插入到角色权限表中
                        jfRoleMenuService.addJfRoleMenus(jfRoleMenu);
                    }
                }
            }else{
                //不存在该角色即添加新的数据
                for (int j=0;j<menuidLists.size();j++){
                    // Same id allocation as above, used when the role had no rows yet.
                    Integer id = jfRoleMenuService.findMax();
                    if (id == null){
                        id = 0;
                    }
                    id = id + 1;
                    String menuId = menuidLists.get(j);
                    String ids = String.valueOf(id);
                    jfRoleMenu.setId(ids);
                    jfRoleMenu.setRoleId(roleId);
                    jfRoleMenu.setMenuId(menuId);
                    //将新的权限插入到角色权限表中
                    jfRoleMenuService.addJfRoleMenus(jfRoleMenu);
                }
            }
        }else{
            //如果传过来的数组字符个数为0则需要根据角色id去删除角色权限表里面的数据
            List<JfRoleMenu> listJfRoleMenu = jfRoleMenuService.listJfRoleMenuByRoleId(roleId);
            // An empty selection clears the role's rows; the delete is skipped when there are
            // none.
            if(listJfRoleMenu.size() != 0){
                jfRoleMenuService.deleteJfRoleMenu(roleId);
            }

        }
        // "success" is returned on every path, whatever the service calls reported.
        return JSON.toJSONString("success");
    }



}
