package com.jallarex.service.sys;

import com.jallarex.pojo.sys.JfLogTl;

import java.util.List;

public interface Jf_logTlService {
	/**
	 * Pass the same ip, type and date filters to findServiceCount so the total matches these
	 * rows.
	 */
	public List<JfLogTl> findJf_log(String ip, int log_type, String book_date, String book_dateEnd, int limitOne, int limit);
	public int findServiceCount(String ip, int log_type, String book_date, String book_dateEnd);
	public int saveServiceJf_log(JfLogTl jfLogTl);
}
