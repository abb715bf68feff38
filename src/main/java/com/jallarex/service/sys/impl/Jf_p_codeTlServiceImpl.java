/*
 * Searches, counts, saves, updates and deletes Jf_p_code entries by handing each call unchanged to
 * Jf_p_codeTlMapper. The paged search and its count are two separate mapper calls with no shared
 * state, so the caller supplies the search text to each.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.Jf_p_codeTlMapper;
import com.jallarex.pojo.sys.Jf_p_code;
import com.jallarex.service.sys.Jf_p_codeTlService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Jf_p_codeTlServiceImpl implements Jf_p_codeTlService {
	@Autowired
	private Jf_p_codeTlMapper jf_p_code;

	@Override
	public List<Jf_p_code> jf_p_codeFindService(String findWhatName, int idx, int pageSize) {

		// idx and pageSize reach the mapper unchanged; no offset is computed from them here.
		return jf_p_code.jf_p_codeFind(findWhatName, idx, pageSize);
	}

	@Override
	public int jf_p_codeFindCountService(String findWhat) {

		return jf_p_code.jf_p_codeFindCount(findWhat);
	}

	@Override
	public int jf_p_codeDeleteService(String[] code_ids) {

		return jf_p_code.jf_p_codeDelete(code_ids);
	}

	@Override
	public int jf_p_codeSaveService(Jf_p_code jf_p_codes) {

		return jf_p_code.jf_p_codeSave(jf_p_codes);
	}

	/**
	 * code_id is a boxed Integer, so a null passes through to the mapper untouched.
	 */
	@Override
	public Jf_p_code jf_p_codeFindIdService(Integer code_id) {

		return jf_p_code.jf_p_codeFindId(code_id);
	}

	@Override
	public int jf_p_codeUpService(Jf_p_code jf_p_codes) {
		
		return jf_p_code.jf_p_codeUp(jf_p_codes);
	}

}
