<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="com.alibaba.fastjson.JSON, com.alibaba.fastjson.serializer.SerializerFeature" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>修改人员</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3>修改人员</h3>
<form id="f" onsubmit="save(); return false">
    <input type="hidden" name="id">
    <p><label>登录账号：<input name="loginCode" required></label></p>
    <p><label>姓名：<input name="name" required></label></p>
    <p><label>拼音码：<input name="spellCode"></label></p>
    <p><label>人员类型：<input name="userType"></label></p>
    <p><label>归属部门：<select name="Deptname" id="dept" required></select></label></p>
    <p><label>手机号码：<input name="phonenumber"></label></p>
    <p><label>出生日期：<input name="userDate" type="date"></label></p>
    <button>保存</button> <a href="/dept/showFindDept?dept=" id="back">返回</a>
</form>
<script>
    var obj = <%= JSON.toJSONString(request.getAttribute("obj"), SerializerFeature.BrowserSecure) %> || {};
    var f = document.getElementById('f'), back = document.getElementById('back');
    back.href += encodeURIComponent(qs('dept'));
    // 表单字段 -> obj 属性
    var fields = {id: 'id', loginCode: 'loginCode', name: 'uname', spellCode: 'spellCode', userType: 'userType',
        phonenumber: 'phoneNumber', userDate: 'userDate'};
    for (var k in fields) f.elements[k].value = obj[fields[k]] == null ? '' : obj[fields[k]];
    // 归属部门：选中人员的主部门(dept_type 0)
    Promise.all([api('/dept/selDeptName'), api('/dept/getDeptId', {id: obj.id})]).then(function (r) {
        var main = r[1].filter(function (du) { return du.deptType == 0; })[0] || {};
        document.getElementById('dept').innerHTML = r[0].map(function (d) {
            return '<option value="' + esc(d.di) + '"' + (d.di == main.deptId ? ' selected' : '') + '>' + esc(d.dname) + '</option>';
        }).join('');
    });
    function save() {
        api('/userHg/updUserHg', new FormData(f)).then(function () { location.href = back.href; });
    }
</script>
</body>
</html>
