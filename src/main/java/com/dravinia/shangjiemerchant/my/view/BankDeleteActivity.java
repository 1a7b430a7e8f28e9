/*
 * Shows one saved bank card, passed in the intent, and lets the seller unbind it. doBusiness fills
 * the name, logo, a fixed card type and a masked number. It then loads the logo again as a bitmap
 * so Palette can pick a background color for the card row. The delete button sends the card id and
 * seller id to the presenter. The presenter's message comes back through showErrorToast, which
 * closes the screen on the unbind-success text.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.graphics.Palette;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.my.bean.BankBean;
import com.dravinia.shangjiemerchant.my.present.UploadPresentImpl;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.xingkong.xinkong_library.util.XKToast;

import java.util.Map;
import java.util.TreeMap;

public class BankDeleteActivity extends BaseActivity implements BaseView {


    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_type)
    TextView mTvBankType;
    @BindView(R.id.tv_bank_no)
    TextView mTvBankNo;
    @BindView(R.id.layout_item)
    LinearLayout mLayoutItem;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    /**
     * Card supplied by the caller; doBusiness and the delete request both read it, so initParms
     * must have set it first.
     */
    private BankBean mBankBean;
    private UploadPresentImpl mUploadPresent;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the delete click handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle params) {
        // The caller must put a Serializable BankBean under "data"; BankManagerActivity does this
        // when a list item is tapped outside pick mode.
        mBankBean = (BankBean) getIntent().getSerializableExtra("data");
        mUploadPresent = new UploadPresentImpl(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bank_delete;
    }

    @Override
    public void doBusiness(Context mContext) {

        setTopTitle("银行卡信息");
        mTvBankName.setText(mBankBean.getBank_name());
        GlideImageLoader.displayImage(mContext, mBankBean.getBank_icon(), mImgLogo);
        // Card type label is the same fixed text for every card, whatever the bean holds.
        mTvBankType.setText("储蓄卡");
        String bankno = mBankBean.getBank_no();
        // Shows only the last four digits, e.g. "6222000000001234" becomes "**** **** **** 1234";
        // the number needs at least four characters or substring throws.
        mTvBankNo.setText("**** **** **** " + bankno.substring(bankno.length() - 4));
        // The logo is loaded twice: GlideImageLoader above for display, and here as a raw Bitmap,
        // which Palette needs for color extraction.
        Glide.with(mContext).load(mBankBean.getBank_icon())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> arg1) {
                        // Palette works asynchronously and calls onGenerated later with the
                        // extracted swatches.
                        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {//调色板
                            @Override
                            public void onGenerated(Palette palette) {
                                // Tries vibrant, dark vibrant, light vibrant, muted, dark muted
                                // and then light muted, and the first swatch found sets the row
                                // color; if none is found the row keeps its layout background.
                                Palette.Swatch swatch = palette.getVibrantSwatch();//获取鲜艳色样本
                                if (swatch != null) {
                                    // Logs the chosen color as a packed ARGB int in decimal.
                                    L.e(swatch.getRgb() + "");
                                    mLayoutItem.setBackgroundColor(swatch.getRgb());//设置为背景

                                } else {
                                    swatch = palette.getDarkVibrantSwatch();//深色，鲜艳色样本
                                    if (swatch != null) {
                                        L.e(swatch.getRgb() + "");
                                        mLayoutItem.setBackgroundColor(swatch.getRgb());//设置为背景

                                    } else {
                                        swatch = palette.getLightVibrantSwatch();//浅色，鲜艳色样本
                                        if (swatch != null) {
                                            L.e(swatch.getRgb() + "");
                                            mLayoutItem.setBackgroundColor(swatch.getRgb());

                                        } else {
                                            swatch = palette.getMutedSwatch();//柔和色样本
                                            if (swatch != null) {
                                                L.e(swatch.getRgb() + "");
                                                mLayoutItem.setBackgroundColor(swatch.getRgb());

                                            } else {
                                                swatch = palette.getDarkMutedSwatch();//深色，柔和色样本
                                                if (swatch != null) {
                                                    L.e(swatch.getRgb() + "");
                                                    mLayoutItem.setBackgroundColor(swatch.getRgb());

                                                } else {
                                                    swatch = palette.getLightMutedSwatch();//浅色，柔和色样本
                                                    if (swatch != null) {
                                                        L.e(swatch.getRgb() + "");
                                                        mLayoutItem.setBackgroundColor(swatch.getRgb());

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });

                    }
                });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        XKToast.showToastSafe(msg);
        // Only this exact text closes the screen, so after a failed unbind the card stays shown.
        if (msg.equals("解绑成功！")) {
            finish();

        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {

    }


    @OnClick(R.id.btn_delete)
    public void onViewClicked() {

        // TreeMap keeps the request parameters in sorted key order.
        Map<String, String> map = new TreeMap<>();
        // Card id comes from the bean passed in; seller id from the preferences entry "id".
        map.put("bank_id", mBankBean.getId());
        map.put("sellerid", SPUtils.getInstance().getString("id"));
        mUploadPresent.deleteBank(map);
    }


}
