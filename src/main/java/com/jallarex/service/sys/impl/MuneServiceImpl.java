/*
 * Backs menu administration. It builds a paged list of menu rows for one id, counts menus, counts
 * menus under given module ids, and forwards add, update, delete and lookup calls to
 * MuneDaoMapper. selectMuneList turns failures into a status inside PageUtil, while
 * selectMuneInModuleId logs and rethrows them.
 */
package com.jallarex.service.sys.impl;

import com.jallarex.dao.sys.MuneDaoMapper;
import com.jallarex.pojo.sys.JfMenu;
import com.jallarex.pojo.sys.Module;
import com.jallarex.service.sys.MuneService;
import com.jallarex.util.PageUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MuneServiceImpl implements MuneService {
    @Resource
    private MuneDaoMapper muneDao;
    //加载功能列表
    @Override
    public PageUtil<Map> selectMuneList(String id) {
        // The count and the list both use the same id. On success the result has code 0 and msg
        // "success". On any exception it has code 1 and msg "error", keeping the count if only the
        // list query failed.
        PageUtil<Map> utils=new PageUtil<Map>();
        try {
            utils.setCount(muneDao.selectMuneCount(id));
            utils.setData(muneDao.selectMuneList(id));
            utils.setMsg("success");
            utils.setCode(0);
        }catch (Exception e){
            e.printStackTrace();
            utils.setMsg("error");
            utils.setCode(1);
        }
        return utils;
    }

    @Override
    public int selectMuneCount(String id) {
        System.out.println(id);
        return muneDao.selectMuneCount(id);
    }

    @Override
    public int selectMuneInModuleId(Integer[] Ids) {
        // Returns 0 for an empty array; a mapper failure is rethrown, not reported as 0. A null
        // array throws NullPointerException at the length check.
        if(Ids.length>0){
            try {
                int result=muneDao.selectMuneInModuleId(Ids);
                return result;
            }catch (Exception e){
                e.printStackTrace();
                // Rethrowing the caught Exception compiles because the try block throws no checked
                // exception, so only unchecked exceptions leave this method.
                throw e;
            }
        }
        return 0;
    }

    @Override
    public int deleteMune(int Id) {
        return muneDao.deleteMune(Id);
    }

    @Override
    public List<Module> SelectModuleName() {
        return muneDao.SelectModuleName();
    }

    @Override
    public int SelectMaxMenuId() {
        return muneDao.SelectMaxMenuId();
    }

    @Override
    public int addMenu(JfMenu menu) {
        return muneDao.addMenu(menu);
    }

    @Override
    public int updataMenu(JfMenu menu) {
        return muneDao.updataMenu(menu);
    }

    @Override
    public int selectMenuName(JfMenu menu) {
        return muneDao.selectMenuName(menu);
    }
}
