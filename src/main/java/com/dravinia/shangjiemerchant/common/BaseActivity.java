/*
 * Subclasses supply the three hooks bindLayout, initParms and doBusiness, and fill the toolbar
 * through its setters. Those setters assume onCreate has already run and found the toolbar views.
 */
package com.dravinia.shangjiemerchant.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravinia.shangjiemerchant.R;

/**
 * Screen base: a toolbar (back arrow, left text, title, right text or icon) above the layout from
 * bindLayout(). onCreate binds the views, then calls initParms with the launch extras and
 * doBusiness, so both can use bound views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Computed per instance from the runtime class, so each subclass logs under its own simple
     * name; a subclass named FooActivity gets "FooActivity".
     */
    protected String TAG = getClass().getSimpleName();
    protected View mLayoutToolbar;
    protected ImageView mImgTopBack;
    protected TextView mTvTitleLeft;
    protected TextView mTvTitleTop;
    protected TextView mTvTitleRight;
    protected ImageView mImgTopRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // All toolbar views come from activity_base, so they exist for every subclass whatever its
        // own layout holds.
        mLayoutToolbar = findViewById(R.id.layout_toolbar);
        mImgTopBack = (ImageView) findViewById(R.id.img_top_back);
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleTop = (TextView) findViewById(R.id.tv_title_top);
        mTvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        mImgTopRight = (ImageView) findViewById(R.id.img_top_right);
        mImgTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewGroup content = (ViewGroup) findViewById(R.id.layout_base_content);
        // With attachToRoot set to true, the subclass layout is added straight into
        // layout_base_content and nothing else has to add it.
        LayoutInflater.from(this).inflate(bindLayout(), content, true);
        // Binding must follow inflation. ButterKnife looks ids up in the now complete view tree
        // and throws for required views that are not there yet.
        ButterKnife.bind(this);
        initParms(getIntent().getExtras());
        doBusiness(this);
    }

    /**
     * Reads the launch extras (may be null).
     */
    public abstract void initParms(Bundle parms);

    public abstract int bindLayout();

    public abstract void doBusiness(Context mContext);

    public void setTopTitle(String title) {
        mTvTitleTop.setText(title);
    }

    /**
     * Shows the toolbar's left text.
     */
    public void setLeftContent(String content) {
        mTvTitleLeft.setVisibility(View.VISIBLE);
        mTvTitleLeft.setText(content);
    }

    /**
     * Lays the content under a translucent status bar.
     */
    public void setSteepStatusBar(boolean isSteep) {
        // Passing false does nothing, because the flag is only ever added here and never cleared.
        if (isSteep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Convenience overload that builds an explicit Intent for clz, with this activity as the
     * context.
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }
}
