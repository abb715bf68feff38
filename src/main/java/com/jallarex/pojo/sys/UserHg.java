/*
 * Holder for one user row, bound from request forms and returned by lookups. Some fields are named
 * unlike their columns or form fields: uname maps to the name column, and the add form sends
 * spare1 as test20 and the phone as phonenumber. Dates stay plain text.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 人员
 * @Package: com.jallarex.pojo.sys
 */
public class UserHg {
//	用户ID
	private int id;
//	登录账号
	private String loginCode;
//	登录密码
	private String password;
//	姓名
	private String uname;
//	拼音码
	private String spellCode;
//	人员类型
	private String userType;
//	手机号码
	private String phoneNumber;
//	备注
	private String spare1;
//	出生日期
	private String userDate;
//	删除位
	private int deleteBit;
//	禁用位
	private int disableBit;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLoginCode() {
		return loginCode;
	}

	public void setLoginCode(String loginCode) {
		this.loginCode = loginCode;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Holds the stored value, which the add and reset endpoints write as a BCrypt hash; the
	 * password change service stores the string it is given without hashing.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getSpellCode() {
		return spellCode;
	}

	public void setSpellCode(String spellCode) {
		this.spellCode = spellCode;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getSpare1() {
		return spare1;
	}

	public void setSpare1(String spare1) {
		this.spare1 = spare1;
	}

	public String getUserDate() {
		return userDate;
	}

	public void setUserDate(String userDate) {
		this.userDate = userDate;
	}

	/**
	 * Users with this set are left out of the user list, the login check and the login lookup in
	 * the tests.
	 */
	public int getDeleteBit() {
		return deleteBit;
	}

	public void setDeleteBit(int deleteBit) {
		this.deleteBit = deleteBit;
	}

	public int getDisableBit() {
		return disableBit;
	}

	public void setDisableBit(int disableBit) {
		this.disableBit = disableBit;
	}

}
