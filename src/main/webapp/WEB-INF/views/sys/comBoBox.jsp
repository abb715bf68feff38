<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>模块选择</title>
    <script src="/js/app.js"></script>
</head>
<body>
<label>模块：<select id="module"><option value="">请选择</option></select></label>
<script>
    api('/combobox/comboboxData', {logincode: qs('logincode')}).then(function (list) {
        document.getElementById('module').innerHTML += list.map(function (m) {
            return '<option value="' + esc(m.id) + '">' + esc(m.name) + '</option>';
        }).join('');
    });
</script>
</body>
</html>
