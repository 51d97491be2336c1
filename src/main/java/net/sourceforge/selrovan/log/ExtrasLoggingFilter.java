/*
 * Servlet filter that copies the container's server info into the shared Server instance at init.
 * For each request, it puts the request into ExecutionContext while the rest of the chain runs.
 */
package net.sourceforge.selrovan.log;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Records the container's server info and makes the current request
 * available through ExecutionContext while it is served.
 */
public class ExtrasLoggingFilter implements Filter {

    public void init(FilterConfig pConfig) throws ServletException {
        Server.getInstance().setInfo(pConfig.getServletContext().getServerInfo());
    }

    public void doFilter(ServletRequest pRequest, ServletResponse pResponse, FilterChain pChain)
            throws IOException, ServletException {
        // The cast means only HTTP requests can pass; any other request type throws
        // ClassCastException here, before the chain runs.
        ExecutionContext.setCurrentRequest((HttpServletRequest) pRequest);
        try {
            pChain.doFilter(pRequest, pResponse);
        } finally {
            ExecutionContext.setCurrentRequest(null);
        }
    }

    public void destroy() {
        // nothing to do
    }
}
