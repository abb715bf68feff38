package com.jallarex.service.sys;

import com.jallarex.pojo.sys.UserHg;

import java.util.List;

public interface Jf_userTlService {
	List<UserHg> jf_userFindService(String string);
	/**
	 * password comes before id. Both are Strings, so swapped arguments still compile.
	 */
	int jf_userUpService(String password,String id);
}
