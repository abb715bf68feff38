/*
 * Integration tests for the data dictionary, parameter code and log screens, plus the log and user
 * services called directly. Dictionary and code rows are inserted without ids, so the tests rely
 * on the reset tables numbering them 1, 2, 3 in insert order. Dictionary deletes only set
 * delete_bit while code deletes remove rows, and one test posts 200 saves from four threads to
 * check that concurrent requests keep their fields apart.
 */
package com.jallarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jallarex.pojo.sys.JfLogTl;
import com.jallarex.pojo.sys.Jf_p_code;
import com.jallarex.service.sys.Jf_logTlService;
import com.jallarex.service.sys.Jf_userTlService;

public class DictionaryCodeLogTest extends BaseTest {
	@Autowired
	private Jf_logTlService logService;
	@Autowired
	private Jf_userTlService userService;

	private void dict(String name, String code, int parent, int deleted) {
		db.update("INSERT INTO jf_dictionary (name, code, parent_id, delete_bit) VALUES (?, ?, ?, ?)", name, code, parent, deleted);
	}

	/**
	 * col is pasted into the SQL as an expression, so callers pass CONCAT forms to read several
	 * columns at once; the id is bound.
	 */
	private String dictCol(String col, int id) {
		return db.queryForObject("SELECT " + col + " FROM jf_dictionary WHERE id = ?", String.class, id);
	}

	@Test
	public void dictionaryListPagesAllRowsWithLabels() throws Exception {
		screen("/dictionary/dictionary");
		dict("性别", "sex", 0, 0);
		dict("男", "male", 1, 1);
		dict("女", "female", 1, 0);
		JSONObject page = JSON.parseObject(body("/dictionary/selList", "page", "2", "limit", "2"));
		// The list pages over every row, deleted ones included: count 3, and page 2 of size 2
		// holds row 3 alone, its id a string.
		assertEquals(3, page.getIntValue("count"));
		assertEquals(List.of("3"), field(page.getString("data"), "id"));
		// Row 1 is live and row 2 deleted, and their labels differ to match.
		assertEquals(List.of("有效", "无效"), rows(body("/dictionary/selList", "page", "1", "limit", "2"), "delete_bit2"));
	}

	@Test
	public void addMainItemRejectsValidDuplicateCode() throws Exception {
		screen("/dictionary/addDictionary");
		assertEquals("1", body("/dictionary/add", "name", "性别", "code", "sex", "sort_id", "2"));
		// A main item gets parent 0 and starts live, with the sort number as posted.
		assertEquals("0|2|0", dictCol("CONCAT(parent_id, '|', sort_id, '|', delete_bit)", 1));
		// Code sex is held by a live row, so the reply is -1 and nothing is inserted.
		assertEquals("-1", body("/dictionary/add", "name", "性别2", "code", "sex", "sort_id", "1"));
		db.update("UPDATE jf_dictionary SET delete_bit = 1");
		// Once every row is deleted the code is free again, giving two rows.
		assertEquals("1", body("/dictionary/add", "name", "性别2", "code", "sex", "sort_id", "1"));
		assertEquals(2, (int) db.queryForObject("SELECT COUNT(*) FROM jf_dictionary", Integer.class));
	}

	@Test
	public void addChildItemUnderItsParent() throws Exception {
		screen("/dictionary/addZiDictionary");
		dict("性别", "sex", 0, 0);
		assertEquals("1", body("/dictionary/addZi", "parent_id", "1", "name", "男", "code", "male", "sort_id", "1"));
		// The child takes parent_id from the request.
		assertEquals("1", dictCol("parent_id", 2));
		// The code check spans all items, not only siblings: top-level row 1 already holds sex.
		assertEquals("-1", body("/dictionary/addZi", "parent_id", "1", "name", "女", "code", "sex", "sort_id", "2"));
	}

	@Test
	public void editItemKeepsOwnCodeButNotAnothers() throws Exception {
		dict("性别", "sex", 0, 0);
		dict("男", "male", 1, 0);
		// The edit screen forwards to the update JSP.
		assertEquals("/WEB-INF/views/sys/DictionaryCjyUpd.jsp", screen("/dictionary/shouUpd", "id", "2"));
		assertEquals("male", JSON.parseObject(body("/dictionary/findUpd", "id", "2")).getString("code"));
		// Keeping its own code is not a clash, so the update goes through.
		assertEquals("1", body("/dictionary/updUserShow", "id", "2", "name", "男性", "parent_id", "1", "code", "male", "sort_id", "5"));
		assertEquals("男性|5", dictCol("CONCAT(name, '|', sort_id)", 2));
		// Taking row 1's code is refused and the row keeps male.
		assertEquals("-1", body("/dictionary/updUserShow", "id", "2", "name", "男", "parent_id", "1", "code", "sex", "sort_id", "5"));
		assertEquals("male", dictCol("code", 2));
		assertEquals("1", body("/dictionary/dell", "id", "2"));
		// After a delete, an update sets delete_bit back to 0 and revives the row.
		assertEquals("1", body("/dictionary/updUserShow", "id", "2", "name", "男性", "parent_id", "1", "code", "male", "sort_id", "5"));
		assertEquals("0", dictCol("delete_bit", 2));
	}

	@Test
	public void deleteMarksItemsInvalid() throws Exception {
		dict("a", "a", 0, 0);
		dict("b", "b", 0, 0);
		dict("c", "c", 0, 0);
		// Ids are sent as one comma list; the reply is 1, not the count of 2, and only rows 1 and
		// 3 turn invalid.
		assertEquals("1", body("/dictionary/dell", "id", "1,3"));
		assertEquals(List.of("无效", "有效", "无效"), rows(body("/dictionary/selList", "page", "1", "limit", "10"), "delete_bit2"));
	}

	private void code(String name, int sn) {
		db.update("INSERT INTO jf_p_code (p_code, name, disp_sn) VALUES ('p', ?, ?)", name, sn);
	}

	// the view and model of a handler that forwards
	private ModelAndView codeUp(String url, String... params) throws Exception {
		var req = post(url).characterEncoding("UTF-8");
		for (int i = 0; i < params.length; i += 2) {
			req.param(params[i], params[i + 1]);
		}
		// Unlike call, this keeps the ModelAndView, so tests can read the view name and model of
		// handlers that forward.
		return mvc.perform(req).andReturn().getModelAndView();
	}

	@Test
	public void codeSearchFiltersByNameInDisplayOrder() throws Exception {
		screen("/jf_p_code/jf_p_codeFind");
		code("民族", 3);
		code("性别", 1);
		code("籍贯", 2);
		code("性别代码", 4);
		JSONObject all = JSON.parseObject(body("/jf_p_code/jf_p_codeFindData", "page", "1", "limit", "3", "name", ""));
		assertEquals(4, all.getIntValue("count"));
		// Rows sort by disp_sn, so page 1 of size 3 holds sort numbers 1, 2, 3 while count is all
		// 4.
		assertEquals(List.of("性别", "籍贯", "民族"), field(all.getString("data"), "name"));
		JSONObject some = JSON.parseObject(body("/jf_p_code/jf_p_codeFindData", "page", "2", "limit", "1", "name", "性别"));
		// The name filter matches both names containing the term, and page 2 of size 1 is the one
		// with disp_sn 4.
		assertEquals(2, some.getIntValue("count"));
		assertEquals(List.of("性别代码"), field(some.getString("data"), "name"));
	}

	@Test
	public void codeSaveAfterAnEditInsertsANewRow() throws Exception {
		screen("/jf_p_code/jf_p_codeTlSave");
		code("民族", 1);
		// An edit of row 1 comes first; the save must still insert row 2 and leave row 1, so
		// nothing left by the edit turns the save into an update.
		codeUp("/jf_p_code/jf_p_codeUpData", "code_id", "1", "names", "民族", "disp_sn", "1");
		assertEquals("1", body("/jf_p_code/jf_p_codeSave", "p_code", "p", "code_type", "t", "value", "v", "names", "性别",
				"disp_sn", "2", "content1", "c1", "content5", "c5"));
		assertEquals(List.of("民族", "性别"), db.queryForList("SELECT name FROM jf_p_code ORDER BY code_id", String.class));
		assertEquals("t|v|2|c1|c5", db.queryForObject(
				"SELECT CONCAT_WS('|', code_type, value, disp_sn, content1, content5) FROM jf_p_code WHERE code_id = 2", String.class));
	}

	@Test
	public void concurrentCodeSavesKeepTheirOwnFields() throws Exception {
		List<Callable<String>> saves = new ArrayList<>();
		for (int i = 0; i < 200; i++) {
			String v = "v" + i;
			saves.add(() -> body("/jf_p_code/jf_p_codeSave", "p_code", v, "code_type", v, "value", v, "names", v, "disp_sn", "1", "content1", v));
		}
		ExecutorService pool = Executors.newFixedThreadPool(4);
		for (Future<String> saved : pool.invokeAll(saves)) {
			assertEquals("1", saved.get());
		}
		pool.shutdown();
		// Each request posts one value, v0 to v199, into five fields; a row whose p_code,
		// code_type, value and content1 joined differ from its name repeated four times, such as
		// v7v7v7v7 for v7, would hold fields from different requests.
		assertEquals(0, (int) db.queryForObject("SELECT COUNT(*) FROM jf_p_code WHERE CONCAT(p_code, code_type, value, content1) <> REPEAT(name, 4)", Integer.class));
	}

	@Test
	public void codeEditShowsAndUpdatesTheRow() throws Exception {
		code("民族", 1);
		code("性别", 2);
		ModelAndView shown = codeUp("/jf_p_code/jf_p_codeUp", "code_id", "2");
		// The edit handler forwards to sys/jf_p_codeTlUp with the row under jf_p_code.
		assertEquals("sys/jf_p_codeTlUp", shown.getViewName());
		assertEquals("性别", ((Jf_p_code) shown.getModel().get("jf_p_code")).getName());
		screen("/jf_p_code/jf_p_codeUp", "code_id", "2");
		ModelAndView saved = codeUp("/jf_p_code/jf_p_codeUpData", "code_id", "2", "p_code", "q", "names", "性别2", "disp_sn", "7", "content3", "c3");
		// The update puts the changed row count, 1, in the model and stays on the same view.
		assertEquals(1, saved.getModel().get("count"));
		assertEquals("sys/jf_p_codeTlUp", saved.getViewName());
		// Row 1 is untouched and row 2 takes the posted fields; IFNULL turns row 1's unset
		// content3 into an empty string.
		assertEquals(List.of("p|民族|1|", "q|性别2|7|c3"), db.queryForList(
				"SELECT CONCAT_WS('|', p_code, name, disp_sn, IFNULL(content3, '')) FROM jf_p_code ORDER BY code_id", String.class));
	}

	@Test
	public void codeDeleteRemovesRowsAndCountsThem() throws Exception {
		code("a", 1);
		code("b", 2);
		code("c", 3);
		// Ids go in moduleIds as a comma list; the reply counts removed rows, and the rows are
		// gone rather than marked.
		assertEquals("2", body("/jf_p_code/jf_p_codeDelete", "moduleIds", "1,3"));
		assertEquals(List.of("b"), db.queryForList("SELECT name FROM jf_p_code", String.class));
	}

	private void log(String code, String date, String ip, int type) {
		db.update("INSERT INTO jf_log (login_code, book_date, ip, log_type) VALUES (?, ?, ?, ?)", code, date, ip, type);
	}

	/**
	 * Posts to the log search and parses the paged reply.
	 */
	private JSONObject logs(String... params) throws Exception {
		return JSON.parseObject(body("/jf_log/jf_logFind", params));
	}

	@Test
	public void logFilterByIpTypeAndDaysNewestFirst() throws Exception {
		screen("/jf_log/jf_logIndex");
		log("a", "2024-01-01 08:00:00", "127.0.0.1", 1);
		log("b", "2024-01-02 23:59:59", "127.0.0.2", 2);
		log("c", "2024-01-03 00:00:00", "192.0.2.9", 1);
		// Empty dates and ip with log_type 0 add no filter: all 3 count, listed newest first.
		JSONObject all = logs("page", "1", "limit", "2", "ip", "", "log_type", "0", "book_date", "", "book_dateEnd", "");
		assertEquals(3, all.getIntValue("count"));
		assertEquals(List.of("c", "b"), field(all.getString("data"), "login_code"));
		// log_types holds a text label per type, different for 1 and 2.
		assertEquals(List.of("登录", "登出"), field(all.getString("data"), "log_types"));
		// ids numbers the listed rows from 1, unlike their row ids 3 and 2.
		assertEquals(List.of(1, 2), field(all.getString("data"), "ids"));
		// Dates come back as text to the second.
		assertEquals("2024-01-03 00:00:00", field(all.getString("data"), "book_date").get(0));
		// The ip filter matches part of the address: two rows count, and page 2 of size 1 is the
		// older.
		assertEquals(List.of("a"), field(logs("page", "2", "limit", "1", "ip", "127.0").getString("data"), "login_code"));
		assertEquals(2, logs("page", "1", "limit", "9", "ip", "127.0").getIntValue("count"));
		// Type 1 keeps a and c, newest first.
		assertEquals(List.of("c", "a"), field(logs("page", "1", "limit", "9", "log_type", "1").getString("data"), "login_code"));
		JSONObject day = logs("page", "1", "limit", "9", "book_date", "2024-01-02", "book_dateEnd", "2024-01-02");
		// Start and end on the same day keep only b, logged in that day's last second, so the end
		// date covers the whole day.
		assertEquals(1, day.getIntValue("count"));
		assertEquals(List.of("b"), field(day.getString("data"), "login_code"));
		// A start date alone keeps that day and later.
		assertEquals(List.of("c", "b"), field(logs("page", "1", "limit", "9", "book_date", "2024-01-02").getString("data"), "login_code"));
		// An end date alone keeps that day and earlier.
		assertEquals(List.of("b", "a"), field(logs("page", "1", "limit", "9", "book_dateEnd", "2024-01-02").getString("data"), "login_code"));
	}

	@Test
	public void savedLogEntryShowsInTheLog() throws Exception {
		JfLogTl entry = new JfLogTl();
		entry.setLogin_code("admin");
		entry.setBook_date(Timestamp.valueOf("2024-05-06 07:08:09"));
		entry.setIp("127.0.0.1");
		entry.setBrowser_type("Chrome");
		entry.setSystem_type("Linux");
		entry.setLog_type(2);
		// The service returns 1 for the saved row; the entry lists first as the newest, its type 2
		// shown under the same label as b above.
		assertEquals(1, logService.saveServiceJf_log(entry));
		JSONObject row = JSON.parseArray(logs("page", "1", "limit", "9").getString("data")).getJSONObject(0);
		assertEquals("admin|2024-05-06 07:08:09|127.0.0.1|Chrome|Linux|登出", String.join("|", row.getString("login_code"),
				row.getString("book_date"), row.getString("ip"), row.getString("browser_type"), row.getString("system_type"), row.getString("log_types")));
	}

	@Test
	public void loginLookupAndPasswordChange() {
		db.update("INSERT INTO jf_user (id, login_code, name, delete_bit) VALUES (2, 'admin', '旧管理员', 1)");
		// The lookup skips the deleted second admin and returns seed user 1 with its name, spell
		// code and a hash of the default password.
		var users = userService.jf_userFindService("admin");
		assertEquals(1, users.size());
		assertEquals("1|admin|管理员|gly", String.join("|", "" + users.get(0).getId(), users.get(0).getLoginCode(),
				users.get(0).getUname(), users.get(0).getSpellCode()));
		assertTrue(new BCryptPasswordEncoder().matches("888888", users.get(0).getPassword()));
		// An unknown login gives an empty list, not null.
		assertEquals(0, userService.jf_userFindService("nobody").size());
		userService.jf_userUpService("admin", "bmV3");
		// The change service stores the given value as is, without hashing.
		assertEquals("bmV3", db.queryForObject("SELECT password FROM jf_user WHERE id = 1", String.class));
	}
}
