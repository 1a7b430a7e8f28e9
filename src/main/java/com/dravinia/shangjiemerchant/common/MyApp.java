/*
 * Application class that sets up global libraries before any screen runs: pull-to-refresh defaults
 * in a static block, multidex in attachBaseContext, then the map SDK, utilities, logging, push and
 * the default server address in onCreate. Whether the APK is debuggable decides the logging
 * switches and the push debug mode. getContext gives the application context to code that has no
 * Context of its own.
 */
package com.dravinia.shangjiemerchant.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.dravinia.shangjiemerchant.util.AppUtils;
import com.dravinia.shangjiemerchant.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xingkong.xinkong_library.HttpServletAddress;
import com.xingkong.xinkong_library.app.LogLevel;
import com.xingkong.xinkong_library.app.XKApplication;

import okhttp3.logging.HttpLoggingInterceptor;

public class MyApp extends XKApplication {

    public static String APP_NAME = null;
    public static boolean isDebug = false;
    private static Context context;

    static {
        // Set in a static block so every SmartRefreshLayout created afterwards gets the classic
        // header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的FooterRefresher创建
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private int mInitSucc;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        SDKInitializer.initialize(this);
        super.onCreate();


        Utils.init(this);

        // Stays null until onCreate reaches this line, so getContext returns null before then.
        context = getApplicationContext();
        isDebug = isApkDebugable(this);
        APP_NAME = AppUtils.getAppName();

        //日志
        L.getConfig()
                .setLogSwitch(isDebug)
                .setGlobalTag("hxl");
        // Release builds set the HTTP log level to NONE, so requests and responses are not logged.
        if (!isDebug) {
            //非调试包关闭网络请求日志
            LogLevel.getInstance().setLevel(HttpLoggingInterceptor.Level.NONE);

        }
        //注册推送
        JPushInterface.init(context);     		// 初始化 JPush
        JPushInterface.setDebugMode(isDebug);
        //默认地址
        HttpServletAddress.getInstance().setOnlineAddress("https://api.example/index.php/");

    }


    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit; any exception while reading the info is swallowed and
            // counts as not debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    public static Context getContext() {
        return context;
    }
}
