package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfLogTl;

import java.util.List;

public interface Jf_logTlService {
	/**
	 * Pass the same name, type and date filters to findServiceCount so the total matches these
	 * rows.
	 */
	public List<JfLogTl> findJf_log(String name, int type, String startDate, String endDate, int page, int size);
	public int findServiceCount(String name, int type, String startDate, String endDate);
	public int saveServiceJf_log(JfLogTl jfLogTl);
}
