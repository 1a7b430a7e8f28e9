/*
 * Shows a shop's earnings: today's income, cumulative income, account balance and a seven-day line
 * chart of daily sales. initParms creates the presenter and the seven day labels. doBusiness sets
 * up the title bar, requests the sales summary for today's date and the shop id stored in SPUtils,
 * and sets the chart's starting viewport, and onResume repeats that request. The JSON string
 * passed to showData is parsed into an AcountBean, which fills the text views, copies the daily
 * figures into moneys and rebuilds the chart. The deposit button opens WithdrawalActivity with
 * that bean, but only once the balance reaches 100.
 */
package com.dravinia.shangjiemerchant.my.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.my.bean.AcountBean;
import com.dravinia.shangjiemerchant.my.present.ShopInfoPresentImpl;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.util.TimeUtils;
import com.google.gson.Gson;
import com.xingkong.xinkong_library.util.XKToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ShopGainActivity extends BaseActivity implements BaseView {
    @BindView(R.id.btn_deposit)
    Button mBtnDeposit;
    @BindView(R.id.line_view)
    LineChartView mLineView;
    @BindView(R.id.tv_account_money)
    TextView mTvAccountMoney;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;

    private ShopInfoPresentImpl mShopInfoPresent;
    /**
     * Overwritten with months.length in generateDefaultData before it is read, so this 12 never
     * reaches the chart.
     */
    private int numberOfPoints = 12;//图标x坐标值个数
    private int numberOfLines = 1;//图表线
    /**
     * Replaced in initParms by one month/day label for each of the last seven days, with today in
     * slot 6.
     */
    private String[] months = {"11", "12", "13", "14", "15", "16", "17"};
    /**
     * Daily sales values matched to months by index, all zero until showData copies the response
     * in; slots the response does not cover keep whatever they held before.
     */
    private float[] moneys = {0, 0, 0, 0, 0, 0, 0};
    private boolean hasAxes = true;//坐标轴
    private String date;
    /**
     * Last parsed summary; it stays null until the first response arrives, which the withdrawal
     * check depends on.
     */
    private AcountBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle parms) {
        mShopInfoPresent = new ShopInfoPresentImpl(this, this);

        // Walks back one day per pass: pass 0 writes today's label into slot 6 and pass 6 writes
        // the day six days earlier into slot 0. Calendar.add handles month and year rollover, so
        // stepping back from the first of a month gives the previous month's last day.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // Calendar.MONTH counts from zero, hence the +1 for the label.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            months[6 - i] = month + "月" + day + "日";
            calendar.add(calendar.DATE, -1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_gain;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("商铺收益");

        mTvTitleRight.setText("收益记录");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mImgTopRight.setVisibility(View.GONE);

        //点击跳转
        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GainRecordActivity.class);
            }
        });

        // The request date uses the yyyy-MM-dd form and is kept in the date field so onResume can
        // send the same request again.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        date = TimeUtils.getNowString(df);

        mShopInfoPresent.getCountSales(date, SPUtils.getInstance().getString("id"));
        // Touch gestures on the chart are turned off, so it only displays values.
        mLineView.setInteractive(false);

        //图表
        Viewport v = initViewPort(0, 50);
        // The starting window spans x 0 to 50 and y 0 to 150; with viewport calculation enabled
        // below, the chart may replace it with bounds taken from the data.
        mLineView.setCurrentViewportWithAnimation(v);
        mLineView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineView.setViewportCalculationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the summary again each time the activity comes back to the foreground.
        mShopInfoPresent.getCountSales(date, SPUtils.getInstance().getString("id"));
    }

    //初始化图表范围
    private Viewport initViewPort(float left, float right) {
        Viewport port = new Viewport();
        port.top = 150;
        port.bottom = 0;
        port.left = left;
        port.right = right;
        return port;
    }

    /**
     * Rebuilds the whole chart from months and moneys, with one point and one x-axis label per day
     * at x = index. For example, moneys[2] = 35.5 becomes point (2, 35.5) labelled months[2]. The
     * axis labels are added inside the per-line loop, so with one line there are exactly seven.
     */
    private void generateDefaultData() {
        numberOfPoints = months.length;
        List<AxisValue> axisXValues = new ArrayList<>();
        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> points = new ArrayList<PointValue>();
            for (int j = 0; j < numberOfPoints; ++j) {
                points.add(new PointValue(j, moneys[j]));
                axisXValues.add(new AxisValue(j).setLabel(months[j]));
            }
            Line line = new Line(points);
            line.setColor(Color.RED);
            line.setShape(ValueShape.CIRCLE);
            line.setHasLabels(true);//曲线的数据坐标是否加上备注
            line.setStrokeWidth(0);
            line.setHasLabelsOnlyForSelected(false);//点击数据坐标提示数据
            line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
            line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
            line.setPointColor(Color.RED);
            line.setPointRadius(5);
            line.setCubic(false);//曲线是否平滑，即是曲线还是折线
            line.setHasLabelsOnlyForSelected(true);//是否点击才显示坐标
            lines.add(line);
        }

        LineChartData data = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis(axisXValues).setHasLines(true).setTextColor(Color.BLACK).setHasSeparationLine(true).setTypeface(Typeface.DEFAULT).setHasTiltedLabels(false);
            data.setAxisXBottom(axisX);
            Axis axisY = new Axis().setHasLines(true).setTextColor(Color.BLACK);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setValueLabelBackgroundEnabled(true);
        //设置坐标轴的基准点，即原点
        data.setBaseValue(Float.MIN_VALUE);

        mLineView.setValueSelectionEnabled(false);

        //设置动画
        mLineView.startDataAnimation();
        // Replaces any earlier chart data, so each response redraws the chart from scratch rather
        // than adding to it.
        mLineView.setLineChartData(data);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        // Expects data to be a JSON object shaped like AcountBean. The text views are filled
        // straight from its getters. If getCountSale is null, moneys keeps its previous values.
        Gson gson = new Gson();
        bean = gson.fromJson(data, AcountBean.class);

        //今日收益
        mTvTodayMoney.setText("" + bean.getTodayMoney());

        //累计收益
        mTvTotalPrice.setText(bean.getHistoryMoney());

        //账户余额
        mTvAccountMoney.setText(bean.getBalance() + "");

        if (bean.getCountSale() != null) {
            // Copies element by element into the fixed seven-slot array, so response index i is
            // drawn against the day label months[i].
            for (int i = 0; i < bean.getCountSale().size(); i++) {
                moneys[i] = bean.getCountSale().get(i);
            }
        }

        //生成图表数据
        generateDefaultData();
    }

    @OnClick({R.id.btn_deposit, R.id.tv_total_price, R.id.tv_account_money, R.id.tv_today_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_deposit:
                // Blocks withdrawal before any data has loaded or while the balance is under 100.
                // For example, a balance of 99.5 shows the toast and stays on this screen, while
                // 100 goes through.
                if (bean == null || Double.valueOf(bean.getBalance()) < 100) {
                    XKToast.showToastSafe("余额不足,提现金额不能小于100元");
                    return;
                }
                Intent intent = new Intent();
                // The bean travels as an intent extra, so AcountBean must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("data", bean);
                intent.setClass(this, WithdrawalActivity.class);
                startActivity(intent);
                break;
        }
    }
}
