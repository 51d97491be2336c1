/*
 * Extends log4j's PatternLayout with a parser that maps %U, %Q and %A to converters. These
 * converters read the calling thread's request from ExecutionContext instead of the logging event.
 */
package net.sourceforge.selrovan.log.log4j;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

/**
 * PatternLayout that adds %U (request URI), %Q (query string) and
 * %A (client address) of the current request.
 */
public class ExtrasPatternLayout extends PatternLayout {

    protected PatternParser createPatternParser(String pPattern) {
        return new PatternParser(pPattern) {
            // The parser calls this for each conversion letter after reading its modifiers;
            // formattingInfo carries them, e.g. left-align and width 11 from %-11A, into the new
            // converter.
            protected void finalizeConverter(char pChar) {
                switch (pChar) {
                    case 'U':
                        addConverter(new RequestURIConverter(formattingInfo));
                        break;
                    case 'Q':
                        addConverter(new QueryStringConverter(formattingInfo));
                        break;
                    case 'A':
                        addConverter(new RemoteAddrConverter(formattingInfo));
                        break;
                    default:
                        // Every other letter goes to the standard log4j handling, so %m and the
                        // other built-in conversions keep working.
                        super.finalizeConverter(pChar);
                }
            }
        };
    }
}
