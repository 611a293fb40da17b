/*
 * Runs the shop screen. Each of the four tab buttons starts an asynchronous request through
 * marketManager, and the matching callback hides every list container, shows its own, and fills
 * its ListView from marketManager.getGoods_list(). The current tab is held in sign, which also
 * drives a sliding badge animation. On the first window focus, show reads a purchase result from
 * the launching Intent and then either offers to use the bought item or opens a list. Popups, back
 * handling and the payment launch are gated by the application-wide MARKET_EXIT flag, which
 * lifecycle methods raise on create, restart and resume and clear on pause and destroy.
 */
package com.lanveria.entity.market.gree;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanveria.ICallBackListener;
import com.lanveria.SdkVersion;
import com.lanveria.common.LanveriaActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.ButtonTouchStateListener;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Log;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.utils.ConfigUtil;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.gree.pay.GreePaymentManager;
import com.lanveria.message.UserInfo;
import com.solratro.AlertPopupWindow;
import com.solratro.MarketPopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;

public class MarketActivityGree extends LanveriaActivity {
    
    /**
     * Reference to the activity for use inside the inner callback and listener classes, where a
     * bare this would mean the callback object; THIS.getString, THIS.marketManager and the adapter
     * constructors rely on it.
     */
    private final MarketActivityGree THIS = this;
    
    private Button vip_btn;
    private Button prop_btn;
    private Button my_goods_btn;
    private Button buy_details_btn;
    /**
     * Image moved horizontally by translateAnimation to mark the current tab; it belongs to no
     * list.
     */
    private ImageView faq_btn_budge;
    
    /**
     * Filled by GetVipListCallBack when the tab 1 request succeeds.
     */
    public ListView vipListView;
    /**
     * Filled by GetPropListCallBack when the tab 2 request succeeds.
     */
    public ListView propListView;
    private ListView myGoodsListView;
    private ListView buyDetailsListView;
    
    // 异步对象
    public MarketManagerGree marketManager;
    
    // 监听对象
    private ButtonTouchStateListener buttonTouchStateListener;
    
    private MarketOnClickListener marketOnClickListener;
    
    // 逻辑过程所用数据集合
    List<Map<String, Object>> dataList_goods = null;
    List<Map<String, Object>> dataList_using = null;
    List<Map<String, Object>> dataList_unUsing = null;
    List<Map<String, Object>> goods_details = null;
    
    /**
     * Containers around the four lists; initBackGround hides all of them and each success callback
     * then shows exactly one.
     */
    private View line_vip;
    private View line_prop;
    private View line_my_goods;
    private View line_buy_details;
    
    /**
     * Tab codes passed to isVisible and stored in sign. Their order also sets the badge offset,
     * because translateAnimation receives sign minus 1, so code 1 puts the badge at offset 0.
     */
    private final int isVisibleone = 1;
    private final int isVisibletwo = 2;
    private final int isVisiblethree = 3;
    private final int isVisiblefour = 4;
    /**
     * Current tab code. isVisible writes it before requesting; gotoGoods and gotoDetail write it
     * without loading anything until gotoPage runs.
     */
    private int sign;
    
    /**
     * translateValueEnd is the badge's last target offset in pixels and becomes the next
     * animation's start, so each move begins where the previous one stopped; both start at 0.
     */
    private float translateValueStart;
    private float translateValueEnd;
    
    /**
     * Passed as the second argument to showPopupWindow by the callbacks.
     */
    public final int popup_one_btn = 1;
    public final int popup_two_btn = 2;
    
    /**
     * Popup ids given to openPopupWindow: ALERTPOPUPID for plain alerts and the item-used notice,
     * ALERTPOPUPID_ONE for the buy-then-use prompt opened in show.
     */
    public final int ALERTPOPUPID = 121;
    public final int ALERTPOPUPID_ONE = 122;
    
    /**
     * Base of the product-list request; isVisible appends a fixed query string to it for tabs 1
     * and 2.
     */
    public static String gree_get_product = "https://pay.shop.example/get_product.php";// 请求商品列表（会员卡信息）的请求地址
    public static String gree_create_order = "https://pay.shop.example/create_order.php";// 商户下单接口地址：提交到服务器，获取商品的订单号
    public static String gree_pay_order = "https://pay.shop.example/pay_order.php";// 支付订单的请求地址
    
    public final int ND_COM_PLATFORM_ERROR_PAY_CANCEL = -101;// 取消支付的回调错误码
    public final int ND_COM_PLATFORM_ERROR_PAY_FAILURE = -102;// 支付失败的回调错误码
    public final int ND_COM_PLATFORM_ERROR_PARAM = -103;// 支付参数错误的回调错误码
    
    // 本地商品图标缓存
    public Map<String, Integer> icons;
    
    private String proDealNo;
    
    public int getSign() {
        return sign;
    }
    
    public void setSign(int sign) {
        this.sign = sign;
    }
    
    /**
     * 跳转到查看我的道具列表
     */
    public void gotoGoods() {
        // Only records the tab; the owned-goods list is requested once gotoPage runs.
        this.sign = isVisiblethree;
    }
    
    /**
     * 跳转到查看我的购买明细
     */
    public void gotoDetail() {
        // Only records the tab; the purchase-details list is requested once gotoPage runs.
        this.sign = isVisiblefour;
    }
    
    /**
     * 根据sign跳转到指定列表
     */
    public void gotoPage() {
        // Reloads whichever tab sign holds, including one set earlier by gotoGoods or gotoDetail.
        isVisible(sign);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raised first so that isfinish returns true and popups can open as soon as any callback
        // arrives.
        LanveriaApp.getApplication().MARKET_EXIT = true;
        Log.v(this, "onCreate");
        LanveriaApp.getApplication().LogTaskInfo(this);
        LanveriaApp.getApplication().MemoryProf(this, "onCreate");
        
        LanveriaApp.getApplication().addTrace(this);
        // 初始化正式版本的商城界面
        setContentView(R.layout.market_new);
        
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Created before any request, because every tab callback reads its results back from this
        // one manager. The steps below must also keep their order: setListeners attaches listeners
        // to the buttons that initUI looks up.
        marketManager = new MarketManagerGree(this);
        
        // 初始化所有本地商品图标
        initimg();
        
        // 初始化页面控件
        initUI();
        
        // 设置监听器
        setListeners();
        
        // 首次获得窗口焦点时显示购买结果
        showFlag = true;
        
    }
    
    /**
     * Acts on a purchase result carried by an Intent; onWindowFocusChanged calls it once with the
     * launch Intent.
     */
    void show(Intent data) {
        // A missing result extra reads as 0, so a plain launch without a purchase goes to the else
        // branch and loads tab 1.
        int result = data.getIntExtra("result", 0);
        if (LanveriaApp.getApplication().isDebug()) {
            Log.d(this, "result:" + result);
        }
        if (1 == result) {// 购买成功
            String productInfo = data.getStringExtra("product");
            if (productInfo != null) {
                // The product extra is split on '#' and needs at least three fields: index 0 is
                // parsed as the product id for useProperty, index 1 is inserted into the notice
                // text, and index 2 chooses the branch. For example "7#Card#1" gives id 7, name
                // Card and the use prompt. Without the extra, no popup opens and no list is
                // requested.
                String[] products = productInfo.split("#");
                Log.d(this, products.toString());
                // Value "1" opens a two-button prompt offering to use the item now; any other
                // value shows a plain notice and opens the purchase-details tab.
                if (products[2].equals("1")) {
                    openPopupWindow(ALERTPOPUPID_ONE, new MarketPopupWindow(this,
                            String.format(
                                    LanveriaApp.getApplication().getResources()
                                            .getString(R.string.market_buy_notice1),
                                    products[1]), new PopupWindowBase.ButtonListener() {
                                @Override
                                public void onClick(int popid, int cmdId) {
                                    if (cmdId == 0) {// 使用
                                        // Re-reads and re-splits the launch Intent's product extra
                                        // rather than using the outer array, then asks the manager
                                        // to use that product id; GetUseProductCallBack reports
                                        // the outcome.
                                        String[] products = MarketActivityGree.this.getIntent()
                                                .getStringExtra("product").split("#");
                                        marketManager.useProperty(
                                                new GetUseProductCallBack(),
                                                Integer.parseInt(products[0]));
                                        
                                    } else {// 取消
                                        // Any other button opens the owned-goods tab.
                                        MarketActivityGree.this.isVisible(isVisiblethree);
                                    }
                                    
                                }
                            }));
                } else {
                    showPopupWindow(String.format(LanveriaApp.getApplication().getResources()
                            .getString(R.string.market_buy_notice2), products[1]), 0);
                    isVisible(isVisiblefour);
                }
            }
            
        } else {// 购买失败
            // Covers a failed purchase and an ordinary launch alike.
            isVisible(isVisibleone);
        }
    }
    
    /**
     * Maps icon keys of the form "<number>.png_1" to bundled drawable ids; back and onDestroy
     * empty the map.
     */
    public void initimg() {
        // 本地商品图标缓存
        icons = new HashMap<String, Integer>();
        icons.put("1.png_1", R.drawable.market_vip_201);
        icons.put("2.png_1", R.drawable.market_vip_301);
        icons.put("3.png_1", R.drawable.market_vip_101);
        icons.put("5.png_1", R.drawable.market_vip_501);
        
        icons.put("10.png_1", R.drawable.market_pur_dia_01);
        icons.put("13.png_1", R.drawable.market_red_dia_01);
        icons.put("15.png_1", R.drawable.market_yell_dia_01);
        icons.put("12.png_1", R.drawable.market_blue_dia_01);
        
        icons.put("53.png_1", R.drawable.market_face_71);
        icons.put("54.png_1", R.drawable.market_face_301);
        icons.put("55.png_1", R.drawable.market_face_901);
        icons.put("61.png_1", R.drawable.market_face_10s1);
        icons.put("62.png_1", R.drawable.market_face_30s1);
        icons.put("63.png_1", R.drawable.market_face_70s1);
        
        icons.put("64.png_1", R.drawable.market_pearl_01);
        icons.put("65.png_1", R.drawable.market_emerald_01);
        
        icons.put("37.png_1", R.drawable.kick_card);
        icons.put("33.png_1", R.drawable.relieve_card);
    }
    
    /**
     * 初始化Ui
     */
    private void initUI() {
        line_vip = findViewById(R.id.line_vip);
        line_prop = findViewById(R.id.line_prop);
        line_my_goods = findViewById(R.id.line_my_goods);
        line_buy_details = findViewById(R.id.line_buy_details);
        
        vip_btn = (Button) findViewById(R.id.vip_btn);
        prop_btn = (Button) findViewById(R.id.prop_btn);
        my_goods_btn = (Button) findViewById(R.id.my_goods_btn);
        buy_details_btn = (Button) findViewById(R.id.buy_details_btn);
        
        vipListView = (ListView) findViewById(R.id.vip_list);
        // A transparent cache color hint, and no focus for the list or its items; the other three
        // lists get the same setup.
        vipListView.setCacheColorHint(0);
        vipListView.setFocusable(false);
        vipListView.setItemsCanFocus(false);
        
        propListView = (ListView) findViewById(R.id.prop_list);
        propListView.setCacheColorHint(0);
        propListView.setFocusable(false);
        propListView.setItemsCanFocus(false);
        
        myGoodsListView = (ListView) findViewById(R.id.my_goods_list);
        myGoodsListView.setCacheColorHint(0);
        myGoodsListView.setFocusable(false);
        myGoodsListView.setItemsCanFocus(false);
        
        buyDetailsListView = (ListView) findViewById(R.id.buy_details_list);
        buyDetailsListView.setCacheColorHint(0);
        buyDetailsListView.setFocusable(false);
        buyDetailsListView.setItemsCanFocus(false);
        
        faq_btn_budge = (ImageView) findViewById(R.id.faq_btn_budge);
        vip_btn.setVisibility(View.VISIBLE);
        
    }
    
    /**
     * 设置监听器
     */
    public void setListeners() {
        // One click listener and one touch-state listener are shared by all four tab buttons; the
        // click listener tells the buttons apart by identity.
        marketOnClickListener = new MarketOnClickListener();
        buttonTouchStateListener = new ButtonTouchStateListener();
        vip_btn.setOnClickListener(marketOnClickListener);
        vip_btn.setOnTouchListener(buttonTouchStateListener);
        
        prop_btn.setOnClickListener(marketOnClickListener);
        prop_btn.setOnTouchListener(buttonTouchStateListener);
        
        my_goods_btn.setOnClickListener(marketOnClickListener);
        my_goods_btn.setOnTouchListener(buttonTouchStateListener);
        
        buy_details_btn.setOnClickListener(marketOnClickListener);
        buy_details_btn.setOnTouchListener(buttonTouchStateListener);
    }
    
    /**
     * 根据sign请求并显示对应的列表
     */
    public void isVisible(int sign) {
        Log.i(this, "-----isVisible--------------->" + sign);
        // Stored before the request, so the badge animation and any later gotoPage see the new tab
        // even before the reply returns.
        this.sign = sign;
        switch (sign) {
            case isVisibleone:
                
                // Tabs 1 and 2 send the same product-list request and differ only in which
                // callback renders the reply.
                String url_vip = gree_get_product + "?" + "sid=7&appid=1&pmode=1";// 获取商品列表
                marketManager.getCardList(new GetVipListCallBack(), sign, url_vip);
                break;
            case isVisibletwo:
                String url_prop = gree_get_product + "?" + "sid=7&appid=1&pmode=1";// 获取商品列表
                marketManager.getCardList(new GetPropListCallBack(), sign, url_prop);
                
                break;
            case isVisiblethree:
                
                marketManager.getHistoryCardList(new GetHistoryCardListCallBack());
                break;
            case isVisiblefour:
                
                marketManager.getUserPayment(new GetUserPaymentCallBack());
                break;
        }
        // Runs on every call, even for a code outside 1 to 4 that requested nothing; tab 3, for
        // example, moves the badge to 2 times the layx194 dimension.
        translateAnimation(sign - 1);
    }
    
    /**
     * 动画效果
     * 
     * @param place_par
     */
    private void translateAnimation(int place_par) {
        
        // Starts from where the previous animation ended, so consecutive tab switches slide from
        // tab to tab.
        this.translateValueStart = this.translateValueEnd;
        this.translateValueEnd = THIS.getResources().getDimension(R.dimen.layx194) * place_par;
        
        Animation translateAnimation = new TranslateAnimation(this.translateValueStart,
                this.translateValueEnd, 0, 0);
        
        // Fill-after keeps the badge drawn at its end offset once the 500 ms animation finishes,
        // because a view animation does not move the view's real position.
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(500);
        faq_btn_budge.startAnimation(translateAnimation);
        
    }
    
    /**
     * 隐藏所有列表
     */
    private void initBackGround() {
        
        // Only the containers are hidden; list adapters stay in place.
        line_vip.setVisibility(View.GONE);
        line_prop.setVisibility(View.GONE);
        line_my_goods.setVisibility(View.GONE);
        line_buy_details.setVisibility(View.GONE);
    }
    
    /**
     * Maps a click on each tab button to its tab code; the view id is only logged.
     */
    class MarketOnClickListener implements View.OnClickListener {
        
        @Override
        public void onClick(View v) {
            Log.i(this, "-----isVisible--------------->" + v.getId());
            if (v.equals(vip_btn)) {
                isVisible(isVisibleone);
            }
            
            if (v.equals(prop_btn)) {
                isVisible(isVisibletwo);
            }
            
            if (v.equals(my_goods_btn)) {
                isVisible(isVisiblethree);
            }
            
            if (v.equals(buy_details_btn)) {
                isVisible(isVisiblefour);
            }
            
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    
    /**
     * ##################################处理各种商品列表集合的回调接口#################
     */
    private class GetVipListCallBack implements ICallBackListener {
        
        @Override
        public void onSucceed() {
            // Every container is hidden before this one is shown, so the reply handled last
            // decides which tab's list is visible.
            initBackGround();
            line_vip.setVisibility(View.VISIBLE);
            // Reads the shared result the manager stored for this request; null and an empty list
            // both show the load-failed popup on this tab.
            List<Map<String, Object>> dataList_goods = marketManager.getGoods_list();
            if (dataList_goods == null) {
                
                showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
            } else {
                Log.i(this, "GetVipListCallBack goods_details----------->" + dataList_goods);
                if (dataList_goods.size() <= 0) {
                    
                    showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
                } else {
                    
                    // The VIP adapter receives the list directly, plus a GetBuyProductCallBack for
                    // purchases.
                    vipListView
                            .setAdapter(new MarketVipAdapterGree(THIS, dataList_goods,
                                    new GetBuyProductCallBack()));
                    vipListView.setItemsCanFocus(false);
                    
                    // Row clicks themselves do nothing.
                    vipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            
                        }
                    });
                }
                
            }
        }
        
        @Override
        public void onFailed() {
            // onFailed, onJsonError and onNetWorkError all show the same load-failed popup;
            // onUserDefineError and onAbort show nothing.
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onUserDefineError(int errCode, String errMsg) {
            
        }
        
        @Override
        public void onJsonError(String errInfo) {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onNetWorkError(String errInfo) {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onAbort(String errInfo) {
            
        }
    }
    
    /**
     * Renders tab 2 from the same product-list request as tab 1.
     */
    private class GetPropListCallBack implements ICallBackListener {
        
        @Override
        public void onSucceed() {
            initBackGround();
            line_prop.setVisibility(View.VISIBLE);
            List<Map<String, Object>> dataList_goods = marketManager.getGoods_list();
            if (dataList_goods == null) {
                
                showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
            } else {
                Log.i(this, "GetPropListCallBack goods_details----------->" + dataList_goods);
                if (dataList_goods.size() <= 0) {
                    
                    // Unlike tab 1, an empty list here shows the empty-data message instead of the
                    // load-failed one.
                    showPopupWindow(THIS.getString(R.string.emp_data), popup_one_btn);
                } else {
                    // This adapter gets only the activity and a buy callback, not the list read
                    // above.
                    propListView.setAdapter(new MarketPropAdapterGree(THIS,
                            new GetBuyProductCallBack()));
                    propListView.setItemsCanFocus(false);
                    
                    propListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            
                        }
                    });
                }
                
            }
        }
        
        @Override
        public void onFailed() {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onUserDefineError(int errCode, String errMsg) {
            
        }
        
        @Override
        public void onJsonError(String errInfo) {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onNetWorkError(String errInfo) {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onAbort(String errInfo) {
            
        }
    }
    
    /**
     * Renders the purchase-details tab, with the same null and empty handling as tab 2.
     */
    public class GetUserPaymentCallBack implements ICallBackListener {
        
        @Override
        public void onSucceed() {
            
            initBackGround();
            Log.i(this, "sign------->" + sign);
            line_buy_details.setVisibility(View.VISIBLE);
            
            List<Map<String, Object>> dataList_goods = marketManager.getGoods_list();
            if (dataList_goods == null) {
                
                showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
            } else {
                Log.i(this, "GetUserPaymentCallBack goods_details----------->"
                        + dataList_goods.size());
                if (dataList_goods.size() <= 0) {
                    
                    showPopupWindow(THIS.getString(R.string.emp_data), popup_one_btn);
                } else {
                    // Built from the activity alone, with no callback for row actions.
                    buyDetailsListView
                            .setAdapter(new MarketBuyDetailsAdapterGree(THIS));
                    buyDetailsListView.setItemsCanFocus(false);
                    
                    buyDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            
                        }
                    });
                }
                
            }
        }
        
        @Override
        public void onFailed() {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onUserDefineError(int errCode, String errMsg) {
            
        }
        
        @Override
        public void onJsonError(String errInfo) {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onNetWorkError(String errInfo) {
            showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
        }
        
        @Override
        public void onAbort(String errInfo) {
        }
        
    }
    
    /**
     * Renders the owned-goods tab; rows can use an item through GetUseProductCallBack.
     */
    public class GetHistoryCardListCallBack implements ICallBackListener {
        
        @Override
        public void onSucceed() {
            initBackGround();
            line_my_goods.setVisibility(View.VISIBLE);
            
            List<Map<String, Object>> dataList_goods = marketManager.getGoods_list();
            if (dataList_goods == null) {
                
                showPopupWindow(THIS.getString(R.string.get_data_failed), popup_one_btn);
            } else {
                Log.i(this, "GetUserPaymentCallBack goods_details----------->" + dataList_goods);
                if (dataList_goods.size() <= 0) {
                    
                    showPopupWindow(THIS.getString(R.string.emp_data), popup_one_btn);
                } else {
                    
                    myGoodsListView.setAdapter(new MarketMyGoodsAdapterGree(THIS,
                            new GetUseProductCallBack()));
                    myGoodsListView.setItemsCanFocus(false);
                    
                    myGoodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            
                        }
                    });
                }
                
            }
            
        }
        
        @Override
        public void onFailed() {
            // Same failure popup as the other tabs, with the text taken from the application
            // context.
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed),
                    popup_one_btn);
        }
        
        @Override
        public void onUserDefineError(int errCode, String errMsg) {
            
        }
        
        @Override
        public void onJsonError(String errInfo) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed),
                    popup_one_btn);
        }
        
        @Override
        public void onNetWorkError(String errInfo) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.get_data_failed),
                    popup_one_btn);
        }
        
        @Override
        public void onAbort(String errInfo) {
            
        }
        
    }
    
    /**
     * Every plain alert in this class goes through here; nothing opens once isfinish is false,
     * that is, after onPause or while the activity is finishing.
     */
    public void showPopupWindow(String r_string, int sign) {
        if (isfinish()) {
            openPopupWindow(ALERTPOPUPID, new AlertPopupWindow(MarketActivityGree.this, r_string,
                    null));
        }
    }
    
    
    public boolean isfinish() {
        // MARKET_EXIT lives on the application object and is set by this activity's lifecycle
        // methods: true in onCreate, onRestart and onResume, false in onPause and onDestroy.
        if (LanveriaApp.getApplication().MARKET_EXIT && !THIS.isFinishing()) {
            return true;
        } else {
            return false;
        }
        
    }
    
    /**
     * 处理使用道具成功后的信息和回调
     * 
     */
    public class GetUseProductCallBack implements ICallBackListener {
        
        @Override
        public void onSucceed() {
            
            // Builds the notice from the manager's desc, a newline, the yourAcca label and the
            // user's current money; desc "Used" and money 500 give "Used", then a new line with
            // the label followed by " 500".
            String desc = THIS.marketManager.desc;
            String descinfo = desc + "\n" + LanveriaApp.getApplication().getString(R.string.yourAcca)
                    + " " + UserInfo.getInstance().getMmoney();
            // Also opens while the screen is inactive when order_gree_exit is set; the flag is
            // reset here so it applies only once. Pressing the first button (cmdId 0) reloads the
            // owned-goods tab.
            if (isfinish() || THIS.marketManager.order_gree_exit) {
                THIS.marketManager.order_gree_exit = false;
                
                openPopupWindow(ALERTPOPUPID, new AlertPopupWindow(MarketActivityGree.this,
                        descinfo, ConfigUtil.getX(20), new PopupWindowBase.ButtonListener() {
                            @Override
                            public void onClick(int popid, int cmdId) {
                                if (0 == cmdId) {
                                    MarketActivityGree.this.isVisible(isVisiblethree);
                                }
                            }
                        }));
                
            }
        }
        
        @Override
        public void onFailed() {
            // All four error paths show the same use-failed popup; onAbort shows nothing.
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_use_faled),
                    popup_one_btn);
        }
        
        @Override
        public void onUserDefineError(int errCode, String errMsg) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_use_faled),
                    popup_one_btn);
        }
        
        @Override
        public void onJsonError(String errInfo) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_use_faled),
                    popup_one_btn);
        }
        
        @Override
        public void onNetWorkError(String errInfo) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_use_faled),
                    popup_one_btn);
        }
        
        @Override
        public void onAbort(String errInfo) {
            
        }
        
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.v(this, "onNewIntent");
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        Log.v(this, "onStart");
    }
    
    @Override
    protected void onRestart() {
        // Raised again when the screen returns from being stopped; onResume raises it as well.
        LanveriaApp.getApplication().MARKET_EXIT = true;
        super.onRestart();
        
        Log.v(this, "onRestart");
    }
    
    @Override
    protected void onResume() {
        LanveriaApp.getApplication().MARKET_EXIT = true;
        
        super.onResume();
        
        Log.v(this, "onResume");
        
    }
    
    @Override
    protected void onPause() {
        // Cleared when the screen leaves the foreground, which blocks popups, back handling and
        // the payment launch until onResume.
        LanveriaApp.getApplication().MARKET_EXIT = false;
        
        super.onPause();
        Log.v(this, "onPause");
        
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        Log.v(this, "onStop");
    }
    
    @Override
    protected void onDestroy() {
        // Cleared so that callbacks finishing after destruction open no popups through isfinish.
        LanveriaApp.getApplication().MARKET_EXIT = false;
        
        super.onDestroy();
        Log.v(this, "onDestroy");
        Log.v(this, "marketManager.order_gree_exit:" + marketManager.order_gree_exit);
        LanveriaApp.getApplication().MemoryProf(this, "onDestroy");
        
        // When the activity is destroyed without finishing, the icon map is emptied and finish is
        // called.
        if (!this.isFinishing()) {
            Log.i(this, "back icons before icons.size:" + icons.size());
            icons.clear();
            Log.i(this, "back icons after icons.size:" + icons.size());
            finish();
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.v(this, "onSaveInstanceState");
    }
    
    /**
     * 监听物理按键--返回键
     */
    @Override
    public void onBackPressed() {
        // Repeated back presses caught by ClickFilter are dropped.
        if (ClickFilter.TestMultiClick()) {
            Log.i(this, "multi click back");
            return;
        }
        Log.i(this, "onBackPressed  LanveriaApp.getApplication().MARKET_EXIT -------------------------->"
                + LanveriaApp.getApplication().MARKET_EXIT);
        // Leaves only while the screen is in the foreground and not already finishing.
        if (LanveriaApp.getApplication().MARKET_EXIT && !THIS.isFinishing()) {
            back();
        }
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i(this, "dispatchKeyEvent -------------------------->" + event.getAction());
        boolean flag = false;
        // When SdkVersion.Above16 is false, the back key is handled here: ACTION_DOWN (0) calls
        // onBackPressed, and both down and up events are consumed so the framework does not handle
        // the key a second time.
        if (!SdkVersion.Above16() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == 0) {
                onBackPressed();
            }
            flag = true;
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }
    
    /**
     * 关闭当前Activity,回到大厅
     */
    private void back() {
        // Empties the icon map, then opens HallActivity and finishes this screen.
        Log.i(this, "back icons before icons.size:" + icons.size());
        icons.clear();
        Log.i(this, "back icons after icons.size:" + icons.size());
        
        Intent intent = new Intent(this, HallActivity.class);
        startActivity(intent);
        finish();
    }
    
    /**
     * 获取本地订单号
     */
    public String getProDealNo() {
        return proDealNo;
    }
    
    public void setProDealNo(String proDealNo) {
        this.proDealNo = proDealNo;
    }
    
    /**
     * Handles the order request started from a list. On success it opens the payment screen with
     * marketManager.getParam(), but only while the screen is active. A server-defined error shows
     * its message as given; the other failures show the buy-failed text.
     */
    public class GetBuyProductCallBack implements ICallBackListener {
        
        @Override
        public void onSucceed() {
            Log.i(this, "GetBuyProductCallBack --> productId:" + THIS.marketManager.productId);
            if (isfinish()) {
                GreePaymentManager.showPayment(THIS, marketManager.getParam());
            }
        }
        
        @Override
        public void onFailed() {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_buy_failed),
                    popup_one_btn);
        }
        
        @Override
        public void onUserDefineError(int errCode, String errMsg) {
            showPopupWindow(errMsg, popup_one_btn);
        }
        
        @Override
        public void onJsonError(String errInfo) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_buy_failed),
                    popup_one_btn);
        }
        
        @Override
        public void onNetWorkError(String errInfo) {
            showPopupWindow(LanveriaApp.getApplication().getString(R.string.market_buy_failed),
                    popup_one_btn);
        }
        
        @Override
        public void onAbort(String errInfo) {
            
        }
        
    }
    
    /**
     * True until the first window focus change; onCreate sets it as well.
     */
    private boolean showFlag = true;
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        
        // Only the first focus change can run show. showFlag is cleared even when that change is a
        // focus loss, and then the purchase result is never shown and no tab loads.
        if (hasFocus && showFlag) {
            show(getIntent());
        }
        showFlag = false;
        super.onWindowFocusChanged(hasFocus);
    }
    
}
