/*
 * Serves DictionaryCjy records by forwarding each call to DictionaryCjyMapper. Its only logic of
 * its own is in deleteDictionary, which turns the mapper call into a true or false outcome.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.DictionaryCjyMapper;
import com.jallarex.pojo.sys.DictionaryCjy;
import com.jallarex.service.sys.DictionaryCjyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DictionaryCjyServiceImpl implements DictionaryCjyService {
	@Autowired
	private DictionaryCjyMapper objDictionaryCjyMapper;

	@Override
	public int addDictionary(DictionaryCjy d) {

		return objDictionaryCjyMapper.addDictionary(d);
	}

	@Override
	public DictionaryCjy findByid(int dictionarycjy_id) {

		return objDictionaryCjyMapper.findByid(dictionarycjy_id);
	}


	@Override
	public int updDictionary(DictionaryCjy dic) {

		return objDictionaryCjyMapper.updDictionary(dic);
	}
	@Override
	public boolean deleteDictionary(String[] list) {

		// An empty array returns false without reaching the mapper, and a null array throws
		// NullPointerException here. True means only that the mapper call did not throw, not how
		// many rows it reported.
		if(list.length>0) {
			try {
				objDictionaryCjyMapper.deleteDictionary(list);
				return true;
			}catch(Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	@Override
	public int selectDictionary(DictionaryCjy dict) {
		return objDictionaryCjyMapper.selectDictionary(dict);
	}

	@Override
	public int queryTotal() {
		return objDictionaryCjyMapper.queryTotal();
	}

	@Override
	public List<DictionaryCjy> findList(int index, int pageSize) {
		return objDictionaryCjyMapper.findList(index, pageSize);
	}

}
