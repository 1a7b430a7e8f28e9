/* Stand-in for the xinkong base library's BaseRetrofit, written for this project: only the members the app calls. */
package com.xingkong.xinkong_library;

import com.xingkong.xinkong_library.app.LogLevel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit on HttpServletAddress's address (Gson + RxJava2) and runs calls on io,
 * delivering on the main thread.
 * When the system property "api.server" (e.g. "http://127.0.0.1:18080") is set, every request's
 * scheme, host and port are rewritten to it; path and query are kept.
 */
public class BaseRetrofit {
    protected Retrofit mRetrofit;

    public BaseRetrofit() {
        String server = System.getProperty("api.server");
        final HttpUrl target = server == null ? null : HttpUrl.get(server);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(LogLevel.getInstance().getLevel());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        HttpUrl.Builder url = chain.request().url().newBuilder();
                        // Parameters every request carries.
                        for (Map.Entry<String, String> e : getCommonMap().entrySet()) {
                            url.addQueryParameter(e.getKey(), e.getValue());
                        }
                        if (target != null) {
                            url.scheme(target.scheme()).host(target.host()).port(target.port());
                        }
                        Request request = chain.request().newBuilder().url(url.build()).build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(logging)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpServletAddress.getInstance().getOnlineAddress())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    protected Map<String, String> getCommonMap() {
        return new HashMap<>();
    }

    public <T> void toSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
}
