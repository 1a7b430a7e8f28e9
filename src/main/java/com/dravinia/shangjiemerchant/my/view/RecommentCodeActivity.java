/*
 * Shows a shop's recommend code as text next to its code image, both taken from a ShopInfo passed
 * as the serializable "data" extra. bindLayout names the layout. doBusiness titles the screen,
 * fills the text and loads the image with GlideImageLoader.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.my.bean.ShopInfo;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;

public class RecommentCodeActivity extends BaseActivity {
    @BindView(R.id.img_recomment_code)
    ImageView mImgRecommentCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    private ShopInfo seller;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recomment_code;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("店铺推荐码");
        seller = (ShopInfo) (getIntent().getSerializableExtra("data"));
        // Nothing is shown when the extra is missing or the send code is null. The code text comes
        // from getSellerInfo() and the image URL from getSendCode().
        if (seller != null) {
            if (seller.getSendCode() != null) {
                mTvCode.setText(seller.getSellerInfo().getRecommend_code());
                GlideImageLoader.displayImage(this, seller.getSendCode(), mImgRecommentCode);
            }

        }

    }

}
