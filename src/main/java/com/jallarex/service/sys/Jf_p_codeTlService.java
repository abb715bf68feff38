/*
 * Declares a name-filtered paged search of code entries with its count, bulk delete by an id
 * array, save, lookup by id and update.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.Jf_p_code;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface Jf_p_codeTlService {
	/**
	 * Pass the same name to jf_p_codeFindCountService so the total matches these rows.
	 */
	List<Jf_p_code> jf_p_codeFindService(String name,int page,int pageCount);
	int jf_p_codeFindCountService(@Param("name")String name);
	int jf_p_codeDeleteService(String[] id);
	int jf_p_codeSaveService(Jf_p_code jfcode);
	Jf_p_code jf_p_codeFindIdService(Integer id);
	int jf_p_codeUpService(Jf_p_code jfcode);
}
