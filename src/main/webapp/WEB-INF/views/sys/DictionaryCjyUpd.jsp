<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>修改字典项</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="f">
    <input type="hidden" name="id">
    <input type="hidden" name="parent_id">
    <p><label>名称：<input name="name" required></label></p>
    <p><label>编码：<input name="code" required></label></p>
    <p><label>排序号：<input name="sort_id" type="number" required></label></p>
    <p><button>保存</button> <a href="/dictionary/dictionary">返回</a> <span id="msg"></span></p>
</form>
<script>
    var f = document.getElementById('f');
    api('/dictionary/findUpd', {id: qs('id')}).then(function (d) {
        ['id', 'parent_id', 'name', 'code', 'sort_id'].forEach(function (k) { f.elements[k].value = d[k]; });
    });
    f.onsubmit = function (e) {
        e.preventDefault();
        api('/dictionary/updUserShow', new FormData(this)).then(function (r) {
            if (r > 0) location.href = '/dictionary/dictionary';
            else document.getElementById('msg').textContent = r == -1 ? '编码已存在' : '保存失败';
        });
    };
</script>
</body>
</html>
