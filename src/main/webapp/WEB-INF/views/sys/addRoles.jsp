<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>角色</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3 id="title">添加角色</h3>
<form id="form">
    <input type="hidden" name="id">
    <label>角色名称：<input name="roleName"></label><br>
    <label>备注：<input name="remark"></label><br>
    <button>保存</button> <a id="back" href="/role/role.html">返回</a>
</form>
<script>
    var form = document.getElementById('form'), back = '/role/role.html?logincode=' + encodeURIComponent(qs('logincode'));
    var edit = qs('id') !== '';
    document.getElementById('back').href = back;
    if (edit) {
        document.getElementById('title').textContent = '修改角色';
        ['id', 'roleName', 'remark'].forEach(function (n) { form[n].value = qs(n); });
    }
    form.onsubmit = function (e) {
        e.preventDefault();
        api(edit ? '/role/updJfRoleData' : '/role/addJfRoleData', new FormData(form)).then(function (r) {
            if (r === 'success') location.href = back;
            else alert(r === 'exist' ? '角色已存在' : '保存失败');
        });
    };
</script>
</body>
</html>
