// 公共脚本：地址参数、HTML转义、POST请求（返回JSON或文本）
function qs(name) {
    return new URLSearchParams(location.search).get(name) || '';
}
function esc(s) {
    return String(s == null ? '' : s).replace(/[&<>"']/g, function (c) { return '&#' + c.charCodeAt(0) + ';'; });
}
function api(url, data) {
    return fetch(url, {method: 'POST', body: new URLSearchParams(data || {})})
        .then(function (r) { return r.text(); })
        .then(function (t) { try { return JSON.parse(t); } catch (e) { return t; } });
}
