<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>后台管理系统</title>
    <script src="/js/app.js"></script>
    <style>
        body { margin: 0; font-family: sans-serif; display: flex; height: 100vh; }
        #nav { width: 220px; overflow: auto; background: #2f4056; color: #fff; padding: 8px; }
        #nav a { color: #cde; text-decoration: none; }
        #nav ul { padding-left: 16px; }
        iframe { flex: 1; border: 0; }
    </style>
</head>
<body>
<div id="nav"><h3>后台管理系统</h3><div id="tree">加载中...</div></div>
<iframe name="main"></iframe>
<script>
    var logincode = qs('logincode');
    // 模块 -> 子模块 -> 菜单
    function menus(module) {
        return api('/page/menuDataHeTaoss1', {logincode: logincode, parentId: module.id}).then(function (list) {
            return list.map(function (m) {
                var href = m.menuUri + '?logincode=' + encodeURIComponent(logincode);
                return '<li><a target="main" href="' + esc(href) + '">' + esc(m.menuName) + '</a></li>';
            }).join('');
        });
    }
    function node(module, all) {
        var children = all.filter(function (c) { return c.parent_id == module.id; });
        return Promise.all([menus(module)].concat(children.map(function (c) { return node(c, all); })))
            .then(function (parts) {
                return '<li>' + esc(module.name) + '<ul>' + parts.join('') + '</ul></li>';
            });
    }
    api('/page/jfModuleData', {logincode: logincode}).then(function (all) {
        var tops = all.filter(function (m) { return m.parent_id == '0'; });
        return Promise.all(tops.map(function (m) { return node(m, all); }));
    }).then(function (items) {
        document.getElementById('tree').innerHTML = '<ul>' + items.join('') + '</ul>';
    });
</script>
</body>
</html>
