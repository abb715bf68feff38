<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>数据字典</title>
    <script src="/js/app.js"></script>
</head>
<body>
<p>
    <a href="/dictionary/addDictionary">添加主字典项</a>
    <a href="/dictionary/addZiDictionary">添加子字典项</a>
    <button id="del">删除选中</button> <span id="msg"></span>
</p>
<table border="1" cellspacing="0" cellpadding="4">
    <thead><tr><th></th><th>ID</th><th>名称</th><th>编码</th><th>上级ID</th><th>排序号</th><th>状态</th><th>操作</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p><button id="prev">上一页</button> <span id="info"></span> <button id="next">下一页</button></p>
<script>
    var page = 1, limit = 10, count = 0;
    function load() {
        api('/dictionary/selList', {page: page, limit: limit}).then(function (r) {
            count = r.count;
            document.getElementById('info').textContent = '第 ' + page + ' 页，共 ' + count + ' 条';
            document.getElementById('rows').innerHTML = r.data.map(function (d) {
                var zi = d.parent_id == 0 ? ' <a href="/dictionary/addZiDictionary?parent_id=' + esc(d.id) + '">添加子项</a>' : '';
                return '<tr><td><input type="checkbox" value="' + esc(d.id) + '"></td><td>' + esc(d.id) + '</td><td>' + esc(d.name)
                    + '</td><td>' + esc(d.code) + '</td><td>' + esc(d.parent_id) + '</td><td>' + esc(d.sort_id) + '</td><td>'
                    + esc(d.delete_bit2) + '</td><td><a href="/dictionary/shouUpd?id=' + esc(d.id) + '">修改</a>' + zi + '</td></tr>';
            }).join('');
        });
    }
    document.getElementById('prev').onclick = function () { if (page > 1) { page--; load(); } };
    document.getElementById('next').onclick = function () { if (page * limit < count) { page++; load(); } };
    document.getElementById('del').onclick = function () {
        var ids = Array.from(document.querySelectorAll('#rows input:checked')).map(function (c) { return c.value; });
        if (!ids.length || !confirm('确定删除选中的字典项？')) return;
        api('/dictionary/dell', {id: ids.join(',')}).then(function (r) {
            document.getElementById('msg').textContent = r == 1 ? '删除成功' : '删除失败';
            load();
        });
    };
    load();
</script>
</body>
</html>
