<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>人员部门</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3>人员所属部门</h3>
<ul id="mine"></ul>
<label>部门：<select id="dept"></select></label>
<button onclick="save()">添加</button> <a href="/dept/showFindDept?dept=" id="back">返回</a>
<script>
    var back = document.getElementById('back');
    back.href += encodeURIComponent(qs('dept'));
    Promise.all([api('/dept/selDeptName'), api('/dept/getDeptId', {id: qs('id')})]).then(function (r) {
        var names = {};
        document.getElementById('dept').innerHTML = r[0].map(function (d) {
            names[d.di] = d.dname;
            return '<option value="' + esc(d.di) + '">' + esc(d.dname) + '</option>';
        }).join('');
        document.getElementById('mine').innerHTML = r[1].map(function (du) {
            return '<li>' + esc(names[du.deptId]) + (du.deptType == 0 ? '（主部门）' : '（兼职部门）') + '</li>';
        }).join('');
    });
    function save() {
        var deptId = document.getElementById('dept').value;
        api('/dept/addDeptUser', {id: qs('id'), deptId: deptId}).then(function () { location.href = back.href; });
    }
</script>
</body>
</html>
