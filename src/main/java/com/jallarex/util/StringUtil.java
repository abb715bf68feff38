/*
 * Hashes passwords with one shared BCrypt encoder; each call draws a new salt, so equal inputs
 * give different hashes.
 */
package com.jallarex.util;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * @Description: 字符串工具
 * @Package: com.jallarex.util
 */
public class StringUtil {
	private static final BCryptPasswordEncoder ENCODER = new BCryptPasswordEncoder();

	// 密码按BCrypt加盐散列后保存，不可还原
	public static String hashPassword(String str) {
		return ENCODER.encode(str);
	}

}
