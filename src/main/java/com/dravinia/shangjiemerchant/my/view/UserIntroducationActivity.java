/*
 * Shows a fixed help page titled "常见问题" in one TextView. The page lists, for several third-party
 * Android ROMs, the settings a user must change by hand so the app keeps running and still gets
 * notifications. bindLayout supplies the layout whose content view is bound to mContent.
 * doBusiness sets the title and fills that view from an HTML string.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;

public class UserIntroducationActivity extends BaseActivity {

    /**
     * Set by the binding class from the view with id content; it is null after unbind.
     */
    @BindView(R.id.content)
    TextView mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The page takes no arguments, so the incoming bundle is ignored.
     */
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_introducation;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("常见问题");
        // Html.fromHtml turns the markup into styled text, so the paragraph and list tags set the
        // layout and the \n characters only keep the source readable.
        mContent.setText(Html.fromHtml("<p>由于第三方 ROM 的管理软件需要用户手动操作</p>\n" +
                "<ul>\n" +
                "<li>\n" +
                "<p>小米【MIUI】</p>\n" +
                "<ul>\n" +
                "<li>自启动管理：需要把应用加到【自启动管理】列表，否则杀进程或重新开机后进程无法开启</li>\n" +
                "<li>通知栏设置：应用默认都是显示通知栏通知，如果关闭，则收到通知也不会提示</li>\n" +
                "<li>网络助手：可以手动禁止已安装的第三方程序访问2G/3G和WIFI的网络和设置以后新安装程序是否允许访问2G/3G和WIFI的网络</li>\n" +
                "<li>MIUI 7 神隐模式： 允许应用进行自定义配置模式，应用在后台保持联网可用，否则应用进入后台时，应用无法正常接收消息。【设置】下电量和性能中【神隐模式】</li>\n" +
                "</ul>\n" +
                "</li>\n" +
                "<li>\n" +
                "<p>华为【Emotion】</p>\n" +
                "<ul>\n" +
                "<li>自启动管理：需要把应用加到【自启动管理】列表，否则杀进程或重新开机后进程不会开启，只能手动开启应用</li>\n" +
                "<li>后台应用保护：需要手动把应用加到此列表，否则设备进入睡眠后会自动杀掉应用进程，只有手动开启应用才能恢复运行</li>\n" +
                "<li>通知管理：应用状态有三种：提示、允许、禁止。禁止应用则通知栏不会有任何提醒</li>\n" +
                "</ul>\n" +
                "</li>\n" +
                "<li>\n" +
                "<p>魅族【Flyme】</p>\n" +
                "<ul>\n" +
                "<li>自启动管理：需要把应用加到【自启动管理】列表，否则杀进程或重新开机后进程无法开启</li>\n" +
                "<li>通知栏推送：关闭应用通知则收到消息不会有任何展示</li>\n" +
                "<li>省电管理： 安全中心里设置省电模式，在【待机耗电管理】中允许应用待机时，保持允许，否则手机休眠或者应用闲置一段时间，无法正常接收消息。</li>\n" +
                "</ul>\n" +
                "</li>\n" +
                "<li>\n" +
                "<p>VIVO【Funtouch OS】</p>\n" +
                "<ul>\n" +
                "<li>内存一键清理：需要将应用加入【白名单】列表，否则系统自带的“一键加速”，会杀掉进程</li>\n" +
                "<li>自启动管理：需要将应用加入“i管家”中的【自启动管理】列表，否则重启手机后进程不会自启。但强制手动杀进程，即使加了这个列表中，后续进程也无法自启动。</li>\n" +
                "</ul>\n" +
                "</li>\n" +
                "<li>\n" +
                "<p>OPPO【ColorOS】</p>\n" +
                "<ul>\n" +
                "<li>冻结应用管理：需要将应用加入纯净后台，否则锁屏状态下无法及时收到消息</li>\n" +
                "<li>自启动管理：将应用加入【自启动管理】列表的同时，还需要到设置-应用程序-正在运行里锁定应用进程，否则杀进程或者开机后进程不会开启，只能手动开启应用</li>\n" +
                "</ul>\n" +
                "</li>\n" +
                "<li>三星<ul>\n" +
                "<li>内存一键优化：需要将应用加入【白名单】列表，否则系统内存优化后，会杀掉应用进程</li>\n" +
                "</ul>\n" +
                "</li>\n" +
                "</ul>"));

    }
}
