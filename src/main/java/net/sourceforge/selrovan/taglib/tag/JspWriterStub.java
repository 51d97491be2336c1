/*
 * Captures everything written through the JspWriter API in an in-memory StringBuffer, so a test
 * can read the output back through getBuffer. Each print and println overload appends the value's
 * string form, and println adds a single "\n". The clear, clearBuffer and close methods each swap
 * in a fresh buffer rather than emptying the existing one.
 */
package net.sourceforge.selrovan.taglib.tag;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

/**
 * Stub JspWriter for unit testing
 * @noinspection RefusedBequest
 */
public class JspWriterStub extends JspWriter {

    /**
     * Replaced, not emptied, by clear, clearBuffer and close. A reference returned earlier by
     * getBuffer keeps the old text and does not see later writes.
     */
    private StringBuffer mBuffer = new StringBuffer();

    public JspWriterStub() {
        // Passes a buffer size of 1024 and autoFlush true to JspWriter. The stub never buffers
        // against that size, and getRemaining always reports 0.
        super(1024, true);
    }

    public void clear() throws IOException {
        mBuffer = new StringBuffer();
    }

    public void clearBuffer() throws IOException {
        mBuffer = new StringBuffer();
    }

    public /*override*/ void close() throws IOException {
        mBuffer = new StringBuffer();
    }

    public void flush() throws IOException {
        // nothing to do
    }

    public int getRemaining() {
        return 0;
    }

    public void newLine() throws IOException {
        // Always appends "\n" rather than the platform line separator, so expected strings in
        // tests match on every system.
        mBuffer.append("\n");
    }

    public void print(boolean value) throws IOException {
        mBuffer.append(value);
    }

    public void print(char value) throws IOException {
        mBuffer.append(value);
    }

    public void print(int value) throws IOException {
        mBuffer.append(value);
    }

    public void print(long value) throws IOException {
        mBuffer.append(value);
    }

    public void print(float value) throws IOException {
        mBuffer.append(value);
    }

    public void print(double value) throws IOException {
        mBuffer.append(value);
    }

    public void print(char[] value) throws IOException {
        mBuffer.append(value);
    }

    public void print(String value) throws IOException {
        mBuffer.append(value);
    }

    public void print(Object value) throws IOException {
        mBuffer.append(value);
    }

    public void println() throws IOException {
        mBuffer.append("\n");
    }

    public void println(boolean value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(char value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(int value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(long value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(float value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(double value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(char[] value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(String value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void println(Object value) throws IOException {
        mBuffer.append(value).append("\n");
    }

    public void write(char[] pCbuf, int pOff, int pLen) throws IOException {
        // Copies pLen chars starting at pOff. An offset or length outside the array makes the
        // String constructor throw IndexOutOfBoundsException before anything is appended.
        mBuffer.append(new String(pCbuf, pOff, pLen));
    }

    public StringBuffer getBuffer() {
        return mBuffer;
    }
}
