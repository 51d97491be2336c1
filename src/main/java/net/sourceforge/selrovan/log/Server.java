/*
 * Single shared holder for the container's server info string, filled by the logging filter's
 * init.
 */
package net.sourceforge.selrovan.log;

/**
 * The servlet container this application runs in.
 */
public class Server {

    private static final Server mInstance = new Server();

    /**
     * Volatile, so a value written during init is visible to request threads.
     */
    private volatile String mInfo;

    public static Server getInstance() {
        return mInstance;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String pInfo) {
        mInfo = pInfo;
    }
}
