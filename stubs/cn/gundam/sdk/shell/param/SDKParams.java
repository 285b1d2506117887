// Stand-in for the UC game SDK (not served by any registry): only the members the project calls.
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

/**
 * The named parameters of an SDK call.
 */
public class SDKParams extends HashMap<String, Object> {
}
