<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>角色管理</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="search">
    <label>角色ID：<input name="id"></label>
    <label>角色名称：<input name="roleName"></label>
    <button>查询</button>
    <a id="add" href="/role/addRoles">添加角色</a>
</form>
<table border="1">
    <thead><tr><th>ID</th><th>角色名称</th><th>备注</th><th>操作</th></tr></thead>
    <tbody id="roles"></tbody>
</table>
<h3>菜单权限<span id="role"></span></h3>
<div id="tree"></div>
<button id="save" disabled>保存权限</button>
<script>
    var logincode = qs('logincode'), roleId = '', back = '?logincode=' + encodeURIComponent(logincode);
    document.getElementById('add').href += back;
    function show(res) {
        document.getElementById('roles').innerHTML = res.data.map(function (r) {
            var edit = '/role/updRoles' + back + '&' + new URLSearchParams({id: r.id, roleName: r.roleName, remark: r.remark || ''});
            return '<tr><td>' + esc(r.id) + '</td><td>' + esc(r.roleName) + '</td><td>' + esc(r.remark) + '</td><td>'
                + '<a href="#" data-act="rights" data-id="' + esc(r.id) + '" data-name="' + esc(r.roleName) + '">权限</a> '
                + '<a href="' + esc(edit) + '">修改</a> '
                + '<a href="#" data-act="del" data-id="' + esc(r.id) + '">删除</a></td></tr>';
        }).join('');
    }
    function load() {
        api('/role/jfRoleData', {logincode: logincode}).then(show);
    }
    // 模块与菜单的嵌套复选框
    function nodes(list) {
        return '<ul>' + list.map(function (n) {
            return '<li><label><input type="checkbox" value="' + esc(n.value) + '"' + (n.checked === 'true' ? ' checked' : '')
                + (n.disabled === 'true' ? ' disabled' : '') + '> ' + esc(n.title) + '</label>' + nodes(n.data) + '</li>';
        }).join('') + '</ul>';
    }
    function tree(list) {
        document.getElementById('tree').innerHTML = nodes(list);
    }
    document.getElementById('search').onsubmit = function (e) {
        e.preventDefault();
        api('/role/listJfRoleByCondition', new FormData(this)).then(show);
    };
    document.getElementById('roles').onclick = function (e) {
        var d = e.target.dataset;
        if (d.act === 'rights') {
            roleId = d.id;
            document.getElementById('role').textContent = '：' + d.name;
            document.getElementById('save').disabled = false;
            api('/role/treeById', {id: roleId, logincode: logincode}).then(tree);
        } else if (d.act === 'del' && confirm('确定删除该角色？')) {
            api('/role/delJfRoleData', {id: d.id}).then(load);
        }
        if (d.act) e.preventDefault();
    };
    // 勾选模块时勾选其下全部菜单
    document.getElementById('tree').onchange = function (e) {
        e.target.closest('li').querySelectorAll('input:not(:disabled)').forEach(function (c) { c.checked = e.target.checked; });
    };
    document.getElementById('save').onclick = function () {
        var array = [].map.call(document.querySelectorAll('#tree input:checked'), function (c) { return c.value + ','; }).join('');
        api('/role/operation', {roleId: roleId, array: array}).then(function (r) {
            alert(r === 'success' ? '保存成功' : '保存失败');
        });
    };
    load();
    api('/role/tree').then(tree);
</script>
</body>
</html>
