/*
 * Checks the shared request and reply rules on their own, without any screen. SignUtil.getSign
 * runs over a sorted map, BaseHttpFunction unwraps a MyBaseResponse or throws ApiException, and
 * BaseObserver turns errors into texts before passing them to a LoadListener. The reply helper at
 * the bottom builds the envelopes for the second test, and the tests share no state.
 */
package com.dravinia.shangjiemerchant.common;

import com.xingkong.xinkong_library.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The rules every request and reply goes through: the sign, the envelope, the error texts. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void signIsUpperCaseMd5OfKeysAndValuesInKeyOrder() {
        // A TreeMap keeps its keys sorted, so "password" is read before "phone". The expected sign
        // depends on that key order, not on the order of the put calls.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("phone", "13800138000");
        map.put("password", "123456");
        assertEquals("7488C12D429DCA8F1F153D4C3E0193D9", SignUtil.getSign(map));
    }

    @Test
    public void replyPassesDataOnlyWhenCode200AndDataNotEmpty() throws Exception {
        BaseHttpFunction<Object> function = new BaseHttpFunction<>();
        // A 200 code with non-empty data is the only passing case, and it returns the data itself
        // rather than the envelope.
        assertEquals("x", function.apply(reply(200, "ok", "x")));
        // These are the three rejected shapes: code 200 with an empty string, code 200 with null,
        // and a non-200 code even though data is present.
        for (MyBaseResponse<Object> failed : new MyBaseResponse[]{reply(200, "成功接单", ""),
                reply(200, "成功", null), reply(201, "已加载全部数据！", "x")}) {
            try {
                function.apply(failed);
                fail();
            } catch (ApiException e) {
                // The ApiException carries the reply's own msg and code unchanged, so a screen can
                // show the server's text.
                assertEquals(failed.getMsg(), e.getMessage());
                assertEquals(failed.getCode(), e.getCode());
            }
        }
    }

    @Test
    public void observerTurnsErrorsIntoTheTextsTheScreensShow() {
        final List<String> shown = new ArrayList<>();
        BaseObserver<Object> observer = new BaseObserver<>(new LoadListener<Object>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(Object o) {
                shown.add(String.valueOf(o));
            }

            public void onError(Throwable e) {
                shown.add(e.getMessage());
            }

            public void onComplete() {
            }
        });
        // The same observer takes three errors in a row and forwards each one, so it does not stop
        // after the first. A ConnectException maps to a fixed network text, an ApiException keeps
        // its message, and any other error gets a generic retry text.
        observer.onError(new ConnectException());
        observer.onError(new ApiException(201, "密码错误"));
        observer.onError(new IllegalStateException("boom"));
        // A value passes through onNext untouched, which is why the last entry is "5".
        observer.onNext(5);
        assertEquals("[网络异常, 密码错误, 连接失败,请稍后重试, 5]", shown.toString());
    }

    /**
     * Builds an envelope the way the server reply would arrive, with any code, message and data
     * (null included).
     */
    private static MyBaseResponse<Object> reply(int code, String msg, Object data) {
        MyBaseResponse<Object> reply = new MyBaseResponse<>();
        reply.setCode(code);
        reply.setMsg(msg);
        reply.setData(data);
        return reply;
    }
}
