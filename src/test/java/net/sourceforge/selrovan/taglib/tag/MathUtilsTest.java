/*
 * Asserts that MathUtils.average returns exactly 4.0, with zero tolerance, for the list 2, 4, 6
 * and Long.MAX_VALUE.
 */
package net.sourceforge.selrovan.taglib.tag;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Testcase: MathUtils<br>
 */
public class MathUtilsTest {

    @Test
    public void average() throws Exception {
        Assert.assertEquals(4.0, MathUtils.average(Arrays.asList(2L, 4L, 6L, Long.MAX_VALUE)), 0.0);
    }
}
