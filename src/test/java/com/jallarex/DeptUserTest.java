/*
 * Integration tests for the department, user and role screens, posting to endpoints and checking
 * replies and table rows. They lean on the seed rows: department 1 at the top level, user 1 with
 * login admin, role 1 and links joining them. Most checks pin that rows with delete_bit set drop
 * out of lists, counts and name checks, while new ids and sort numbers are a maximum plus one.
 */
package com.jallarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

import com.alibaba.fastjson.JSON;
import com.jallarex.pojo.sys.UserHg;
import com.jallarex.service.sys.DeptsService;
import com.jallarex.service.sys.RoleUserHgService;

public class DeptUserTest extends BaseTest {
	@Autowired
	private DeptsService deptsService;
	@Autowired
	private RoleUserHgService roleUserHgService;

	private Map<String, Object> row(String sql) {
		return db.queryForMap(sql);
	}

	private List<Object> users(int page, int limit, String... params) throws Exception {
		// Prepends page and limit to the given filters and returns the id of each listed user;
		// users(3, 1, ...) asks for the third row alone.
		String[] all = Stream.concat(Stream.of("page", "" + page, "limit", "" + limit), Stream.of(params)).toArray(String[]::new);
		return rows(body("/userHg/listUser", all), "id");
	}

	@Test
	public void treeListsLiveDepartmentsBySortId() throws Exception {
		screen("/dept/showFindDept");
		db.update("INSERT INTO jf_dept (id, parent_id, name, sort_id) VALUES (2, 1, '财务部', 3), (3, 1, '销售部', 2)");
		db.update("INSERT INTO jf_dept (id, parent_id, name, sort_id, delete_bit) VALUES (4, 0, '旧部', 0, 1)");
		String json = body("/dept/findDept");
		// Deleted department 4 drops out; the rest sort by sort_id, so 3 (sort 2) comes before 2
		// (sort 3), after seed department 1.
		assertEquals(List.of(1, 3, 2), field(json, "id"));
		// Parent ids come back as strings under pId.
		assertEquals(List.of("0", "1", "1"), field(json, "pId"));
		assertEquals("销售部", field(json, "name").get(1));
	}

	@Test
	public void addChildCountsLiveNamesUnderParentAndTakesMaxPlusOne() throws Exception {
		db.update("INSERT INTO jf_dept (id, parent_id, name, sort_id, delete_bit) VALUES (7, 1, '旧部', 9, 1)");
		// Row 7 under parent 1 is deleted, so its name counts as free and the check returns 0.
		assertEquals("0", body("/dept/getDeptName", "pId", "1", "name", "旧部"));
		assertEquals("1", body("/dept/addDept", "pId", "1", "name", "财务部"));
		assertEquals("1", body("/dept/getDeptName", "pId", "1", "name", "财务部"));
		// The name check is per parent: the same name under parent 0 counts 0.
		assertEquals("0", body("/dept/getDeptName", "pId", "0", "name", "财务部"));
		// New id 8 is one more than the highest id 7, and sort 10 is one more than the 9 held by
		// deleted row 7, so neither maximum skips deleted rows.
		assertEquals(Map.of("parent_id", 1, "sort_id", 10), row("SELECT parent_id, sort_id FROM jf_dept WHERE id = 8 AND name = '财务部'"));
	}

	@Test
	public void addTopLevelTakesSortFromTopLevelMax() throws Exception {
		// An empty name is refused with -1 and nothing is written; only the seed row remains.
		assertEquals("-1", body("/dept/addDeptParent", "name", ""));
		assertEquals(1, (int) db.queryForObject("SELECT COUNT(*) FROM jf_dept", Integer.class));
		db.update("INSERT INTO jf_dept (id, parent_id, name, sort_id, delete_bit) VALUES (5, 1, '子', 9, 0), (6, 0, '旧', 4, 1)");
		assertEquals("1", body("/dept/addDeptParent", "name", "分部"));
		// Id 7 follows the highest id 6 over all rows, but sort 5 follows the top-level maximum of
		// 4, not the 9 of child row 5.
		assertEquals(Map.of("id", 7, "parent_id", 0, "sort_id", 5), row("SELECT id, parent_id, sort_id FROM jf_dept WHERE name = '分部'"));
		db.update("DELETE FROM jf_dept");
		body("/dept/addDeptParent", "name", "总部");
		// With the table empty, both id and sort start at 1.
		assertEquals(Map.of("id", 1, "sort_id", 1), row("SELECT id, sort_id FROM jf_dept"));
	}

	@Test
	public void renameAndDeleteWithLiveChildCount() throws Exception {
		assertEquals("1", body("/dept/updDept", "id", "1", "name", "集团"));
		db.update("INSERT INTO jf_dept (id, parent_id, name, delete_bit) VALUES (2, 1, 'a', 0), (3, 1, 'b', 1)");
		// The child count for department 1 sees only live child 2, not deleted 3, so it returns 1;
		// department 2 has no children.
		assertEquals("1", body("/dept/getDeptby", "id", "1"));
		assertEquals("0", body("/dept/getDeptby", "id", "2"));
		// Deleting sets delete_bit to 1 and keeps the row.
		assertEquals("1", body("/dept/delDept", "id", "2"));
		assertEquals(Map.of("name", "集团", "delete_bit", 0), row("SELECT name, delete_bit FROM jf_dept WHERE id = 1"));
		assertEquals(1, (int) db.queryForObject("SELECT delete_bit FROM jf_dept WHERE id = 2", Integer.class));
	}

	@Test
	public void namesAndLookupAreLiveOnly() throws Exception {
		db.update("INSERT INTO jf_dept (id, parent_id, name, sort_id, delete_bit) VALUES (2, 1, '旧部', 2, 1), (3, 1, '财务部', 3, 0)");
		// Deleted department 2 is missing from the names, and the seed department comes first.
		assertEquals(List.of("总部", "财务部"), field(body("/dept/selDeptName"), "dname"));
		// Lookup by name returns the id under di; a deleted name yields the text null.
		assertEquals(3, JSON.parseObject(body("/dept/selDeptDame", "dname", "财务部")).getIntValue("di"));
		assertEquals("null", body("/dept/selDeptDame", "dname", "旧部"));
	}

	@Test
	public void userDepartmentsListAndAdd() throws Exception {
		screen("/dept/showAddDeptUser", "id", "1");
		db.update("INSERT INTO jf_dept_user (id, user_id, dept_id, dept_type, delete_bit) VALUES (6, 1, 3, 1, 1), (7, 2, 1, 0, 0)");
		// The added link takes id 8 after the highest 7, points user 1 at department 2 and has
		// type 1.
		assertEquals("1", body("/dept/addDeptUser", "id", "1", "deptId", "2"));
		assertEquals(Map.of("user_id", 1, "dept_id", 2, "dept_type", 1), row("SELECT user_id, dept_id, dept_type FROM jf_dept_user WHERE id = 8"));
		String json = body("/dept/getDeptId", "id", "1");
		// User 1's live links are seed link 1 and new link 8; deleted link 6 is skipped, and
		// department ids come back as strings.
		assertEquals(List.of(1, 8), field(json, "id"));
		assertEquals(List.of("1", "2"), field(json, "deptId"));
	}

	@Test
	public void userListFiltersByDepartmentNameAndRole() throws Exception {
		// Users 2 and 3 are live and 4 deleted; user 2 has two live links to department 1 and user
		// 3's link is deleted; role 2 is deleted, user 3's link to role 1 is deleted and its link
		// to role 2 is live.
		db.update("INSERT INTO jf_user (id, login_code, name, delete_bit) VALUES (2, 'zs', '张三', 0), (3, 'zs4', '张四', 0), (4, 'zw', '张五', 1)");
		db.update("INSERT INTO jf_dept_user (id, user_id, dept_id, dept_type, delete_bit) VALUES (2, 2, 1, 0, 0), (3, 2, 1, 1, 0), (4, 3, 1, 0, 1), (5, 4, 1, 0, 0)");
		db.update("INSERT INTO jf_role (id, role_name, delete_bit) VALUES (2, '文员', 1)");
		db.update("INSERT INTO jf_role_user (id, role_id, user_id, delete_bit) VALUES (2, 1, 2, 0), (3, 1, 3, 1), (4, 2, 3, 0)");
		// Department 1 lists users 1 and 2, user 2 once despite two links; user 3 is out for its
		// deleted link, user 4 for being deleted.
		assertEquals(List.of(1, 2), users(1, 10, "id", "1"));
		// Name matching is partial, and an empty roleName adds no filter.
		assertEquals(List.of(2), users(1, 10, "id", "1", "name", "张", "roleName", ""));
		// Empty id and name add no filter; role 1 holds users 1 and 2 by live links.
		assertEquals(List.of(1, 2), users(1, 10, "id", "", "name", "", "roleName", "系统管理员"));
		assertEquals(List.of(1, 2), users(1, 10, "id", "1", "roleName", "系统管理员"));
		// A deleted role matches nobody, even through user 3's live link to it.
		assertEquals(List.of(), users(1, 10, "roleName", "文员"));
		assertEquals(List.of(2, 3), users(1, 10, "name", "张"));
		// Live users 1, 2, 3 in id order, so page 3 of size 1 is user 3.
		assertEquals(List.of(3), users(3, 1, "id", ""));
		// count is the full match total, 2, not the one row on the page.
		assertEquals(2, JSON.parseObject(body("/userHg/listUser", "page", "1", "limit", "1", "name", "张")).getIntValue("count"));
		assertEquals(0, JSON.parseObject(body("/userHg/listUser", "page", "1", "limit", "1", "id", "1", "name", "", "roleName", "文员")).getIntValue("count"));
	}

	@Test
	public void addUserChecksLiveLoginAndWritesPrimaryLink() throws Exception {
		screen("/userHg/showAddUser", "deptId", "1");
		db.update("INSERT INTO jf_user (id, login_code, delete_bit) VALUES (5, 'old', 1)");
		// The login check counts only live users, so the deleted login old is free.
		assertEquals("1", body("/userHg/getLogin", "login", "admin"));
		assertEquals("0", body("/userHg/getLogin", "login", "old"));
		// Deptname, phonenumber and test20 carry the department, phone and spare1. The reply 2
		// matches the two rows written: user 6, after deleted user 5, and its type 0 link with id
		// 2.
		assertEquals("2", body("/userHg/addUser", "loginCode", "zs", "password", "abc", "name", "张三", "spellCode", "zs", "userType", "职员",
				"Deptname", "1", "phonenumber", "138", "test20", "备注", "userDate", "1990-01-02"));
		assertEquals(Map.of("login_code", "zs", "name", "张三", "spare1", "备注", "user_date", "1990-01-02"),
				row("SELECT login_code, name, spare1, user_date FROM jf_user WHERE id = 6"));
		// Only a BCrypt match is checked, since the stored hash differs from the plain input.
		assertTrue(new BCryptPasswordEncoder().matches("abc", db.queryForObject("SELECT password FROM jf_user WHERE id = 6", String.class)));
		assertEquals(Map.of("user_id", 6, "dept_id", 1, "dept_type", 0), row("SELECT user_id, dept_id, dept_type FROM jf_dept_user WHERE id = 2"));
	}

	@Test
	public void editUserUpdatesFieldsAndPrimaryLink() throws Exception {
		screen("/userHg/showUser.id", "id", "1");
		// The edit screen puts the user into the model as obj.
		Object obj = mvc.perform(post("/userHg/showUser.id").param("id", "1")).andReturn().getModelAndView().getModel().get("obj");
		assertEquals("admin", ((UserHg) obj).getLoginCode());
		db.update("INSERT INTO jf_dept_user (id, user_id, dept_id, dept_type, delete_bit) VALUES (2, 1, 1, 1, 0), (3, 1, 1, 0, 1)");
		assertEquals("2", body("/userHg/updUserHg", "id", "1", "loginCode", "root", "name", "管", "spellCode", "g", "userType", "经理",
				"Deptname", "5", "phonenumber", "139", "userDate", "1980-01-01"));
		assertEquals(Map.of("login_code", "root", "name", "管", "spell_code", "g", "user_type", "经理", "phone_number", "139", "user_date", "1980-01-01"),
				row("SELECT login_code, name, spell_code, user_type, phone_number, user_date FROM jf_user WHERE id = 1"));
		// Only link 1, the live type 0 link, moves to department 5; type 1 link 2 and deleted type
		// 0 link 3 keep department 1.
		assertEquals(List.of(5, 1, 1), db.queryForList("SELECT dept_id FROM jf_dept_user ORDER BY id", Integer.class));
	}

	@Test
	public void deleteUserMarksUserAndAllItsLinks() throws Exception {
		db.update("INSERT INTO jf_dept_user (id, user_id, dept_id, dept_type) VALUES (2, 1, 2, 1), (3, 2, 1, 0)");
		// The reply 3 counts the user row plus its two links; user 2's link 3 stays live.
		assertEquals("3", body("/userHg/delUserHg", "id", "1"));
		assertEquals(List.of(1, 1, 0), db.queryForList("SELECT delete_bit FROM jf_dept_user ORDER BY id", Integer.class));
		assertEquals(1, (int) db.queryForObject("SELECT delete_bit FROM jf_user WHERE id = 1", Integer.class));
	}

	@Test
	public void resetPasswordStoresHashOf888888() throws Exception {
		// The password is first set to a plain value, so a match proves the reset wrote a fresh
		// hash of the fixed default.
		db.update("UPDATE jf_user SET password = 'x' WHERE id = 1");
		assertEquals("1", body("/userHg/InitUserHgPassWord", "id", "1"));
		assertTrue(new BCryptPasswordEncoder().matches("888888", db.queryForObject("SELECT password FROM jf_user WHERE id = 1", String.class)));
	}

	@Test
	public void roleNamesAreLive() throws Exception {
		db.update("INSERT INTO jf_role (id, role_name, delete_bit) VALUES (2, '文员', 0), (3, '旧', 1)");
		String json = body("/roleHg/roleName");
		// Deleted role 3 is left out; ids come back as strings in id order.
		assertEquals(List.of("1", "2"), field(json, "id"));
		assertEquals(List.of("系统管理员", "文员"), field(json, "roleName"));
	}

	@Test
	public void userRolesSetAddsAndRemovesLinks() throws Exception {
		screen("/roleUserHg/showAddRoleUser", "id", "1");
		db.update("DELETE FROM jf_role_user");
		// Judging by the rows left, check lists roles to unlink and set lists roles to link; with
		// the table emptied, this links role 2.
		assertEquals("2", body("/roleUserHg/setRoleUser", "id", "1", "check", "", "set", "2"));
		assertEquals(List.of("2"), field(body("/roleUserHg/getRoleId", "id", "1"), "roleId"));
		// Role 2 is unlinked and role 3 linked, so the only live row is the new one, id 2; the
		// list returns link row ids, not role ids.
		assertEquals("2", body("/roleUserHg/setRoleUser", "id", "1", "check", "2", "set", "3"));
		assertEquals(List.of("2"), field(body("/roleUserHg/listRoleUserHg", "id", "1"), "id"));
		assertEquals("1", body("/roleUserHg/delRoleUserHg", "id", "2"));
		assertEquals(List.of(), field(body("/roleUserHg/listRoleUserHg", "id", "1"), "id"));
		// Both link rows remain with delete_bit 1; nothing is removed.
		assertEquals(List.of(1, 1), db.queryForList("SELECT delete_bit FROM jf_role_user ORDER BY id", Integer.class));
	}

	@Test
	public void removingByUserMatchesOnlyThatExactRoleId() throws Exception {
		db.update("INSERT INTO jf_role_user (id, role_id, user_id) VALUES (2, 0, 1), (3, 2, 1), (4, 2, 2)");
		body("/roleUserHg/setRoleUser", "id", "1", "check", "", "set", "3");
		body("/roleUserHg/setRoleUser", "id", "1", "check", "2", "set", "");
		// Linking role 3 writes row 5; unlinking role 2 for user 1 marks only row 3, leaving the
		// role 0 link, the seed link and user 2's role 2 link live.
		assertEquals(List.of(0, 0, 1, 0, 0), db.queryForList("SELECT delete_bit FROM jf_role_user ORDER BY id", Integer.class));
	}

	@Test
	public void serviceMaxTopLevelIdAndHeldRoles() {
		db.update("INSERT INTO jf_dept (id, parent_id, name, delete_bit) VALUES (4, 0, 'a', 1), (9, 4, 'b', 0)");
		// The top-level maximum counts deleted department 4 and ignores child 9; with no top-level
		// rows it is 0.
		assertEquals(4, deptsService.maxDeptParentId());
		db.update("DELETE FROM jf_dept WHERE parent_id = 0");
		assertEquals(0, deptsService.maxDeptParentId());
		db.update("INSERT INTO jf_role (id, role_name, delete_bit) VALUES (2, '文员', 0), (3, '旧', 1)");
		db.update("INSERT INTO jf_role_user (id, role_id, user_id, delete_bit) VALUES (2, 2, 1, 1), (3, 3, 1, 0)");
		// User 1's role list skips the deleted link to role 2 and the deleted role 3, leaving the
		// seed role alone.
		assertEquals("系统管理员", roleUserHgService.listRoleHgService(1).get(0).getRoleName());
		assertEquals(1, roleUserHgService.listRoleHgService(1).size());
	}
}
