package com.jallarex.service.sys;

import com.jallarex.pojo.sys.UserHg;

import java.util.List;

public interface Jf_userTlService {
	List<UserHg> jf_userFindService(String string);
	/**
	 * loginCode comes before the new password. Both are Strings, so swapped arguments still compile.
	 */
	int jf_userUpService(String loginCode,String password);
}
