/*
 * Unit tests for three helpers: age from an ID number, proxy detection from the JVM proxy
 * properties, and reading an asset file whole.
 */
package com.zenrotor.huounion.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynerix.util.CyneRixTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void ageCountsWholeYearsFromTheBirthMonth() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Expected ages are the current year minus the birth year, for an 18-digit ID and a
        // 15-digit one whose birth year has two digits.
        assertEquals(Integer.valueOf(year - 2000), SDKCalaAgeByIdCard.CalcAgeByIdNumber("110101200001011234"));
        assertEquals(Integer.valueOf(year - 1980), SDKCalaAgeByIdCard.CalcAgeByIdNumber("110101800101123"));
    }

    @Test
    public void aProxyNeedsHostAndPort() {
        // With no proxy properties set isWifiProxy is false; setting host and port makes it true,
        // and both are cleared in finally so other tests are unaffected.
        assertFalse(CheckProxy.isWifiProxy(RuntimeEnvironment.getApplication()));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8080");
        try {
            assertTrue(CheckProxy.isWifiProxy(RuntimeEnvironment.getApplication()));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void assetsAreReadWhole() {
        assertTrue(CyneRixTool.getFromAssets(RuntimeEnvironment.getApplication(), "cynerix_config.properties").contains("channel=uc"));
        // A missing asset gives an empty string, not null or an exception.
        assertEquals("", CyneRixTool.getFromAssets(RuntimeEnvironment.getApplication(), "missing.properties"));
    }
}
