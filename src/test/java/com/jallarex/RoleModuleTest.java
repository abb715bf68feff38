/*
 * Integration tests for role, module and menu management, run through HTTP endpoints and the role,
 * role-menu and module services against seeded tables. Each test changes rows through db, then
 * checks either the reply or the rows read back with flat. Replies are mostly JSON: quoted strings
 * such as "success" or "exist", or codes such as "1", "-1" and "0". Several tests check that rows
 * with delete_bit set count as gone for lists and name checks. Some of them, though, still count
 * those rows when the next id is worked out. strict and ticked parse and inspect the permission
 * tree that the role screen renders.
 */
package com.jallarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jallarex.service.sys.JfRoleMenuService;
import com.jallarex.service.sys.JfRoleService;
import com.jallarex.service.sys.ModulesService;
import com.jallarex.util.PageParam;

public class RoleModuleTest extends BaseTest {
	@Autowired
	private JfRoleMenuService roleMenus;
	@Autowired
	private JfRoleService roles;
	@Autowired
	private ModulesService modules;

	// fastjson lets ",," and ",]" pass; a browser's JSON.parse does not
	private JSONArray strict(String json) {
		// The pattern finds a comma followed by another comma or by ']', or a '[' followed by a
		// comma; (?s) lets the match span line breaks, and the JSON itself is the failure message.
		assertFalse(json, json.matches("(?s).*(,\\s*[,\\]]|\\[\\s*,).*"));
		return JSON.parseArray(json);
	}

	/**
	 * Collects the value of each second-level node whose checked property is the string "true",
	 * across all top-level nodes in order.
	 */
	private List<Object> ticked(JSONArray tree) {
		List<Object> ticked = new ArrayList<>();
		for (Object m : tree) {
			for (Object n : ((JSONObject) m).getJSONArray("data")) {
				// A boolean true would not match the string literal, so this also pins the
				// property's type.
				if ("true".equals(((JSONObject) n).get("checked"))) {
					ticked.add(((JSONObject) n).get("value"));
				}
			}
		}
		return ticked;
	}

	// the values of every row, row after row
	private List<Object> flat(String sql) {
		List<Object> out = new ArrayList<>();
		db.queryForList(sql).forEach(r -> out.addAll(r.values()));
		return out;
	}

	@Test
	public void roleListShowsLiveRolesAndFilters() throws Exception {
		screen("/role/role.html");
		db.update("INSERT INTO jf_role (id, role_name, delete_bit) VALUES (2, '文员', 0), (3, '文员主管', 0), (4, '文员旧', 1)");
		// Role 4 is soft-deleted and so left out; the unknown login does not narrow the list.
		assertEquals(List.of("1", "2", "3"), rows(body("/role/jfRoleData", "logincode", "nobody"), "id"));
		// An empty id applies no id filter, and 文员 matches both 文员 and 文员主管, so the name test is
		// not exact equality.
		assertEquals(List.of("2", "3"), rows(body("/role/listJfRoleByCondition", "id", "", "roleName", "文员"), "id"));
		assertEquals(List.of("3"), rows(body("/role/listJfRoleByCondition", "id", "3", "roleName", "文员"), "id"));
		assertEquals(List.of("1", "2", "3"), rows(body("/role/listJfRoleByCondition", "id", "", "roleName", ""), "id"));
	}

	@Test
	public void addRoleRefusesLiveNameAndTakesMaxIdPlusOne() throws Exception {
		screen("/role/addRoles");
		// The reply is a JSON string literal, hence the quotes; the new role gets id 2, one above
		// the seeded role 1.
		assertEquals("\"success\"", body("/role/addJfRoleData", "roleName", "文员", "remark", "录入"));
		// UNION ALL fixes the order of the two values: the name first, then the remark.
		assertEquals(List.of("文员", "录入"), flat("SELECT role_name FROM jf_role WHERE id = 2 UNION ALL SELECT remark FROM jf_role WHERE id = 2"));
		assertEquals("\"exist\"", body("/role/addJfRoleData", "roleName", "文员"));
		// Once every role is soft-deleted the name is free again, but the next id is still max(1,
		// 2) + 1 = 3.
		db.update("UPDATE jf_role SET delete_bit = 1");
		assertEquals("\"success\"", body("/role/addJfRoleData", "roleName", "文员"));
		assertEquals(List.of(1, 2, 3), flat("SELECT id FROM jf_role ORDER BY id"));
		db.update("DELETE FROM jf_role");
		// An empty table gives "0" rather than null.
		assertEquals("0", roles.maxId());
	}

	@Test
	public void editRoleRefusesAnotherLiveRolesName() throws Exception {
		screen("/role/updRoles", "id", "1", "roleName", "系统管理员");
		db.update("INSERT INTO jf_role (id, role_name, delete_bit) VALUES (2, '文员', 0), (3, '旧角色', 1)");
		// Saving a role under its own name passes, because the name check skips the row being
		// edited.
		assertEquals("\"success\"", body("/role/updJfRoleData", "id", "1", "roleName", "系统管理员", "remark", "新"));
		assertEquals("\"exist\"", body("/role/updJfRoleData", "id", "1", "roleName", "文员"));
		assertEquals(List.of("系统管理员", "新"), flat("SELECT role_name FROM jf_role WHERE id = 1 UNION ALL SELECT remark FROM jf_role WHERE id = 1"));
		// The name of the soft-deleted role 3 can be reused.
		assertEquals("\"success\"", body("/role/updJfRoleData", "id", "1", "roleName", "旧角色"));
		assertEquals(List.of("旧角色"), flat("SELECT role_name FROM jf_role WHERE id = 1"));
	}

	@Test
	public void deleteRoleMarksRoleAndGrants() throws Exception {
		db.update("INSERT INTO jf_role (id, role_name) VALUES (2, '文员')");
		assertEquals("\"success\"", body("/role/delJfRoleData", "id", "1"));
		assertEquals("\"success\"", body("/role/delJfRoleData", "id", "2"));
		assertEquals(List.of(1, 1), flat("SELECT delete_bit FROM jf_role ORDER BY id"));
		// All seven seeded grants belong to role 1 and are soft-deleted with it.
		assertEquals(List.of(7L), flat("SELECT COUNT(*) FROM jf_role_menu WHERE delete_bit = 1"));
	}

	@Test
	public void treeIsValidJsonWithMenulessLastChild() throws Exception {
		// Module 13 has no menus and becomes the last child of module 1; module 2 is a second
		// top-level module.
		db.update("INSERT INTO jf_module (id, name, parent_id, sort_id) VALUES (13, '空模块', 1, 3), (2, '报表', 0, 2)");
		// A menuless last child is where a separator could be left dangling, which is why strict
		// is used.
		JSONArray tree = strict(body("/role/tree"));
		assertEquals(List.of("系统管理", "报表"), field(tree.toJSONString(), "title"));
		JSONArray kids = tree.getJSONObject(0).getJSONArray("data");
		assertEquals(List.of("11", "12", "13"), field(kids.toJSONString(), "value"));
		assertEquals(List.of("1001", "1002"), field(kids.getJSONObject(0).getString("data"), "value"));
		// The child with no menus is marked disabled.
		assertEquals("true", kids.getJSONObject(2).get("disabled"));
		// The two modules just added carry no menus granted to admin, so the count stays at three.
		assertEquals(3, rows(body("/role/jfModuleData", "logincode", "admin"), "id").size());
	}

	@Test
	public void treeByIdTicksTheRolesLiveGrants() throws Exception {
		db.update("INSERT INTO jf_role (id, role_name) VALUES (2, '文员')");
		// Grant 11 is soft-deleted, so menu 1003 must not come back ticked.
		db.update("INSERT INTO jf_role_menu (id, role_id, menu_id, delete_bit) VALUES (8, 2, 1004, 0), (9, 2, 1001, 0), (10, 2, 1002, 0), (11, 2, 1003, 1)");
		JSONArray tree = strict(body("/role/treeById", "id", "2", "logincode", ""));
		assertEquals(List.of("1", "11", "12"), field(tree.toJSONString(), "value"));
		// 2 menus under module 11 plus 5 under module 12 makes 7 leaves.
		assertEquals(7, tree.stream().mapToInt(m -> ((JSONObject) m).getJSONArray("data").size()).sum());
		assertEquals(List.of("1001", "1002", "1004"), ticked(tree));
		// a deleted menu drops out of the tree and its grant no longer counts
		db.update("UPDATE jf_menu SET delete_bit = 1 WHERE menu_id = 1001");
		assertEquals(List.of("1002", "1004"), ticked(strict(body("/role/treeById", "id", "2", "logincode", ""))));
		// The remaining live grants come back in grant row order, 8 then 10, rather than sorted by
		// menu id.
		assertEquals(List.of("1004", "1002"), field(body("/role/treeByIdHeTao", "id", "2"), "menuId"));
	}

	@Test
	public void operationReplacesGrantsWithTheTickedMenus() throws Exception {
		// The ticked list mixes module ids with menu ids and ends in a trailing comma. Only 1001
		// and 1003 produce rows, and role 1's earlier grants are removed, leaving row ids 1 and 2.
		assertEquals("\"success\"", body("/role/operation", "roleId", "1", "array", "1,11,1001,12,1003,"));
		assertEquals(List.of(1, 1, 1001, 2, 1, 1003), flat("SELECT id, role_id, menu_id FROM jf_role_menu ORDER BY id"));
		body("/role/operation", "roleId", "2", "array", "1002,");
		// An empty list clears role 1's grants while role 2's row, id 3, stays.
		body("/role/operation", "roleId", "1", "array", "");
		assertEquals(List.of(3, 2, 1002), flat("SELECT id, role_id, menu_id FROM jf_role_menu ORDER BY id"));
	}

	@Test
	public void moduleListPagesAndFiltersLiveModules() throws Exception {
		screen("/Module/showModule");
		JSONObject page = JSON.parseObject(body("/Module/selectModuleList", "pageNumber", "1", "limit", "2", "selectName", ""));
		// The count is the total number of live modules, not the page size.
		assertEquals(List.of(0, 3), List.of(page.get("code"), page.get("count")));
		assertEquals(List.of(1, 11), rows(page.toJSONString(), "id"));
		assertEquals(List.of(12), rows(body("/Module/selectModuleList", "pageNumber", "2", "limit", "2"), "id"));
		db.update("UPDATE jf_module SET delete_bit = 1 WHERE id = 1");
		// With module 1 soft-deleted, 系统 matches only 12 (系统设置), and the count follows the filter.
		page = JSON.parseObject(body("/Module/selectModuleList", "limit", "10", "selectName", "系统"));
		assertEquals(List.of(1, List.of(12)), List.of(page.get("count"), rows(page.toJSONString(), "id")));
	}

	@Test
	public void addOrEditModule() throws Exception {
		screen("/Module/showAddModule");
		screen("/Module/showUpModule", "id", "12");
		db.update("INSERT INTO jf_module (id, name, delete_bit) VALUES (20, '旧模块', 1)");
		// No parent_id is stored as 0, and the id is 21 because the soft-deleted module 20 still
		// counts toward the maximum.
		assertEquals("1", body("/Module/addorUpdateModule", "name", "报表", "sort_id", "3"));
		assertEquals("-1", body("/Module/addorUpdateModule", "name", "报表", "parent_id", "1"));
		// The soft-deleted module's name is reusable; the new row gets id 22, and its missing
		// sort_id is stored as 0.
		assertEquals("1", body("/Module/addorUpdateModule", "name", "旧模块", "parent_id", "1"));
		assertEquals(List.of(21, "报表", 0, 3, 22, "旧模块", 1, 0), flat("SELECT id, name, parent_id, sort_id FROM jf_module WHERE id > 20 ORDER BY id"));
		// A supplied id switches from insert to update, and every field is rewritten.
		assertEquals("1", body("/Module/addorUpdateModule", "id", "21", "name", "报表中心", "parent_id", "1", "sort_id", "5", "icon", "i", "remark", "r"));
		assertEquals(List.of("报表中心", 1, 5, "i", "r"), flat("SELECT name, parent_id, sort_id, icon, remark FROM jf_module WHERE id = 21"));
	}

	@Test
	public void deleteModulesWithTheirChildrenUnlessALiveMenuSitsThere() throws Exception {
		// "0" means refused: live menus sit under module 1's children.
		assertEquals("0", body("/Module/deleteModule", "moduleIds", "1"));
		db.update("INSERT INTO jf_module (id, name, parent_id) VALUES (2, '报表', 0), (21, '日报', 2), (3, '空', 0)");
		db.update("INSERT INTO jf_menu (menu_id, menu_name, module_id, delete_bit) VALUES (1008, '旧菜单', 21, 1)");
		// Child 21 holds only a soft-deleted menu, so 2 goes together with 21, and 3 has no
		// children at all.
		assertEquals("1", body("/Module/deleteModule", "moduleIds", "2,3"));
		assertEquals(List.of(2, 3, 21), flat("SELECT id FROM jf_module WHERE delete_bit = 1 ORDER BY id"));
	}

	@Test
	public void menusOfAModuleAfterDeletingOne() throws Exception {
		assertEquals("1", body("/menu/deleteMune", "id", "2"));
		JSONObject page = JSON.parseObject(body("/menu/selectMenu", "moduleId", "11", "pageNumber", "1"));
		assertEquals(List.of(0, 1), List.of(page.get("code"), page.get("count")));
		assertEquals(List.of(1001), rows(page.toJSONString(), "menuId"));
		// The deleted row is menu 1002, which is why module 11 now lists only 1001.
		assertEquals(List.of(1), flat("SELECT delete_bit FROM jf_menu WHERE menu_id = 1002"));
	}

	@Test
	public void addOrEditMenu() throws Exception {
		screen("/Module/showAddMenu");
		screen("/Module/showUpdMenu", "menuId", "1001");
		// 部门人员 is a live menu name, so the insert is refused with "-1".
		assertEquals("-1", body("/menu/addorUpdateMeun", "menuName", "部门人员", "moduleId", "12"));
		assertEquals("1", body("/menu/addorUpdateMeun", "menuName", "报表", "moduleId", "12", "menuUri", "/r", "icon", "i"));
		db.update("UPDATE jf_menu SET delete_bit = 1 WHERE menu_id = 1008");
		// Once 1008 is soft-deleted, 报表 is free again; this insert becomes 1009, which the next
		// call edits.
		assertEquals("1", body("/menu/addorUpdateMeun", "menuName", "报表", "moduleId", "12"));
		assertEquals("1", body("/menu/addorUpdateMeun", "menuId", "1009", "menuName", "日报", "moduleId", "11", "menuUri", "/d", "icon", "j"));
		assertEquals(List.of(1008, "报表", 12, "/r", "i", 1009, "日报", 11, "/d", "j"),
				flat("SELECT menu_id, menu_name, module_id, menu_uri, icon FROM jf_menu WHERE menu_id > 1007 ORDER BY menu_id"));
		db.update("DELETE FROM jf_menu");
		// With the table empty, the first menu id is 1001.
		body("/menu/addorUpdateMeun", "menuName", "首个", "moduleId", "12");
		assertEquals(List.of(1001), flat("SELECT menu_id FROM jf_menu"));
	}

	@Test
	public void moduleNamesAreTheLiveModules() throws Exception {
		db.update("UPDATE jf_module SET delete_bit = 1 WHERE id = 12");
		assertEquals(List.of("系统管理", "组织权限"), field(body("/menu/SelectModuleName"), "name"));
	}

	@Test
	public void publicServiceCalls() {
		db.update("UPDATE jf_role_menu SET delete_bit = 1 WHERE id = 7");
		// The soft-deleted grant 7 is excluded from both the count and the list.
		assertEquals(Integer.valueOf(6), roleMenus.count());
		assertEquals(6, roleMenus.listAllJfRoleMenu().size());
		// The row with id 1 is renumbered to 20, so looking up "1" afterwards finds nothing.
		assertTrue(roleMenus.updateJfRoleMenuId("1", "20"));
		assertEquals("1001", roleMenus.findById("20").getMenuId());
		assertNull(roleMenus.findById("1"));
		// The service call removes the row outright, unlike the endpoint, which only sets
		// delete_bit.
		assertTrue(roles.delJfRole("1"));
		assertEquals(List.of(0L), flat("SELECT COUNT(*) FROM jf_role"));
		// Page 1 of size 10; 设置 matches only 系统设置.
		PageParam param = new PageParam(1, 10);
		Map<String, Object> map = new HashMap<>();
		map.put("selectName", "设置");
		param.setParam(map);
		assertEquals(1, modules.selectCount(param));
	}
}
