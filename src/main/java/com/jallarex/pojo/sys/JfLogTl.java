/*
 * Carries one operation-log entry: who acted (a numeric user number and a login code), when, from
 * which IP, browser and system, and the log type as both a number and a name. Beyond its
 * accessors, the only behaviour is the fastjson format annotation on the time field, which sets
 * how that field is written to JSON.
 */
package com.jallarex.pojo.sys;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/** 
 * @Description:  操作日志
 * @Package: com.jallarex.pojo.sys
 * @ClassName: JfLogTl 
 */
public class JfLogTl {
//	日志id
	private String id;
//	用户编号
	private int ids;
//	登陆编码
	private String login_code;
//	操作时间
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	private Date book_date;
//	ip地址
	private String ip;
//	浏览器信息
	private String browser_type;
//	系统信息
	private String system_type;
//	日志类型
	private int log_type;
//	日志类型名称
	private String log_types;

	/**
	 * log_types is the name that goes with the numeric log_type; nothing here keeps the two in
	 * step, so whoever sets one should set the other.
	 */
	public String getLog_types() {
		return log_types;
	}

	public void setLog_types(String log_types) {
		this.log_types = log_types;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * ids is the numeric user number, distinct from the String log id returned by getId.
	 */
	public int getIds() {
		return ids;
	}

	public void setIds(int ids) {
		this.ids = ids;
	}

	public String getLogin_code() {
		return login_code;
	}

	public void setLogin_code(String login_code) {
		this.login_code = login_code;
	}

	/**
	 * fastjson writes this Date with the yyyy-MM-dd HH:mm:ss pattern, so milliseconds and the time
	 * zone do not appear in the JSON output.
	 */
	public Date getBook_date() {
		return book_date;
	}

	public void setBook_date(Date book_date) {
		this.book_date = book_date;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getBrowser_type() {
		return browser_type;
	}

	public void setBrowser_type(String browser_type) {
		this.browser_type = browser_type;
	}

	public String getSystem_type() {
		return system_type;
	}

	public void setSystem_type(String system_type) {
		this.system_type = system_type;
	}

	public int getLog_type() {
		return log_type;
	}

	public void setLog_type(int log_type) {
		this.log_type = log_type;
	}
    
}
