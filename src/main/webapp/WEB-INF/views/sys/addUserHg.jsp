<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>新增人员</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3>新增人员</h3>
<form id="f" onsubmit="save(); return false">
    <p><label>登录账号：<input name="loginCode" required></label></p>
    <p><label>登录密码：<input name="password" type="password" required></label></p>
    <p><label>姓名：<input name="name" required></label></p>
    <p><label>拼音码：<input name="spellCode"></label></p>
    <p><label>人员类型：<input name="userType"></label></p>
    <p><label>归属部门：<select name="Deptname" id="dept" required></select></label></p>
    <p><label>手机号码：<input name="phonenumber"></label></p>
    <p><label>出生日期：<input name="userDate" type="date"></label></p>
    <p><label>备注：<input name="test20"></label></p>
    <button>保存</button> <a href="/dept/showFindDept?dept=" id="back">返回</a>
</form>
<script>
    var f = document.getElementById('f'), back = document.getElementById('back');
    back.href += encodeURIComponent(qs('deptId'));
    api('/dept/selDeptName').then(function (list) {
        document.getElementById('dept').innerHTML = list.map(function (d) {
            return '<option value="' + esc(d.di) + '"' + (d.di == qs('deptId') ? ' selected' : '') + '>' + esc(d.dname) + '</option>';
        }).join('');
    });
    // 登录账号已被使用时不保存
    function save() {
        api('/userHg/getLogin', {login: f.loginCode.value}).then(function (n) {
            if (n > 0) return alert('该登录账号已存在');
            api('/userHg/addUser', new FormData(f)).then(function () { location.href = back.href; });
        });
    }
</script>
</body>
</html>
