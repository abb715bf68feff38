/*
 * Declares adding, loading by id, updating, bulk deleting, a duplicate check and paged listing of
 * dictionary entries.
 */
package com.jallarex.service.sys;

import com.jallarex.pojo.sys.DictionaryCjy;

import java.util.List;

public interface DictionaryCjyService {
	//添加数据
		public int addDictionary(DictionaryCjy dictionary);
	//修改数据
		public DictionaryCjy findByid(int id);
		public int updDictionary(DictionaryCjy dictionary);
	//删除数据
		public boolean deleteDictionary(String[] id);
//	查询已存在sudo_code
		public int selectDictionary(DictionaryCjy dictionary);
//	分页显示
		public int queryTotal();
		/**
		 * Takes a start row and a page size, not a page number, so the caller works out the
		 * offset; queryTotal supplies the count for the pager.
		 */
		public List<DictionaryCjy> findList(int startRow, int pageSize);
}
