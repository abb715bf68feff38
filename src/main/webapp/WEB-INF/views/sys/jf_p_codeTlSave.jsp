<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>添加参数代码</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="f">
    <p><label>上级代码：<input name="p_code"></label></p>
    <p><label>代码类型：<input name="code_type"></label></p>
    <p><label>代码值：<input name="value"></label></p>
    <p><label>代码名称：<input name="names" required></label></p>
    <p><label>显示顺序：<input name="disp_sn" type="number" value="0" required></label></p>
    <p><label>备用内容1：<input name="content1"></label> <label>备用内容2：<input name="content2"></label></p>
    <p><label>备用内容3：<input name="content3"></label> <label>备用内容4：<input name="content4"></label></p>
    <p><label>备用内容5：<input name="content5"></label></p>
    <p><button>保存</button> <a href="/jf_p_code/jf_p_codeFind">返回</a> <span id="msg"></span></p>
</form>
<script>
    document.getElementById('f').onsubmit = function (e) {
        e.preventDefault();
        api('/jf_p_code/jf_p_codeSave', new FormData(this)).then(function (r) {
            if (r > 0) location.href = '/jf_p_code/jf_p_codeFind';
            else document.getElementById('msg').textContent = '保存失败';
        });
    };
</script>
</body>
</html>
