/*
 * Reports when a named plugin starts and ends, with result text and code.
 */
package com.cynerix.sdk;

public interface IPluginCallBack {
    public void PluginStart(String pluginName, String result, int rstCode);
    public void PluginEnd(String pluginName, String result, int rstCode);
}
