<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>添加子字典项</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="f">
    <p><label>上级字典项：<select name="parent_id" id="parent" required><option value="">请选择</option></select></label></p>
    <p><label>名称：<input name="name" required></label></p>
    <p><label>编码：<input name="code" required></label></p>
    <p><label>排序号：<input name="sort_id" type="number" value="0" required></label></p>
    <p><button>保存</button> <a href="/dictionary/dictionary">返回</a> <span id="msg"></span></p>
</form>
<script>
    // 有效的主字典项（上级ID为0）
    api('/dictionary/selList', {page: 1, limit: 1}).then(function (r) {
        return api('/dictionary/selList', {page: 1, limit: r.count});
    }).then(function (r) {
        var sel = document.getElementById('parent'), p = qs('parent_id');
        r.data.forEach(function (d) {
            if (d.parent_id == 0 && d.delete_bit == 0) sel.add(new Option(d.name + '（' + d.code + '）', d.id));
        });
        sel.value = p;
        if (p && sel.value !== p) sel.add(new Option(p, p, true, true));
    });
    document.getElementById('f').onsubmit = function (e) {
        e.preventDefault();
        api('/dictionary/addZi', new FormData(this)).then(function (r) {
            if (r > 0) location.href = '/dictionary/dictionary';
            else document.getElementById('msg').textContent = r == -1 ? '编码已存在' : '保存失败';
        });
    };
</script>
</body>
</html>
