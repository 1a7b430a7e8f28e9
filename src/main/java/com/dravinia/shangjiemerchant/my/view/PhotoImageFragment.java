/*
 * Full-screen viewer for one image. It builds a black ImageView in code rather than inflating a
 * layout. The image is loaded in two places: once when the view is first created, and again on
 * every change to shown. A re-shown fragment therefore always displays the latest "img" argument.
 * A tap hides the fragment through FragmentUtils.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.util.FragmentUtils;

/**
 * Full-size viewer of one picture, the URL in argument "img". The host adds it once and hides it,
 * then replaces the argument and shows it again, so the picture is loaded each time it is shown.
 * A tap hides it together with the host's close icon.
 */
public class PhotoImageFragment extends Fragment {

    private ImageView mImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created fresh here, and mImageView is only non-null from this point on.
        // showImage depends on that.
        mImageView = new ImageView(getActivity());
        mImageView.setBackgroundColor(Color.BLACK);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon belongs to the host activity and may be absent, hence the null
                // check before hiding it.
                View close = getActivity().findViewById(R.id.img_close);
                if (close != null) {
                    close.setVisibility(View.GONE);
                }
                FragmentUtils.hide(PhotoImageFragment.this);
            }
        });
        // The first display needs an explicit load, because onHiddenChanged is called only when
        // the hidden state changes, not on initial creation.
        showImage();
        return mImageView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading only when becoming visible means a hide does no work, and a new argument takes
        // effect on the next show.
        if (!hidden) {
            showImage();
        }
    }

    private void showImage() {
        // Skips loading when the view does not exist yet or no arguments were set; a missing "img"
        // key passes null to Glide.
        if (mImageView != null && getArguments() != null) {
            // fitCenter scales the image to fit inside the view while keeping its aspect ratio, so
            // a tall photo shows with black bars at the sides.
            Glide.with(this).load(getArguments().getString("img")).fitCenter().into(mImageView);
        }
    }
}
