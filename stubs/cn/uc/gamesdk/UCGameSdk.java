// Stand-in for the UC game SDK (sign-in and billing; not served by any registry): only the members
// the project calls. It has no UC account system, login screen or pay screen of its own.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Each call checks what the SDK refuses and answers later, on the main thread, with an event to
 * the {@link Subscribe} methods of every registered receiver. The player is one UC account for the
 * process; a session id is that account id, a dash and a nonce. As a billing stand-in the player
 * leaves the pay screen without paying (event 8 alone); only tests set {@code paid}, by reflection.
 */
public class UCGameSdk {

    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk instance = new UCGameSdk();
    private static boolean paid;
    private final Set<SDKEventReceiver> receivers = new LinkedHashSet<>();
    private final String accountId = String.valueOf(100000 + new Random().nextInt(900000));
    private boolean inited;
    private boolean loggedIn;

    public static UCGameSdk defaultSdk() {
        return instance;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        needActivity(activity);
        inited = false;
        ParamInfo gameParams = (ParamInfo) params.get("gameParams");
        if (gameParams == null || gameParams.getGameId() <= 0) {
            send(2, "gameId无效");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                inited = true;
                dispatch(1);
            }
        });
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        needInit(activity);
        if (activity.isFinishing()) {
            send(5, "登录界面无法显示");
            return;
        }
        loggedIn = true;
        send(4, accountId + "-" + UUID.randomUUID());
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        needInit(activity);
        send(loggedIn ? 13 : 14);
        loggedIn = false;
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        needInit(activity);
        need(params, "roleId", "roleName", "roleLevel", "roleCTime", "zoneId", "zoneName");
        // The stub only logs the role parameters and sends no event, whereas the real UC SDK
        // reports this role data to UC's servers.
        Log.i(TAG, "submitRoleData " + params);
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        needInit(activity);
        need(params, "accountId", "cpOrderId", "amount", "callbackInfo", "notifyUrl", "signType", "sign");
        float amount = Float.parseFloat((String) params.get("amount"));
        if (amount <= 0) {
            throw new IllegalArgumentException("amount");
        }
        Log.i(TAG, "pay " + params);
        OrderInfo orderInfo = null;
        if (paid) {
            orderInfo = new OrderInfo(UUID.randomUUID().toString(), amount, 1, "stand-in");
            send(7, orderInfo);
        }
        send(8, orderInfo);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        needInit(activity);
        send(15, "退出游戏");
    }

    private void needActivity(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }

    private void needInit(Activity activity) throws AliLackActivityException, AliNotInitException {
        needActivity(activity);
        if (!inited) {
            throw new AliNotInitException();
        }
    }

    private static void need(SDKParams params, String... keys) {
        for (String key : keys) {
            Object value = params.get(key);
            if (value == null || value.toString().isEmpty()) {
                throw new IllegalArgumentException("缺少参数:" + key);
            }
        }
    }

    private void send(final int event, final Object... args) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dispatch(event, args);
            }
        });
    }

    private void dispatch(int event, Object... args) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && subscribe.event() == event) {
                    method.setAccessible(true);
                    try {
                        method.invoke(receiver, Arrays.copyOf(args, method.getParameterCount()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
