<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>人员角色</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3>人员角色</h3>
<div id="roles">加载中...</div>
<p><button onclick="save()">保存</button> <a href="/dept/showFindDept?dept=" id="back">返回</a></p>
<script>
    var back = document.getElementById('back'), held = [];
    back.href += encodeURIComponent(qs('dept'));
    Promise.all([api('/roleHg/roleName'), api('/roleUserHg/getRoleId', {id: qs('id')})]).then(function (r) {
        var mine = r[1].map(function (ru) { return String(ru.roleId); });
        document.getElementById('roles').innerHTML = r[0].map(function (role) {
            var on = mine.indexOf(String(role.id)) >= 0;
            if (on) held.push(role.id);
            return '<label><input type="checkbox" value="' + esc(role.id) + '"' + (on ? ' checked' : '') + '> '
                + esc(role.roleName) + '</label><br>';
        }).join('');
    });
    // check = 原有角色，set = 勾选的角色
    function save() {
        var set = [].filter.call(document.querySelectorAll('#roles input'), function (c) { return c.checked; })
            .map(function (c) { return c.value; });
        api('/roleUserHg/setRoleUser', {id: qs('id'), check: held.join(','), set: set.join(',')})
            .then(function () { location.href = back.href; });
    }
</script>
</body>
</html>
