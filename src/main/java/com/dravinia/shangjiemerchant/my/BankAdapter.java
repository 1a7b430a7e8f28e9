/*
 * Shows a list of bank cards, one row per BankBean, with the bank name, icon, a fixed card-type
 * label and the number masked down to its last four digits. bindData sets the text fields
 * synchronously, then loads the same icon twice. The first load goes through GlideImageLoader into
 * the logo. The second goes through Glide as a bitmap that Palette analyses to colour the row
 * background. The row is reset to orange before that second load, so its colour stays defined
 * until the palette arrives.
 */
package com.dravinia.shangjiemerchant.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseRecyclerAdapter;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.my.bean.BankBean;
import com.dravinia.shangjiemerchant.util.GlideImageLoader;

public class BankAdapter extends BaseRecyclerAdapter<BankBean> {
    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.rv_bank_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvBankName.setText(mData.get(position).getBank_name());
        GlideImageLoader.displayImage(mContext, mData.get(position).getBank_icon(), holder.mImgLogo);
        // Every row gets the same label, 储蓄卡 (savings card); no field of the bean selects it.
        holder.mTvBankType.setText("储蓄卡");
        String s = mData.get(position).getBank_no();
        // Keeps only the last four characters of bank_no, so "6222020200112233" shows as "****
        // **** **** 2233". bank_no must be non-null and at least four characters long for
        // substring to succeed.
        holder.mTvBankNo.setText("**** **** **** " + s.substring(s.length() - 4));
        // Palette generation runs asynchronously, so the background colour is applied after the
        // row has already been bound. Until then the row shows the layout's orange again.
        holder.mLinearItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
        // This second load of the icon returns a raw Bitmap so Palette can read its pixels; the
        // logo view itself is filled by the displayImage call above.
        Glide.with(mContext).load(mData.get(position).getBank_icon()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // generate works off the main thread and delivers onGenerated back on it, so
                // setBackgroundColor in the callback touches the view on the UI thread.
                Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        // Fallback order is vibrant, dark vibrant, light vibrant, muted, dark
                        // muted, then light muted. The first non-null swatch wins. If all are
                        // null, the background stays orange.
                        Palette.Swatch swatch = palette.getVibrantSwatch();
                        if (swatch == null) {
                            swatch = palette.getDarkVibrantSwatch();
                            if (swatch == null) {
                                swatch = palette.getLightVibrantSwatch();
                                if (swatch == null) {
                                    swatch = palette.getMutedSwatch();
                                    if (swatch == null) {
                                        swatch = palette.getDarkMutedSwatch();
                                        if (swatch == null) {
                                            swatch = palette.getLightMutedSwatch();
                                            if (swatch != null) {
                                                // Each branch logs the chosen colour as a signed
                                                // ARGB int through L.e before applying it; for
                                                // example, opaque white logs as -1.
                                                L.e(swatch.getRgb() + "");
                                                holder.mLinearItem.setBackgroundColor(swatch.getRgb());
                                            }
                                        } else {
                                            L.e(swatch.getRgb() + "");
                                            holder.mLinearItem.setBackgroundColor(swatch.getRgb());
                                        }
                                    } else {
                                        L.e(swatch.getRgb() + "");
                                        holder.mLinearItem.setBackgroundColor(swatch.getRgb());
                                    }
                                } else {
                                    L.e(swatch.getRgb() + "");
                                    holder.mLinearItem.setBackgroundColor(swatch.getRgb());
                                }
                            } else {
                                L.e(swatch.getRgb() + "");
                                holder.mLinearItem.setBackgroundColor(swatch.getRgb());
                            }
                        } else {
                            L.e(swatch.getRgb() + "");
                            holder.mLinearItem.setBackgroundColor(swatch.getRgb());
                        }
                    }
                });
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_logo)
        ImageView mImgLogo;
        @BindView(R.id.tv_bank_name)
        TextView mTvBankName;
        @BindView(R.id.tv_bank_type)
        TextView mTvBankType;
        @BindView(R.id.tv_bank_no)
        TextView mTvBankNo;
        @BindView(R.id.layout_item)
        LinearLayout mLinearItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
