package com.jallarex.dao.sys;

import com.jallarex.pojo.sys.DictionaryCjy;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DictionaryCjyMapper {
	/**
	 * 新增字典项
	 * @param dictionary
	 * @return:  int
	 */
	int addDictionary(DictionaryCjy dictionary);

	/**
	 * id查询字典信息
	 * @param id
	 * @return:  DictionaryCjy
	 */
	DictionaryCjy findByid(int id);

	/**
	 * 修改字典信息
	 * @param dictionary
	 * @return:  int
	 */
	int updDictionary(DictionaryCjy dictionary);

	/**
	 * 删除字典信息
	 * @param ids
	 * @return:  int
	 */
	int deleteDictionary(String[] ids);

	/**
	 * 查询字典是否重复
	 * @param dictionary
	 * @return:  int
	 */
	int selectDictionary(DictionaryCjy dictionary);

	/**
	 * 查询列表总数
	 * @return:  int
	 */
	int queryTotal();

	/**
	 * 分页查询列表
	 * @param page
	 * @param countPage
	 * @return:  List<DictionaryCjy>
	 */
	List<DictionaryCjy> findList(@Param("page")int page,@Param("countPage")int countPage);

}
