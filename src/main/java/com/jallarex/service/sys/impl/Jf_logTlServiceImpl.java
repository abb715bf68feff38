package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.Jf_logTlMapper;
import com.jallarex.pojo.sys.JfLogTl;
import com.jallarex.service.sys.Jf_logTlService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Jf_logTlServiceImpl implements Jf_logTlService {
	@Autowired
	private Jf_logTlMapper jf_logDao;
	/**
	 * limitOne and limit reach the mapper unchanged. findServiceCount takes the same four filters,
	 * and both calls need identical values for a page and its total to agree.
	 */
	@Override
	public List<JfLogTl> findJf_log(String ip, int log_type, String book_date, String book_dateEnd,int limitOne,int limit) {
        
		return jf_logDao.findJf_log(ip, log_type, book_date, book_dateEnd,limitOne,limit);
	}
	@Override
	public int findServiceCount(String ip, int log_type, String book_date, String book_dateEnd) {

		return jf_logDao.findCount(ip, log_type, book_date, book_dateEnd);
	}
	@Override
	public int saveServiceJf_log(JfLogTl jfLog) {

		return jf_logDao.saveJf_log(jfLog);
	}

}
