/*
 * Checks that QueryStringConverter returns the query string of the request stored as current in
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
 * Testcase: QueryStringConverter<br>
 */
public class QueryStringConverterTest {

    @Test
    public void convert() throws Exception {
        QueryStringConverter oConverter = new QueryStringConverter(new FormattingInfo());
        HttpServletRequest oRequest = EasyMock.createMock(HttpServletRequest.class);
        ExecutionContext.setCurrentRequest(oRequest);

        // build
        String oExpected = "hello=world&time=2PM";
        EasyMock.expect(oRequest.getQueryString()).andReturn(oExpected);

        // exercize
        EasyMock.replay(oRequest);
        // The null event shows the converter reads only the current request. The verify on the
        // next line fails unless getQueryString was called exactly once.
        String oActual = oConverter.convert(null);
        EasyMock.verify(oRequest);

        // verify
        Assert.assertEquals(oExpected, oActual);
    }
}
