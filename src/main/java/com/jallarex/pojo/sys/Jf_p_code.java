/*
 * Holder for one parameter code row, with fields named like their columns. Tests save it from
 * request fields of the same names, except the name, and list rows in ascending disp_sn. The five
 * content fields are free text that is saved and read back unchanged.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 参数代码
 * @Package: com.jallarex.pojo.sys
 */
public class Jf_p_code {
//	代码ID
	private String code_id;
//	上级代码
	private String p_code;
//	代码类型
	private String code_type;
//	代码值
	private String value;
//	代码名称
	private String name;
//	显示顺序
	private int disp_sn;
//	备用内容1
	private String content1;
//	备用内容2
	private String content2;
//	备用内容3
	private String content3;
//	备用内容4
	private String content4;
//	备用内容5
	private String content5;

	public String getCode_id() {
		return code_id;
	}

	public void setCode_id(String code_id) {
		this.code_id = code_id;
	}

	public String getP_code() {
		return p_code;
	}

	public void setP_code(String p_code) {
		this.p_code = p_code;
	}

	public String getCode_type() {
		return code_type;
	}

	public void setCode_type(String code_type) {
		this.code_type = code_type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	/**
	 * The save and update endpoints read this from a request parameter called names, as the tests
	 * post it.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Search results come back in ascending order of this number; rows inserted with 3, 1, 2 list
	 * as 1, 2, 3.
	 */
	public int getDisp_sn() {
		return disp_sn;
	}

	public void setDisp_sn(int disp_sn) {
		this.disp_sn = disp_sn;
	}

	public String getContent1() {
		return content1;
	}

	public void setContent1(String content1) {
		this.content1 = content1;
	}

	public String getContent2() {
		return content2;
	}

	public void setContent2(String content2) {
		this.content2 = content2;
	}

	public String getContent3() {
		return content3;
	}

	public void setContent3(String content3) {
		this.content3 = content3;
	}

	public String getContent4() {
		return content4;
	}

	public void setContent4(String content4) {
		this.content4 = content4;
	}

	public String getContent5() {
		return content5;
	}

	public void setContent5(String content5) {
		this.content5 = content5;
	}

}
