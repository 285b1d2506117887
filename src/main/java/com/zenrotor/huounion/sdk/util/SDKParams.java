/*
 * Properties with a numeric reader for the shipped settings.
 */
package com.zenrotor.huounion.sdk.util;

import java.util.Properties;

/**
 * The SDK settings shipped in assets.
 */
public class SDKParams extends Properties {

    /**
     * The value as a number, or null when the key is absent.
     */
    public Integer getInt(String key) {
        String value = getProperty(key);
        // Spaces are trimmed, so " 42 " gives 42; non-numeric text throws NumberFormatException.
        return value == null ? null : Integer.valueOf(value.trim());
    }
}
