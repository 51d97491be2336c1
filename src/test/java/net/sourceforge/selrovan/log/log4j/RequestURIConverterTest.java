/*
 * Checks that RequestURIConverter returns the request URI of the request stored as current in
 * ExecutionContext, using an EasyMock request.
 */
package net.sourceforge.selrovan.log.log4j;

import javax.servlet.http.HttpServletRequest;

import net.sourceforge.selrovan.log.ExecutionContext;

import org.apache.log4j.helpers.FormattingInfo;
import org.easymock.EasyMock;
import org.junit.Assert;
import org.junit.Test;

/**
 * Testcase: RequestURIConverter<br>
 */
public class RequestURIConverterTest {

    @Test
    public void convert() throws Exception {
        RequestURIConverter oConverter = new RequestURIConverter(new FormattingInfo());
        HttpServletRequest oRequest = EasyMock.createMock(HttpServletRequest.class);
        ExecutionContext.setCurrentRequest(oRequest);

        // build
        String oExpected = "http://www.test.com";
        EasyMock.expect(oRequest.getRequestURI()).andReturn(oExpected);

        // exercize
        EasyMock.replay(oRequest);
        // The null event shows the converter reads only the current request. The verify on the
        // next line fails unless getRequestURI was called exactly once.
        String oActual = oConverter.convert(null);
        EasyMock.verify(oRequest);

        // verify
        Assert.assertEquals(oExpected, oActual);
    }
}
