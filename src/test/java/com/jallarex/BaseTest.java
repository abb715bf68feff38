/*
 * Base for integration tests that drive controllers through MockMvc against a real database.
 * Before each test the schema script runs again and the MockMvc and JdbcTemplate helpers are
 * rebuilt. Subclasses post with call or body, check forwarding screens with screen, and read
 * fields from JSON replies with rows and field.
 */
package com.jallarex;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * MockMvc over the Spring XML that web.xml loads, on the test database reset from schema.sql.
 */
@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-mvc.xml")
public abstract class BaseTest {
	@Autowired
	private WebApplicationContext wac;
	@Autowired
	private DataSource dataSource;
	protected MockMvc mvc;
	protected JdbcTemplate db;

	@Before
	public void reset() {
		// The tests rely on this run to restore the seed rows, since the fixed ids they insert and
		// expect assume it.
		ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("schema.sql"));
		// Read as UTF-8 so the Chinese seed names match what the tests post and compare.
		populator.setSqlScriptEncoding("UTF-8");
		populator.execute(dataSource);
		db = new JdbcTemplate(dataSource);
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	// POST url with name/value pairs; returns the response
	protected MockHttpServletResponse call(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder req = post(url).characterEncoding("UTF-8");
		// Params come in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
		// the last name. Repeating a name adds a second value.
		for (int i = 0; i < params.length; i += 2) {
			req.param(params[i], params[i + 1]);
		}
		return mvc.perform(req).andReturn().getResponse();
	}

	protected String body(String url, String... params) throws Exception {
		MockHttpServletResponse res = call(url, params);
		// Fails the test with the url and status unless the status is 200.
		assertTrue(url + " -> " + res.getStatus(), res.getStatus() == 200);
		return res.getContentAsString();
	}

	// a screen: its handler forwards to a JSP that exists
	protected String screen(String url, String... params) throws Exception {
		// getForwardedUrl is null when the handler does not forward, so a JSON or redirect reply
		// fails; the path is checked against files under src/main/webapp.
		String view = call(url, params).getForwardedUrl();
		assertTrue(url + " -> " + view, view != null && new File("src/main/webapp" + view).isFile());
		return view;
	}

	// one field of each row in {code,msg,count,data}
	protected List<Object> rows(String json, String name) {
		// Takes the data array out of a paged envelope and reads one field per row.
		return field(JSON.parseObject(json).getString("data"), name);
	}

	// one field of each object in a JSON array
	protected List<Object> field(String json, String name) {
		// Each element must be a JSON object; a missing field gives null in the list rather than
		// an error.
		return JSON.parseArray(json).stream().map(o -> ((JSONObject) o).get(name)).collect(Collectors.toList());
	}
}
