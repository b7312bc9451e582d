/*
 * Runs the confirm-order screen for one course. It reads a course entity from the intent and shows
 * its title, summary and cover. Up to four selectable course-type markers become a 1-based comma
 * list, which the presenter uses first to price the order and then to create it. The presenter
 * calls back money, order and orderPayState. order opens WeChat pay, and the WxPayEvent that
 * arrives over EventBus asks the presenter for the order's pay state using the stored order
 * number. An Alipay path runs PayTask on a background thread and toasts its result through a
 * static handler.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.ClassPayStateEvent;
import com.zenbeno.honghong.edu.bean.home.OrderBean;
import com.zenbeno.honghong.edu.bean.home.OrderMoneyBean;
import com.zenbeno.honghong.edu.bean.home.OrderPayStateBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.entity.PayResult;
import com.zenbeno.honghong.edu.entity.WxPayEvent;
import com.zenbeno.honghong.edu.mvp.home.contract.ConfirmOrderContract;
import com.zenbeno.honghong.edu.mvp.home.model.ConfirmOrderModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.ConfirmOrderPresenter;
import com.zenbeno.honghong.edu.utils.PayHelper;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.honghong.edu.wxapi.WxPayResp;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.zenbeno.libs.widget.SelectableRoundedImageView;
import com.zenbeno.libs.widget.StateButton;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends CBaseMvpActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    /**
     * Page type that marks a repay of an existing order. It decides the starting selection, locks
     * the controls and is passed to the presenter's getOrder as a flag.
     */
    public static final int ORDER_TYPE = 11;
    @BindView(R.id.coverIv)
    SelectableRoundedImageView mCoverIv;
    @BindView(R.id.tvDesc)
    TextView mTvDesc;
    @BindView(R.id.tvPayWx)
    RelativeLayout mTvPayWx;
    @BindView(R.id.tvPayAli)
    RelativeLayout mTvPayAli;
    @BindView(R.id.tvPayCard)
    TextView mTvPayCard;
    @BindView(R.id.tvBuy)
    StateButton mTvBuy;
    @BindView(R.id.img1)
    ImageView mImg1;
    @BindView(R.id.seleIv1)
    ImageView mSeleIv1;
    @BindView(R.id.img2)
    ImageView mImg2;
    @BindView(R.id.seleIv2)
    ImageView mSeleIv2;
    @BindView(R.id.img3)
    ImageView mImg3;
    @BindView(R.id.seleIv3)
    ImageView mSeleIv3;
    @BindView(R.id.img4)
    ImageView mImg4;
    @BindView(R.id.seleIv4)
    ImageView mSeleIv4;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.moneyTopTv)
    TextView mMoneyTopTv;
    @BindView(R.id.moneyTv)
    TextView mMoneyTv;
    @BindView(R.id.thinkBtn)
    StateButton mThinkBtn;
    @BindView(R.id.WxPaySeleIv)
    ImageView mWxPaySeleIv;
    @BindView(R.id.AliPaySeleIv)
    ImageView mAliPaySeleIv;

    /**
     * Markers for course types 1 to 4, where array index = type - 1. Each marker's selected flag
     * is what both pricing and ordering read.
     */
    private ImageView[] mImageViews;
    private HotClassEntity mEntity;
    /**
     * Payment data from the last order() callback. wxpayEvent reads the order number from it, so
     * it stays null until an order has been created.
     */
    private OrderBean.DataBean mData;

    @Override
    protected ConfirmOrderPresenter initPresenter() {
        return new ConfirmOrderPresenter(this,new ConfirmOrderModel(this));
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.confirm_order);
    }

    @Override
    public void initialize() {
        // Must be filled before any orderType call, since orderType indexes into this array.
        mImageViews = new ImageView[]{mSeleIv1, mSeleIv2, mSeleIv3, mSeleIv4};
        // The launching intent must carry a bundle under "bundle" holding a serializable
        // HotClassEntity under "bean".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mEntity = (HotClassEntity) bundle.getSerializable("bean");
        mAliPaySeleIv.setVisibility(View.GONE);
        mAliPaySeleIv.setSelected(false);
        mWxPaySeleIv.setVisibility(View.VISIBLE);
        mWxPaySeleIv.setSelected(true);
        // A new order starts with indices 1 and 2 selected, and every later orderType call toggles
        // from this state. A repay starts from none. Each call also requests the price.
        if (ORDER_TYPE != mEntity.getPageType()) orderType(1,2);
        mTitleTv.setText(mEntity.getTitle());
        // Skips a summary that is empty or is the literal text "null", leaving the layout's own
        // text in place.
        if(!TextUtils.isEmpty(mEntity.getSummary()) && !mEntity.getSummary().equals("null")) {
            mTvDesc.setText(Html.fromHtml(mEntity.getSummary()));
        }
        Glide.with(this)
                .load(mEntity.getCover())
                .apply(Utils.getGlideDefaultOptions())
                .into(mCoverIv);
        // Registered here and unregistered in onDestroy, so wxpayEvent receives the WeChat pay
        // result while the screen exists.
        EventBus.getDefault().register(this);

        if (ORDER_TYPE == mEntity.getPageType()){
            mAliPaySeleIv.setVisibility(View.GONE);
            mAliPaySeleIv.setSelected(false);
            mWxPaySeleIv.setVisibility(View.VISIBLE);
            mWxPaySeleIv.setSelected(true);
            // The order class type holds 1-based types such as "1,3". Each one is shifted to a
            // 0-based index, so "1,3" becomes {0,2}, and toggling from the unselected state
            // selects exactly those types. A non-numeric part makes parseInt throw.
            String[] classTypes = mEntity.getOrderClassType().split(",");
            int[] indices = new int[classTypes.length];
            for (int i = 0; i < classTypes.length; i++) {
                indices[i] = Integer.parseInt(classTypes[i]) - 1;
            }
            orderType(indices);
        }
        // Set after the initial orderType calls. From here on, onViewClicked ignores everything
        // except the buy button.
        mIsRepay = ORDER_TYPE == mEntity.getPageType();
    }

    private boolean mIsRepay;

    /**
     * Toggles each given 0-based marker and shows it only while it is selected. It then rebuilds
     * the 1-based list of all selected markers and requests the price. Example: with indices 1 and
     * 2 selected, orderType(3) sends "2,3,4". An index outside 0 to 3 throws, and with nothing
     * selected an empty list is sent.
     */
    public void orderType(int... indices) {
        for (int i : indices) {
            mImageViews[i].setSelected(!mImageViews[i].isSelected());
            mImageViews[i].setVisibility(mImageViews[i].isSelected() ? View.VISIBLE : View.GONE);
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mImageViews.length; i++) {
            if (mImageViews[i].isSelected()) {
                if (TextUtils.isEmpty(buffer.toString())) {
                    buffer.append(i + 1);
                } else {
                    buffer.append("," + (i + 1));
                }
            }
        }
        presenter.getMoney(buffer.toString(),mEntity.getId());
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.tvPayAli, R.id.tvPayWx, R.id.tvBuy})
    public void onViewClicked(View view) {
        // In repay mode the course types and payment method stay as set up, so only the buy button
        // acts.
        if (mIsRepay && view.getId() != R.id.tvBuy){
            return;
        }
        switch (view.getId()) {
            case R.id.img1:
                orderType(0);
                break;
            case R.id.img4:
                orderType(3);
                break;
            // Only shows a toast, so WeChat remains the selected payment method.
            case R.id.tvPayAli:
                RxToast.normal("该支付功能暂未开通");
                break;
            case R.id.tvPayWx:
                mAliPaySeleIv.setVisibility(View.GONE);
                mAliPaySeleIv.setSelected(false);
                mWxPaySeleIv.setVisibility(View.VISIBLE);
                mWxPaySeleIv.setSelected(true);
                break;
            case R.id.tvBuy:
                getOrder();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private static class mHandler extends Handler {
        WeakReference<ConfirmOrderActivity> mActivity;

        public mHandler(ConfirmOrderActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null) {
                return;
            }
            // msg.obj is the result map that alipay's worker thread obtained from PayTask.payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                RxToast.normal("支付成功");
            } else {
                RxToast.normal("支付失败");
            }
        }
    }

    public void wxpay(WxPayResp resp) {
        PayHelper payHelper = new PayHelper(this);
        payHelper.wxPay(resp);
    }

    private mHandler aliPayHandler = null;

    /**
     * The handler is created lazily on the calling thread's Looper, so this must be called on a
     * thread that has one, normally the main thread.
     */
    public void alipay(final String orderInfo) {
        if (aliPayHandler == null) {
            aliPayHandler = new mHandler(this);
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued Alipay result, so its toast is not shown after the screen is gone.
        if (aliPayHandler != null) {
            aliPayHandler.removeCallbacksAndMessages(null);
            aliPayHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_confirm_order;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxpayEvent(WxPayEvent event) {
        if (event != null) {
            // 回调
            presenter.orderPayState(mData.getOrderNo());
        }
    }

    /**
     * Builds the same 1-based type list as orderType. It stops with a toast when no type or no
     * payment method is selected. Otherwise it asks the presenter to create the order, passing the
     * repay flag, the existing order id, the types, the course id and a title. The last argument
     * is 0 for WeChat and 1 for Alipay.
     */
    public void getOrder() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mImageViews.length; i++) {
            if (mImageViews[i].isSelected()) {
                if (TextUtils.isEmpty(buffer.toString())) {
                    buffer.append(i + 1);
                } else {
                    buffer.append("," + (i + 1));
                }
            }
        }
        if (TextUtils.isEmpty(buffer.toString())){
            RxToast.normal("请选择需要购买的课程类型");
            return;
        }
        if (!mWxPaySeleIv.isSelected() && !mAliPaySeleIv.isSelected()){
            RxToast.normal("请选择支付方式");
            return;
        }
        presenter.getOrder(ORDER_TYPE == mEntity.getPageType(),mEntity.getOrderId(),buffer.toString(),mEntity.getId(),"课程购买:" + mEntity.getTitle(),mWxPaySeleIv.isSelected() ? 0 : 1);
    }

    /**
     * Receives the price for the current selection. An empty amount shows ¥ 0.00 in both the top
     * and bottom price labels.
     */
    public void money(OrderMoneyBean data) {
        if (TextUtils.isEmpty(data.getData())){
            mMoneyTopTv.setText("¥ 0.00");
            mMoneyTv.setText("¥ 0.00");
        }else {
            mMoneyTopTv.setText("¥ " + data.getData());
            mMoneyTv.setText("¥ " + data.getData());
        }
    }

    /**
     * Stores the order data for the later pay-state query, then passes its WeChat prepay fields to
     * PayHelper to start WeChat pay.
     */
    public void order(OrderBean data) {
        mData = data.getData();
        wxpay(new WxPayResp(mData.getPrepayid(), mData.getAppid(), mData.getSign(), mData.getPartnerid(), mData.getNoncestr(), mData.getTimestamp()));
    }

    /**
     * A pay_status of 1 means success: other screens are told through ClassPayStateEvent and this
     * screen closes. Any other status shows a failure toast, and a null payload is ignored.
     */
    public void orderPayState(OrderPayStateBean data) {
        if (data.getData() == null){
            return;
        }
        if (data.getData().getPay_status() == 1){
            RxToast.normal("支付成功");
            EventBus.getDefault().post(new ClassPayStateEvent());
            finish();
        }else {
            RxToast.normal("支付失败");
        }
    }
}
