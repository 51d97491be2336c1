/*
 * log4j converter that writes the URI of the request stored for the logging thread in
 * ExecutionContext.
 */
package net.sourceforge.selrovan.log.log4j;

import javax.servlet.http.HttpServletRequest;

import net.sourceforge.selrovan.log.ExecutionContext;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Converts %U to the current request's URI; nothing outside a request.
 */
public class RequestURIConverter extends PatternConverter {

    public RequestURIConverter(FormattingInfo pFormattingInfo) {
        super(pFormattingInfo);
    }

    protected String convert(LoggingEvent pEvent) {
        // The event is ignored; the request is looked up per call, so each log line reflects the
        // request current at that moment.
        HttpServletRequest oRequest = ExecutionContext.getCurrentRequest();
        // Null outside a request makes the base converter print nothing beyond any requested
        // padding.
        return oRequest == null ? null : oRequest.getRequestURI();
    }
}
