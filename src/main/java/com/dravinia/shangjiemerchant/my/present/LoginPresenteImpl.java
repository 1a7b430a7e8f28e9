/*
 * Forwards login to a LoginModelImpl and handles app updates itself. appUpdate posts an empty form
 * over OkHttp, parses the JSON reply into AppVersionBean and compares its version code with the
 * installed one. If the server version is higher, it switches to the UI thread through
 * MainActivity and shows either a forced or an optional update dialog. Both dialogs start the
 * download through AppInnerDownLoder only when the system download provider is enabled; otherwise
 * they open that provider's settings page. The helpers read the inherited mContext, which must
 * therefore be a MainActivity while an update check runs.
 */
package com.dravinia.shangjiemerchant.my.present;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.common.BasePresentImpl;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.my.bean.AppVersionBean;
import com.dravinia.shangjiemerchant.my.model.LoginModel;
import com.dravinia.shangjiemerchant.my.model.LoginModelImpl;
import com.dravinia.shangjiemerchant.util.AppInnerDownLoder;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginPresenteImpl extends BasePresentImpl<LoginModel> implements LoginPresent {

    public LoginPresenteImpl(Context context, BaseView view) {
        super(context, view);
        // The model is created after the base constructor, so login must not be called before
        // construction completes.
        model = new LoginModelImpl();
    }

    @Override
    public void login(String phone, String passwrod) {
        model.login(phone, passwrod, this);
    }

    @Override
    public void appUpdate() {

        String path = "http://merchant.example/api/appVersion.json";

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // NO_PROXY makes the client connect directly and ignore any system proxy.
        builder.proxy(Proxy.NO_PROXY);
        OkHttpClient client = builder.build();
        // The form has no fields; the request is a POST only to fetch the version JSON.
        RequestBody formBody = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url(path)
                .post(formBody)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request off the calling thread, so both callbacks run on an OkHttp
        // worker thread and must not touch views directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the message is logged; the user sees nothing and no
                // retry follows.
                L.e(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                // string() reads the whole body once; it cannot be read a second time from this
                // response.
                String data = response.body().string();
                L.e(data);
                // Any runtime error from here on ends in the empty catch below: a bad JSON body, a
                // null or non-numeric version code from Integer.valueOf, a null flag, or a context
                // that is not a MainActivity.
                try {
                    AppVersionBean version = gson.fromJson(data, AppVersionBean.class);
                    final String isForce = version.getIsforceupdate();
                    final String downUrl = version.getAppurl();
                    final String updateinfo = version.getAppupdatedesc();
                    final String appName=version.getAppname();
                    final String versionCode=version.getAppversioncode();
                    // A dialog appears only when the server code is strictly higher: installed 5
                    // with server "6" shows a dialog, while server "5" or "4" shows nothing.
                    if (AppInnerDownLoder.getLocalVersion(mContext) < Integer.valueOf(versionCode)) {

                        // The forced dialog is chosen only when the flag is exactly "1" and the
                        // description is not empty; a flag of "1" with an empty description falls
                        // back to the optional dialog.
                        if (isForce.equals("1") && !TextUtils.isEmpty(updateinfo)) {
                            ((MainActivity)mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    forceUpdate(mContext,appName,downUrl, updateinfo);

                                }
                            });

                        } else {
                            ((MainActivity)mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    normalUpdate(mContext,appName,downUrl, updateinfo);
                                }
                            });
                        }
                    }
                } catch (RuntimeException e) {
                    // an error page, an empty body or no version code offers no update
                }
            }
        });

    }
    /**
     * Optional update: a cancelable dialog with an update button and a cancel button whose handler
     * does nothing, so dismissing it skips this update until the next check.
     */
    private void normalUpdate(final Context context,final String appName,final String downUrl,String updateinfo){
        android.app.AlertDialog.Builder mDialog = new android.app.AlertDialog.Builder(context);
        mDialog.setTitle(appName + "又更新咯！");
        mDialog.setMessage(updateinfo);
        mDialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The download would rely on the system download provider, so it must be enabled
                // before downLoadApk is called.
                if (!canDownloadState()) { // download manager is disabled

                    showDownloadSetting();

                } else {
                    AppInnerDownLoder.downLoadApk(context, downUrl,appName);
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setCancelable(true).create().show();
    }
    /**
     * Forced update: the dialog is not cancelable and has no negative button, so the user cannot
     * close it with back or an outside tap, only with the update button. That button runs the same
     * enabled check as normalUpdate.
     */
    private void forceUpdate(final Context context,final String appName,final String downUrl,String updateinfo){
        android.app.AlertDialog.Builder mDialog = new android.app.AlertDialog.Builder(context);
        mDialog.setTitle(appName+"又更新咯！");
        mDialog.setMessage(updateinfo);
        mDialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(canDownloadState()){
                    AppInnerDownLoder.downLoadApk(context, downUrl,appName);
                } else {
                    showDownloadSetting();
                }
            }
        }).setCancelable(false).create().show();
    }
    private void showDownloadSetting() {

        // The download provider is the package whose settings page is opened and whose state
        // canDownloadState reads; the two must stay the same.
        String packageName = "com.android.providers.downloads";

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.setData(Uri.parse("package:" + packageName));

        // Starting an intent that no activity can handle would throw, so the settings page is
        // opened only if one resolves; otherwise nothing happens.
        if (intentAvailable(intent)) {

            mContext.startActivity(intent);

        }
    }
    /**
     * True when at least one activity can handle the intent as a default action.
     */
    private boolean intentAvailable(Intent intent) {

        PackageManager packageManager = mContext.getPackageManager();

        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can launch for an implicit intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;

    }
    /**
     * Reports whether downloads can proceed: false for any of the three disabled states or if the
     * lookup throws, true for the enabled and default states.
     */
    private boolean canDownloadState() {

        try {

            // getApplicationEnabledSetting throws IllegalArgumentException when the package is not
            // installed; the catch below turns that into false.
            int state = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||

                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||

                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {

                return false;

            }

        } catch (Exception e) {

            // The trace is only printed; the caller still gets false and sends the user to
            // settings.
            e.printStackTrace();

            return false;

        }

        return true;

    }
}
