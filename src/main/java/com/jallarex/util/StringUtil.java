package com.jallarex.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * @Description: 字符串工具
 * @Package: com.jallarex.util
 */
public class StringUtil {

	// 按UTF-8编码后转Base64
	public static String encodeBase64(String str) {
		return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
	}

}
