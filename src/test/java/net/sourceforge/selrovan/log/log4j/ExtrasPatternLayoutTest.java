/*
 * Checks ExtrasPatternLayout with a mocked request and with no request. Both tests format the same
 * INFO event, message hello, through one pattern.
 */
package net.sourceforge.selrovan.log.log4j;

import javax.servlet.http.HttpServletRequest;

import net.sourceforge.selrovan.log.ExecutionContext;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.easymock.EasyMock;
import org.junit.Assert;
import org.junit.Test;

/**
 * Testcase: ExtrasPatternLayout<br>
 */
public class ExtrasPatternLayoutTest {

    private final LoggingEvent mEvent = new LoggingEvent(null, Logger.getLogger("test"), Level.INFO, "hello", null);

    private String format() {
        ExtrasPatternLayout oLayout = new ExtrasPatternLayout();
        oLayout.setConversionPattern("%-11A|%U %Q %m");
        return oLayout.format(mEvent);
    }

    @Test
    public void formatWithRequest() throws Exception {
        HttpServletRequest oRequest = EasyMock.createMock(HttpServletRequest.class);
        EasyMock.expect(oRequest.getRemoteAddr()).andReturn("10.0.0.1");
        EasyMock.expect(oRequest.getRequestURI()).andReturn("/index.jsp");
        EasyMock.expect(oRequest.getQueryString()).andReturn("a=b");
        // Each expectation defaults to exactly one call, so verify below fails unless each
        // converter queried the mock once.
        EasyMock.replay(oRequest);
        ExecutionContext.setCurrentRequest(oRequest);

        Assert.assertEquals("10.0.0.1   |/index.jsp a=b hello", format());
        EasyMock.verify(oRequest);
    }

    @Test
    public void formatWithoutRequest() throws Exception {
        // The thread-local outlives a test on the same thread, so it is cleared here.
        ExecutionContext.setCurrentRequest(null);

        // With no request all three converters yield nothing: %-11A still pads to 11 spaces, %U
        // and %Q vanish, leaving the two literal spaces before hello.
        Assert.assertEquals("           |  hello", format());
    }
}
