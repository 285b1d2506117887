// Stand-in for the UC game SDK (not served by any registry): only the members the project calls.
package cn.gundam.sdk.shell.even;

/**
 * Receives the SDK's events in its methods marked with {@link Subscribe}.
 */
public abstract class SDKEventReceiver {
}
