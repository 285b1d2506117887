// Stand-in for the UC game SDK (not served by any registry): only the members the project calls.
package cn.gundam.sdk.shell.exception;

/**
 * A call that needs an Activity was given none.
 */
public class AliLackActivityException extends Exception {
}
