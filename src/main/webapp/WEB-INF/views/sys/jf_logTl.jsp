<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>日志查看</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="f">
    <label>IP：<input name="ip"></label>
    <label>日志类型：<select name="log_type"><option value="0">全部</option><option value="1">登录</option><option value="2">登出</option></select></label>
    <label>开始日期：<input name="book_date" type="date"></label>
    <label>结束日期：<input name="book_dateEnd" type="date"></label>
    <button>查询</button>
</form>
<table border="1" cellspacing="0" cellpadding="4">
    <thead><tr><th>序号</th><th>登录编码</th><th>操作时间</th><th>IP地址</th><th>浏览器信息</th><th>系统信息</th><th>日志类型</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p><button id="prev">上一页</button> <span id="info"></span> <button id="next">下一页</button></p>
<script>
    var page = 1, limit = 10, count = 0, f = document.getElementById('f');
    var cols = ['ids', 'login_code', 'book_date', 'ip', 'browser_type', 'system_type', 'log_types'];
    function load() {
        var data = new FormData(f);
        data.append('page', page);
        data.append('limit', limit);
        api('/jf_log/jf_logFind', data).then(function (r) {
            count = r.count;
            document.getElementById('info').textContent = '第 ' + page + ' 页，共 ' + count + ' 条';
            document.getElementById('rows').innerHTML = r.data.map(function (l) {
                return '<tr>' + cols.map(function (k) { return '<td>' + esc(l[k]) + '</td>'; }).join('') + '</tr>';
            }).join('');
        });
    }
    f.onsubmit = function (e) { e.preventDefault(); page = 1; load(); };
    document.getElementById('prev').onclick = function () { if (page > 1) { page--; load(); } };
    document.getElementById('next').onclick = function () { if (page * limit < count) { page++; load(); } };
    load();
</script>
</body>
</html>
