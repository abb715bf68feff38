/*
 * Integration tests for the navigation endpoints: each request passes request parameters through
 * the inherited body helper, and field picks one property from every element of the JSON reply.
 * Most tests read seeded modules and menus for the admin login. Others first change rows through
 * db, adding a login, role and grant or setting delete_bit, and then check that the lists shrink.
 * The last test calls the menu and module services directly.
 */
package com.jallarex;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSON;
import com.jallarex.service.sys.JfMenuService;
import com.jallarex.service.sys.JfModuleService;

public class NavigationTest extends BaseTest {
	@Autowired
	private JfMenuService jfMenuService;
	@Autowired
	private JfModuleService jfModuleService;

	@Test
	public void pageEndpointsGiveModulesAndMenus() throws Exception {
		// Top-level titles come from parent 1's children: 组织权限 is 11 and 系统设置 is 12.
		assertEquals(List.of("系统管理", "组织权限", "系统设置"), field(body("/page/jfModuleData", "logincode", "admin"), "name"));
		assertEquals(List.of("组织权限", "系统设置"), field(body("/page/listJfModuleByParentId", "parentId", "1"), "title"));
		assertEquals(List.of("/dept/showFindDept", "/role/role.html"), field(body("/page/menuData", "id", "11"), "href"));
		assertEquals(List.of("11", "12"), field(body("/page/menuDataHeTao", "parentId", "1"), "id"));
		// Module 12 holds the five menus 1003 to 1007, and module 11 holds 1001 and 1002.
		assertEquals(List.of("1003", "1004", "1005", "1006", "1007"), field(body("/page/menuDataHeTaoss", "parentId", "12"), "menuId"));
		assertEquals(List.of("1001", "1002"), field(body("/page/menuDataHeTaoss1", "logincode", "admin", "parentId", "11"), "menuId"));
	}

	@Test
	public void loginCodeNarrowsToGrantedModulesAndTheirParents() throws Exception {
		// The new clerk login gets one role with a single grant, on menu 1004 in module 12.
		db.update("INSERT INTO jf_user (id, login_code) VALUES (2, 'clerk')");
		db.update("INSERT INTO jf_role (id, role_name) VALUES (2, '文员')");
		db.update("INSERT INTO jf_role_user (id, role_id, user_id) VALUES (2, 2, 2)");
		db.update("INSERT INTO jf_role_menu (id, role_id, menu_id) VALUES (8, 2, 1004)");
		// Module 12 comes through the 1004 grant, and its parent 1 comes with it; module 11 has no
		// granted menu, so it is left out.
		assertEquals(List.of("1", "12"), field(body("/page/jfModuleData", "logincode", "clerk"), "id"));
		assertEquals(List.of("1004"), field(body("/page/menuDataHeTaoss1", "logincode", "clerk", "parentId", "12"), "menuId"));
		assertEquals(List.of(), field(body("/page/menuDataHeTaoss1", "logincode", "clerk", "parentId", "11"), "menuId"));
		// Soft-deleting the clerk's only role link removes every module, which shows that role
		// links with delete_bit set are ignored.
		db.update("UPDATE jf_role_user SET delete_bit = 1 WHERE id = 2");
		assertEquals(List.of(), field(body("/page/jfModuleData", "logincode", "clerk"), "id"));
		db.update("UPDATE jf_module SET delete_bit = 1 WHERE id = 11");
		// With no logincode the list is not narrowed to any login, but the soft-deleted module 11
		// still drops out.
		assertEquals(List.of("1", "12"), field(body("/page/jfModuleData"), "id"));
	}

	@Test
	public void comboboxListsModulesForTheLogin() throws Exception {
		screen("/combobox/combobox");
		assertEquals(3, JSON.parseArray(body("/combobox/comboboxData", "logincode", "admin")).size());
		assertEquals(3, JSON.parseArray(body("/combobox/comboboxData")).size());
		// A login with no user row gets an empty array, whereas a missing logincode gets all three
		// modules.
		assertEquals(0, JSON.parseArray(body("/combobox/comboboxData", "logincode", "nobody")).size());
	}

	@Test
	public void menuByIdAndRoleGrantsOfAModule() {
		assertEquals("部门人员", jfMenuService.listJfMenuById("1").getMenuName());
		// Role 1 has one grant for each of the five menus in module 12.
		assertEquals(5, jfModuleService.listJfRoleMenu("1", "12").size());
		// After menu 1001's grant is soft-deleted, only the 1002 grant is left under module 11.
		db.update("UPDATE jf_role_menu SET delete_bit = 1 WHERE menu_id = 1001");
		assertEquals("1002", jfModuleService.listJfRoleMenu("1", "11").get(0).getMenuId());
		assertEquals(1, jfModuleService.listJfRoleMenu("1", "11").size());
	}
}
