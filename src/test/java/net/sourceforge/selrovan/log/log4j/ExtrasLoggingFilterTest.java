/*
 * Checks ExtrasLoggingFilter with EasyMock mocks and a hand-written chain. init must copy the
 * container's server info into the Server singleton. doFilter must make the request current in the
 * static ExecutionContext while the chain runs, and clear it afterwards even when the chain
 * throws. Because ExecutionContext and Server hold static state, each test sets or reads that
 * state directly.
 */
package net.sourceforge.selrovan.log.log4j;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sourceforge.selrovan.log.ExecutionContext;
import net.sourceforge.selrovan.log.ExtrasLoggingFilter;
import net.sourceforge.selrovan.log.Server;

import org.easymock.EasyMock;
import org.junit.Assert;
import org.junit.Test;

/**
 * Testcase: ExtrasLoggingFilter<br>
 */
public class ExtrasLoggingFilterTest {

    @Test
    public void init() throws Exception {
        ExtrasLoggingFilter oFilter = new ExtrasLoggingFilter();

        // build
        FilterConfig oConfig = EasyMock.createMock(FilterConfig.class);
        String oExpected = "test/1.2.3";
        ServletContext oServletContext = EasyMock.createMock(ServletContext.class);
        // Each expectation defaults to exactly one call, so the verify calls below fail if init
        // skips either lookup or makes it twice.
        EasyMock.expect(oConfig.getServletContext()).andReturn(oServletContext);
        EasyMock.expect(oServletContext.getServerInfo()).andReturn(oExpected);

        // exercize
        EasyMock.replay(oConfig);
        EasyMock.replay(oServletContext);
        oFilter.init(oConfig);

        // verify
        Assert.assertEquals(oExpected, Server.getInstance().getInfo());
        EasyMock.verify(oConfig);
        EasyMock.verify(oServletContext);
    }

    @Test
    public void doFilter() throws Exception {
        ExtrasLoggingFilter oFilter = new ExtrasLoggingFilter();

        // build
        ServletRequest oRequest = EasyMock.createMock(HttpServletRequest.class);
        ServletResponse oResponse = EasyMock.createMock(HttpServletResponse.class);
        FilterChain oChain = EasyMock.createMock(FilterChain.class);

        // exercize
        ExecutionContext.setCurrentRequest(null);
        // The mocks are never replayed, so any calls the filter makes on them are only recorded.
        // This test checks just that the current request is null after the call.
        oFilter.doFilter(oRequest, oResponse, oChain);

        // verify
        Assert.assertNull(ExecutionContext.getCurrentRequest());
    }

    @Test
    public void doFilterServesRequest() throws Exception {
        ExtrasLoggingFilter oFilter = new ExtrasLoggingFilter();
        final HttpServletRequest oRequest = EasyMock.createMock(HttpServletRequest.class);
        // A one-element array lets the anonymous chain hand back the request it saw, since it can
        // only capture final locals.
        final ServletRequest[] oSeen = new ServletRequest[1];

        // exercize: the chain sees the request, and it is cleared when the chain throws
        try {
            oFilter.doFilter(oRequest, null, new FilterChain() {
                public void doFilter(ServletRequest pRequest, ServletResponse pResponse) {
                    oSeen[0] = ExecutionContext.getCurrentRequest();
                    // Throwing from the chain checks that the current request is still cleared on
                    // the exceptional path.
                    throw new IllegalStateException();
                }
            });
            // Reached only if doFilter swallows the chain's exception.
            Assert.fail();
        } catch (IllegalStateException e) {
            // expected
        }

        // verify
        Assert.assertSame(oRequest, oSeen[0]);
        Assert.assertNull(ExecutionContext.getCurrentRequest());
    }
}
