<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>菜单</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3 id="title">新增菜单</h3>
<form id="form">
    <input type="hidden" name="menuId">
    <label>菜单名称：<input name="menuName"></label><br>
    <label>所属模块：<select name="moduleId"></select></label><br>
    <label>菜单地址：<input name="menuUri"></label><br>
    <label>图标：<input name="icon"></label><br>
    <button>保存</button> <a id="back" href="/Module/showModule">返回</a>
</form>
<script>
    var form = document.getElementById('form');
    document.getElementById('back').href += '?moduleId=' + encodeURIComponent(qs('moduleId'));
    api('/menu/SelectModuleName').then(function (list) {
        form.moduleId.innerHTML = list.map(function (m) {
            return '<option value="' + esc(m.id) + '">' + esc(m.name) + '</option>';
        }).join('');
        if (qs('menuId')) document.getElementById('title').textContent = '修改菜单';
        // 修改时从地址读取该行字段，新增时带入所选模块
        ['menuId', 'menuName', 'moduleId', 'menuUri', 'icon'].forEach(function (n) { if (qs(n)) form[n].value = qs(n); });
    });
    form.onsubmit = function (e) {
        e.preventDefault();
        api('/menu/addorUpdateMeun', new FormData(form)).then(function (r) {
            if (r === -1) alert('菜单名称已存在');
            else location.href = '/Module/showModule?moduleId=' + encodeURIComponent(form.moduleId.value);
        });
    };
</script>
</body>
</html>
