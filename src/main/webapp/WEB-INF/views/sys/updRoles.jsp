<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%-- 修改角色：与添加角色同一页面，按地址中的 id 修改 --%>
<%@ include file="addRoles.jsp" %>
