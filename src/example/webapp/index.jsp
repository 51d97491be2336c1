<%@ page import="org.apache.log4j.Logger, net.sourceforge.selrovan.log.Server" %><%
    Logger.getLogger("index").info(Server.getInstance().getInfo());
%>Logged this request.
