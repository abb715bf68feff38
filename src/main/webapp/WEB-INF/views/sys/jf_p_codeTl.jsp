<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>参数代码</title>
    <script src="/js/app.js"></script>
</head>
<body>
<p>
    <label>代码名称：<input id="name"></label> <button id="find">查询</button>
    <a href="/jf_p_code/jf_p_codeTlSave">添加</a>
    <button id="del">删除选中</button> <span id="msg"></span>
</p>
<table border="1" cellspacing="0" cellpadding="4">
    <thead><tr><th></th><th>代码ID</th><th>上级代码</th><th>代码类型</th><th>代码值</th><th>代码名称</th><th>显示顺序</th>
        <th>备用内容1</th><th>备用内容2</th><th>备用内容3</th><th>备用内容4</th><th>备用内容5</th><th>操作</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p><button id="prev">上一页</button> <span id="info"></span> <button id="next">下一页</button></p>
<script>
    var page = 1, limit = 10, count = 0;
    var cols = ['code_id', 'p_code', 'code_type', 'value', 'name', 'disp_sn', 'content1', 'content2', 'content3', 'content4', 'content5'];
    function load() {
        api('/jf_p_code/jf_p_codeFindData', {page: page, limit: limit, name: document.getElementById('name').value}).then(function (r) {
            count = r.count;
            document.getElementById('info').textContent = '第 ' + page + ' 页，共 ' + count + ' 条';
            document.getElementById('rows').innerHTML = r.data.map(function (c) {
                return '<tr><td><input type="checkbox" value="' + esc(c.code_id) + '"></td>'
                    + cols.map(function (k) { return '<td>' + esc(c[k]) + '</td>'; }).join('')
                    + '<td><a href="/jf_p_code/jf_p_codeUp?code_id=' + esc(c.code_id) + '">修改</a></td></tr>';
            }).join('');
        });
    }
    document.getElementById('find').onclick = function () { page = 1; load(); };
    document.getElementById('prev').onclick = function () { if (page > 1) { page--; load(); } };
    document.getElementById('next').onclick = function () { if (page * limit < count) { page++; load(); } };
    document.getElementById('del').onclick = function () {
        var ids = Array.from(document.querySelectorAll('#rows input:checked')).map(function (c) { return c.value; });
        if (!ids.length || !confirm('确定删除选中的参数代码？')) return;
        api('/jf_p_code/jf_p_codeDelete', {moduleIds: ids.join(',')}).then(function (n) {
            document.getElementById('msg').textContent = '已删除 ' + n + ' 条';
            load();
        });
    };
    load();
</script>
</body>
</html>
