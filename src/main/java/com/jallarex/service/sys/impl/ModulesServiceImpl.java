/*
 * Serves module administration by building a paged list result for module rows and forwarding
 * create, update, lookup and delete calls to ModuleDaosMapper. selectModuleList and
 * deleteModuleInIds catch exceptions and report them as a status instead of throwing. The other
 * methods let mapper failures propagate.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.ModuleDaosMapper;
import com.jallarex.pojo.sys.Module;
import com.jallarex.service.sys.ModulesService;
import com.jallarex.util.PageParam;
import com.jallarex.util.PageUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @className:ModulesServiceImpl
 * @decription:模块业务实现类
 */
@Service
public class ModulesServiceImpl implements ModulesService {
    @Autowired
    private ModuleDaosMapper moduleDao;

    //加载模块列表
    @Override
    public PageUtil<Map> selectModuleList(PageParam pages) {
        // The count is fetched before the data, both from the same PageParam. If the count
        // succeeds and the list then fails, the result keeps that count with code 1 and msg
        // "error"; on success code is 0.
        PageUtil<Map> utils=new PageUtil<Map>();
        try {
            utils.setCount(moduleDao.selectCount(pages));
            utils.setData(moduleDao.selectModuleList(pages));
            utils.setMsg("success");
            utils.setCode(0);
        }catch (Exception e){
            e.printStackTrace();
            utils.setMsg("error");
            utils.setCode(1);
        }
        return utils;
    }

    //加载模块数据条数
    @Override
    public int selectCount(PageParam param) {
        return moduleDao.selectCount(param);
    }

    //新增模块
    @Override
    public int addModule(Module module) {
        return moduleDao.addModule(module);
    }

    //获取模块ID最大值
    @Override
    public int maxModuleID() {
        return moduleDao.maxModuleID();
    }

    //模块详细信息编辑
    @Override
    public int updateModule(Module module) {
        return moduleDao.updateModule(module);
    }

    //多选删除
    @Override
    public Boolean deleteModuleInIds(Integer[] Ids) {
        // Returns false for an empty array without calling the mapper, and also when the mapper
        // throws; true means only that the call completed. A null array throws
        // NullPointerException here.
        if(Ids.length>0){
            try {
                moduleDao.deleteModuleInIds(Ids);
                return true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public int selectModuleName(Module module) {
        return moduleDao.selectModuleName(module);
    }

    @Override
    public List<Module> selectModuleId(Integer[] Ids){
        return moduleDao.selectModuleId(Ids);
    }

}
