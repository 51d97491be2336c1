/*
 * Keeps one servlet request per thread, so code that receives no request, such as the log4j
 * converters, can read the request the filter stored.
 */
package net.sourceforge.selrovan.log;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds the request that the current thread serves.
 */
public class ExecutionContext {

    /**
     * Each thread sees only its own value, which is null until set on that thread.
     */
    private static final ThreadLocal<HttpServletRequest> mCurrentRequest = new ThreadLocal<HttpServletRequest>();

    public static void setCurrentRequest(HttpServletRequest pRequest) {
        mCurrentRequest.set(pRequest);
    }

    public static HttpServletRequest getCurrentRequest() {
        return mCurrentRequest.get();
    }
}
