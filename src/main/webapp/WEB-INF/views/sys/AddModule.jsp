<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>模块</title>
    <script src="/js/app.js"></script>
</head>
<body>
<h3 id="title">新增模块</h3>
<form id="form">
    <input type="hidden" name="id">
    <label>模块名称：<input name="name"></label><br>
    <label>上级模块：<select name="parent_id"><option value="0">无（顶级模块）</option></select></label><br>
    <label>排序：<input type="number" name="sort_id" value="0"></label><br>
    <label>图标：<input name="icon"></label><br>
    <label>备注：<input name="remark"></label><br>
    <button>保存</button> <a href="/Module/showModule">返回</a>
</form>
<script>
    var form = document.getElementById('form');
    api('/menu/SelectModuleName').then(function (list) {
        form.parent_id.innerHTML += list.map(function (m) {
            return '<option value="' + esc(m.id) + '">' + esc(m.name) + '</option>';
        }).join('');
        // 修改时从地址读取该行字段
        if (qs('id')) {
            document.getElementById('title').textContent = '修改模块';
            ['id', 'name', 'parent_id', 'sort_id', 'icon', 'remark'].forEach(function (n) { form[n].value = qs(n); });
        }
    });
    form.onsubmit = function (e) {
        e.preventDefault();
        api('/Module/addorUpdateModule', new FormData(form)).then(function (r) {
            if (r === -1) alert('模块名称已存在');
            else location.href = '/Module/showModule';
        });
    };
</script>
</body>
</html>
