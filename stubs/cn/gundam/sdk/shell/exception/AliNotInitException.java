// Stand-in for the UC game SDK (not served by any registry): only the members the project calls.
package cn.gundam.sdk.shell.exception;

/**
 * A call came before the SDK's init had finished.
 */
public class AliNotInitException extends Exception {
}
