/*
 * log4j converter that writes the client address of the request stored for the logging thread in
 * ExecutionContext.
 */
package net.sourceforge.selrovan.log.log4j;

import javax.servlet.http.HttpServletRequest;

import net.sourceforge.selrovan.log.ExecutionContext;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Converts %A to the current request's client address; nothing outside a request.
 */
public class RemoteAddrConverter extends PatternConverter {

    public RemoteAddrConverter(FormattingInfo pFormattingInfo) {
        super(pFormattingInfo);
    }

    protected String convert(LoggingEvent pEvent) {
        // The event is ignored; an appender formatting on another thread would see that thread's
        // request instead.
        HttpServletRequest oRequest = ExecutionContext.getCurrentRequest();
        // Null outside a request; the base converter then prints only padding, e.g. eleven spaces
        // for %-11A.
        return oRequest == null ? null : oRequest.getRemoteAddr();
    }
}
