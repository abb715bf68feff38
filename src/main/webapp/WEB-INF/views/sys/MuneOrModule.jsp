<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>模块菜单</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="search">
    <label>模块名称：<input name="selectName"></label>
    <button>查询</button>
    <a href="/Module/showAddModule">新增模块</a>
    <button type="button" id="del">删除选中模块</button>
</form>
<table border="1">
    <thead><tr><th></th><th>ID</th><th>模块名称</th><th>上级模块</th><th>排序</th><th>图标</th><th>备注</th><th>操作</th></tr></thead>
    <tbody id="modules"></tbody>
</table>
<p>共 <span id="count">0</span> 条 <button id="prev">上一页</button> 第 <span id="page">1</span> 页 <button id="next">下一页</button></p>
<h3>菜单<span id="module"></span></h3>
<a id="addMenu" href="/Module/showAddMenu">新增菜单</a>
<table border="1">
    <thead><tr><th>菜单ID</th><th>菜单名称</th><th>菜单地址</th><th>图标</th><th>操作</th></tr></thead>
    <tbody id="menus"></tbody>
</table>
<script>
    var pageNumber = 1, limit = 10, count = 0, moduleId = qs('moduleId');
    function $(id) { return document.getElementById(id); }
    function load() {
        api('/Module/selectModuleList', {pageNumber: pageNumber, limit: limit, selectName: $('search').selectName.value}).then(function (p) {
            count = p.count;
            $('count').textContent = count;
            $('page').textContent = pageNumber;
            $('modules').innerHTML = p.data.map(function (m) {
                var edit = '/Module/showUpModule?' + new URLSearchParams({id: m.id, name: m.name, parent_id: m.parent_id,
                    sort_id: m.sort_id, icon: m.icon || '', remark: m.remark || ''});
                return '<tr><td><input type="checkbox" value="' + esc(m.id) + '"></td><td>' + esc(m.id) + '</td><td>' + esc(m.name)
                    + '</td><td>' + esc(m.parent_name) + '</td><td>' + esc(m.sort_id) + '</td><td>' + esc(m.icon) + '</td><td>'
                    + esc(m.remark) + '</td><td><a href="' + esc(edit) + '">修改</a> '
                    + '<a href="#" data-id="' + esc(m.id) + '" data-name="' + esc(m.name) + '">菜单</a></td></tr>';
            }).join('');
        });
    }
    // 所选模块的菜单
    function menus() {
        $('addMenu').href = '/Module/showAddMenu?moduleId=' + encodeURIComponent(moduleId);
        api('/menu/selectMenu', {moduleId: moduleId, pageNumber: 1}).then(function (p) {
            $('menus').innerHTML = (p.data || []).map(function (m) {
                var edit = '/Module/showUpdMenu?' + new URLSearchParams({menuId: m.menuId, menuName: m.menuName,
                    moduleId: m.moduleId, menuUri: m.menuUri || '', icon: m.icon || ''});
                return '<tr><td>' + esc(m.menuId) + '</td><td>' + esc(m.menuName) + '</td><td>' + esc(m.menuUri) + '</td><td>'
                    + esc(m.icon) + '</td><td><a href="' + esc(edit) + '">修改</a> '
                    + '<a href="#" data-id="' + esc(m.id) + '">删除</a></td></tr>';
            }).join('');
        });
    }
    $('search').onsubmit = function (e) {
        e.preventDefault();
        pageNumber = 1;
        load();
    };
    $('prev').onclick = function () {
        if (pageNumber > 1) { pageNumber--; load(); }
    };
    $('next').onclick = function () {
        if (pageNumber * limit < count) { pageNumber++; load(); }
    };
    $('modules').onclick = function (e) {
        if (!e.target.dataset.id) return;
        e.preventDefault();
        moduleId = e.target.dataset.id;
        $('module').textContent = '：' + e.target.dataset.name;
        menus();
    };
    $('menus').onclick = function (e) {
        if (!e.target.dataset.id) return;
        e.preventDefault();
        if (confirm('确定删除该菜单？')) api('/menu/deleteMune', {id: e.target.dataset.id}).then(menus);
    };
    $('del').onclick = function () {
        var ids = [].map.call(document.querySelectorAll('#modules input:checked'), function (c) { return c.value; }).join(',');
        if (!ids) return alert('请选择模块');
        if (!confirm('确定删除选中模块及其子模块？')) return;
        api('/Module/deleteModule', {moduleIds: ids}).then(function (r) {
            alert(r === 1 ? '删除成功' : r === 0 ? '模块下存在菜单，不能删除' : '删除失败');
            load();
        });
    };
    load();
    if (moduleId) menus();
</script>
</body>
</html>
