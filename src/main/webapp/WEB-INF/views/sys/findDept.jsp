<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>部门人员</title>
    <script src="/js/app.js"></script>
    <style>
        body { font-family: sans-serif; display: flex; gap: 24px; }
        #tree span { cursor: pointer; }
        #tree .sel { background: #cde; }
        table { border-collapse: collapse; margin: 8px 0; }
        th, td { border: 1px solid #ccc; padding: 2px 6px; }
    </style>
</head>
<body>
<div>
    <h3>部门</h3>
    <div id="tree">加载中...</div>
    <p><input id="dname" placeholder="部门名称"></p>
    <p>
        <button onclick="addDept('0')">新增顶级部门</button>
        <button onclick="dept ? addDept(dept) : alert('请选择部门')">新增下级部门</button><br>
        <button onclick="rename()">重命名</button>
        <button onclick="delDept()">删除部门</button>
    </p>
</div>
<div>
    <h3 id="title">全部人员</h3>
    <label>姓名：<input id="name"></label>
    <label>角色：<select id="roleName"><option value="">全部</option></select></label>
    <button onclick="load(1)">查询</button>
    <button onclick="location.href = '/userHg/showAddUser?deptId=' + encodeURIComponent(dept)">新增人员</button>
    <table>
        <thead><tr><th>登录账号</th><th>姓名</th><th>拼音码</th><th>人员类型</th><th>手机号码</th><th>出生日期</th><th>操作</th></tr></thead>
        <tbody id="users"></tbody>
    </table>
    <button id="prev" onclick="load(page - 1)">上一页</button> 第<span id="page">1</span>页
    <button id="next" onclick="load(page + 1)">下一页</button>
</div>
<script>
    var depts = [], dept = qs('dept'), page = 1, limit = 10;
    function $(id) { return document.getElementById(id); }
    // 按 pId 逐级嵌套
    function branch(pId) {
        var kids = depts.filter(function (d) { return d.pId == pId; });
        return kids.length ? '<ul>' + kids.map(function (d) {
            return '<li><span data-id="' + esc(d.id) + '"' + (d.id == dept ? ' class="sel"' : '') + '>'
                + esc(d.name) + '</span>' + branch(d.id) + '</li>';
        }).join('') + '</ul>' : '';
    }
    function tree() {
        return api('/dept/findDept').then(function (list) {
            depts = list;
            var d = depts.filter(function (x) { return x.id == dept; })[0];
            if (!d) dept = '';
            $('title').textContent = d ? d.name + ' 人员' : '全部人员';
            $('tree').innerHTML = branch('0');
        });
    }
    function load(p) {
        var q = {page: p, limit: limit, id: dept, name: $('name').value, roleName: $('roleName').value};
        api('/userHg/listUser', q).then(function (r) {
            page = p;
            $('page').textContent = p;
            $('prev').disabled = p <= 1;
            $('next').disabled = r.data.length < limit;
            var back = '&dept=' + encodeURIComponent(dept);
            $('users').innerHTML = r.data.map(function (u) {
                var id = esc(u.id);
                return '<tr><td>' + esc(u.loginCode) + '</td><td>' + esc(u.uname) + '</td><td>' + esc(u.spellCode)
                    + '</td><td>' + esc(u.userType) + '</td><td>' + esc(u.phoneNumber) + '</td><td>' + esc(u.userDate)
                    + '</td><td><a href="/userHg/showUser.id?id=' + id + back + '">编辑</a> '
                    + '<a href="#" onclick="delUser(' + id + '); return false">删除</a> '
                    + '<a href="#" onclick="resetPass(' + id + '); return false">重置密码</a> '
                    + '<a href="/roleUserHg/showAddRoleUser?id=' + id + back + '">角色</a> '
                    + '<a href="/dept/showAddDeptUser?id=' + id + back + '">部门</a></td></tr>';
            }).join('');
        });
    }
    function named() {
        var name = $('dname').value.trim();
        if (!name) alert('请输入部门名称');
        return name;
    }
    // 同级重名不允许新增；addDept、updDept 会再解码一次参数，故先编码
    function addDept(pId) {
        var name = named();
        if (name) api('/dept/getDeptName', {pId: pId, name: name}).then(function (n) {
            if (n > 0) return alert('同级已有该部门');
            var q = pId == '0' ? ['/dept/addDeptParent', {name: name}] : ['/dept/addDept', {pId: pId, name: encodeURIComponent(name)}];
            return api(q[0], q[1]).then(tree);
        });
    }
    function rename() {
        var name = dept ? named() : alert('请选择部门');
        if (name) api('/dept/updDept', {id: dept, name: encodeURIComponent(name)}).then(tree);
    }
    function delDept() {
        if (!dept) return alert('请选择部门');
        api('/dept/getDeptby', {id: dept}).then(function (n) {
            if (n != 0) return alert('该部门下还有下级部门，不能删除');
            if (confirm('确定删除该部门？')) api('/dept/delDept', {id: dept}).then(tree).then(function () { load(1); });
        });
    }
    function delUser(id) {
        if (confirm('确定删除该人员？')) api('/userHg/delUserHg', {id: id}).then(function () { load(page); });
    }
    function resetPass(id) {
        if (confirm('将密码重置为888888？')) api('/userHg/InitUserHgPassWord', {id: id}).then(function () { alert('密码已重置'); });
    }
    $('tree').onclick = function (e) {
        if (!e.target.dataset.id) return;
        dept = e.target.dataset.id;
        $('dname').value = e.target.textContent;
        tree().then(function () { load(1); });
    };
    api('/roleHg/roleName').then(function (list) {
        $('roleName').innerHTML += list.map(function (r) {
            return '<option value="' + esc(r.roleName) + '">' + esc(r.roleName) + '</option>';
        }).join('');
    });
    tree().then(function () { load(1); });
</script>
</body>
</html>
