package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.JfLogTl;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 日志管理
 * @ClassName: Jf_logTlMapper
 *
 */
public interface Jf_logTlMapper {
	/**
	 * 查询日志
	 * @return: List<JfLogTl>
	 */
	List<JfLogTl> findJf_log(@Param("ip") String ip,@Param("log_type") int log_type,@Param("book_date") String book_date,@Param("book_dateEnd") String book_dateEnd,
			@Param("limitOne") int limitOne, @Param("page")int page);
	/**
	 * 查询日志数量
	 * @return: int
	 */
	int findCount(@Param("ip") String ip,@Param("log_type") int log_type,@Param("book_date") String book_date,@Param("book_dateEnd") String book_dateEnd);
	/**
	 * 保存日志
	 * @return: int
	 */
	int saveJf_log(JfLogTl jf_Log);
	
}
