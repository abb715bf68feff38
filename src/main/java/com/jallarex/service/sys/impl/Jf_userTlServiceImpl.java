/*
 * Finds users by name and updates a user's password by passing userName and pwd unchanged to
 * Jf_userTlMapper. Nothing here hashes, checks or transforms the values, and the int result is the
 * mapper's own.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.Jf_userTlMapper;
import com.jallarex.pojo.sys.UserHg;
import com.jallarex.service.sys.Jf_userTlService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Jf_userTlServiceImpl implements Jf_userTlService {
	@Autowired
	private Jf_userTlMapper jf_userDao;

	@Override
	public List<UserHg> jf_userFindService(String userName) {

		return jf_userDao.jf_userFind(userName);
	}

	@Override
	public int jf_userUpService(String userName, String pwd) {

		return jf_userDao.jf_userUp(userName, pwd);
	}

}
