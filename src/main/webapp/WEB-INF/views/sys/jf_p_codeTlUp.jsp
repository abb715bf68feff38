<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="com.alibaba.fastjson.JSON, com.alibaba.fastjson.serializer.SerializerFeature" %>
<!DOCTYPE html>
<html>
<head>
    <meta charset="UTF-8">
    <title>修改参数代码</title>
    <script src="/js/app.js"></script>
</head>
<body>
<form id="f" method="post" action="/jf_p_code/jf_p_codeUpData">
    <input type="hidden" name="code_id">
    <p><label>上级代码：<input name="p_code"></label></p>
    <p><label>代码类型：<input name="code_type"></label></p>
    <p><label>代码值：<input name="value"></label></p>
    <p><label>代码名称：<input name="names" required></label></p>
    <p><label>显示顺序：<input name="disp_sn" type="number" required></label></p>
    <p><label>备用内容1：<input name="content1"></label> <label>备用内容2：<input name="content2"></label></p>
    <p><label>备用内容3：<input name="content3"></label> <label>备用内容4：<input name="content4"></label></p>
    <p><label>备用内容5：<input name="content5"></label></p>
    <p><button>保存</button> <a href="/jf_p_code/jf_p_codeFind">返回</a> <span id="msg"></span></p>
</form>
<script>
    // 后台数据以JSON写入（BrowserSecure 转义 "<" 等）；表单中的名称字段为 names
    var code = <%= JSON.toJSONString(request.getAttribute("jf_p_code"), SerializerFeature.BrowserSecure) %>, count = '${count}';
    if (count > 0) location.replace('/jf_p_code/jf_p_codeFind');
    else if (count) document.getElementById('msg').textContent = '修改失败';
    Array.from(document.getElementById('f').elements).forEach(function (el) {
        var v = code && code[el.name == 'names' ? 'name' : el.name];
        if (el.name) el.value = v == null ? '' : v;
    });
</script>
</body>
</html>
