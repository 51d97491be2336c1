/*
 * Checks that RemoteAddrConverter returns the remote address of the request stored as current in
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
 * Testcase: RemoteAddrConverter<br>
 */
public class RemoteAddrConverterTest {

    @Test
    public void convert() throws Exception {
        RemoteAddrConverter oConverter = new RemoteAddrConverter(new FormattingInfo());
        HttpServletRequest oRequest = EasyMock.createMock(HttpServletRequest.class);
        ExecutionContext.setCurrentRequest(oRequest);

        // build
        String oExpected = "10.10.10.10";
        EasyMock.expect(oRequest.getRemoteAddr()).andReturn(oExpected);

        // exercize
        EasyMock.replay(oRequest);
        // The null event shows the converter reads only the current request. The verify on the
        // next line fails unless getRemoteAddr was called exactly once.
        String oActual = oConverter.convert(null);
        EasyMock.verify(oRequest);

        // verify
        Assert.assertEquals(oExpected, oActual);
    }
}
