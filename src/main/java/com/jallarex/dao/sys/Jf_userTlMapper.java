package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.UserHg;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @ClassName: Jf_userTlMapper
 * @Description: 用户登录
 *
 */
public interface Jf_userTlMapper {
	/**
	 * 用户登录查询用户信息
	 * @param name
	 * @return: List<UserHg>
	 */
	List<UserHg> jf_userFind(@Param(value = "userName")String name);
	/**
	 * 用户修改密码
	 * @param name
	 * @param pwd
	 * @return: int
	 */
	int jf_userUp(@Param(value = "userName") String name,@Param(value = "pwd") String pwd);
}
