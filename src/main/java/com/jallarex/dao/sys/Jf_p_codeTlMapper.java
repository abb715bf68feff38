package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.Jf_p_code;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 字典数据管理
 * @ClassName: Jf_p_codeTlMapper
 *
 */
public interface Jf_p_codeTlMapper {
	/**
	 * 字典数据查询
	 * @param name
	 * @param limitOne
	 * @param page
	 * @return: List<Jf_p_code>
	 */
	List<Jf_p_code> jf_p_codeFind(@Param("name")String name,@Param("limitOne")Integer limitOne,@Param("page")Integer page);
	/** 
	  * 字典数据查询记录
	  * @param name
	  * @return: int
	  */ 
	int jf_p_codeFindCount(@Param ("name") String name);
	/**
	 * 字典数据删除
	 * @param id
	 * @return: int
	 */
	int jf_p_codeDelete(String[] id);
	/**
	 * 字典数据添加
	 * @param jfPCode
	 * @return: int
	 */
	int jf_p_codeSave(Jf_p_code jfPCode);
	/**
	 * 字典数据修改查询
	 * @param codeId
	 * @return: Jf_p_code
	 */
	Jf_p_code jf_p_codeFindId(@Param("code_id") Integer codeId);
	/**
	 * 字典数据修改保存
	 * @param jfPCode
	 * @return: int
	 */
	int jf_p_codeUp(Jf_p_code jfPCode);
}
