/*
 * Builds and runs a popup that shows one table user's profile, game record and best hand, and
 * offers chip giving, a friend request, a photo report and, when the user holds a counted product,
 * a card-use tab. onCreatePopupWindow runs findViews, setValues and setListens in that order.
 * findViews inflates the layout and sizes the chip seek bar from the local player's money.
 * setValues picks the two-tab or three-tab header and fills the texts, and setListens wires clicks
 * onto the tab labels that setValues located. The fields tabIndex, isTabTwo, isSelf, canAddFriend
 * and chip carry state from setup into the click handlers, and actions go out through the
 * activity's sender or through PHPPost calls run by ThreadTask.
 */
package com.solratro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanveria.RoomActivity;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.ClickFilter;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.common.ThreadTask;
import com.lanveria.message.UserInfo;
import com.lanveria.php.Common;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.flurry.android.FlurryAgent;
import com.dorraro.message.Table;
import com.dorraro.message.User;
import com.dorraro.message.UserSelf;

import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONObject;

/**
 * 个人信息页面
 */
public class UserInfoWindow extends PopupWindowBase<RoomActivity> {
    private RelativeLayout bglayout;
    /**
     * Bodies of the first two tabs; the tab handlers show one and hide the other, and the card tab
     * hides both in favour of cardinfoview.
     */
    private RelativeLayout userinfolayout;
    private RelativeLayout tongjilayout;
    private RelativeLayout cardinfoview;
    /**
     * Header groups: two and twobg hold the two-tab header, three and threebg the three-tab one;
     * setValues shows one pair and looks up the tab labels and their backgrounds inside it.
     */
    private RelativeLayout two;
    private RelativeLayout three;
    private RelativeLayout twobg;
    private RelativeLayout threebg;

    /**
     * Record lines filled from userReadonly in setValues.
     */
    private TextView paiju, shengfu, shenglv, mostwin, mostlarge;

    /**
     * Five slots for the best hand, filled in list order by setValues, each with a suit image and
     * a rank text.
     */
    private ImageView bestCards[] = null;
    private TextView bestCardsValue[] = null;

    // 用户信息
    private TextView name, userid, sex, usermoney, city, rank;
    // 牌局信息
    private TextView userinfoMessage, tongjiMessage, useproperty;
    /**
     * Selected tab: 0 until the first tab click, then 1, 2 or 3; each tab handler skips its work
     * when its own index is already set.
     */
    private int tabIndex;
    private ImageView userphoto, userinfomessagebg, tongjimessagebg,
            usepropertybg;// 头像
    private Button chipgive, alert;
    private Button andfriend_btn;
    private SeekBar jiachipseekbar;
    private TextView givemoney;

    /**
     * True when the two-tab header is shown; the tab handlers touch usepropertybg and cardinfoview
     * only when it is false, because usepropertybg is assigned only in the three-tab branches of
     * setValues.
     */
    private boolean isTabTwo = true;

    /**
     * Set by setValues when the shown user's seat id equals the local player's; the chip and
     * card-use handlers branch on it.
     */
    private boolean isSelf = false;

    /**
     * Outcome of the friend checks made in setValues; the friend handler closes without sending
     * anything when it is false.
     */
    private boolean canAddFriend = true;

    private ImageView card_photo;

    private TextView card_name, card_num, card_desc;
    private Button card_use;
    // 创建用户User对象
    private User userReadonly;

    /**
     * The same activity passed to the base class, used as the context for ThreadTask and to open
     * the follow-up popups.
     */
    private RoomActivity lanveriaContext;

    /**
     * Local player object, taken once in the constructor; the seek bar sizing and the chip amount
     * math read its money.
     */
    private User userSelf;
    // 赠送筹码
    private int chip = 500;
    /**
     * Seek bar progress chosen in findViews, or -100 when the local player cannot give chips.
     */
    private int sendprocess;
    /**
     * Local money with ".0" appended; set only in the up-to-1000 branch and read by givemoney as
     * the amount text when progress is 0.
     */
    private String surplusmoney;

    /**
     * 构造方法
     */
    public UserInfoWindow(RoomActivity activity, User user) {
        super(activity, null);
        // userReadonly is the user whose profile is shown; the popup content is built later by
        // onCreatePopupWindow.
        userReadonly = user;
        lanveriaContext = activity;
        userSelf = User.getSelf();
    }

    /**
     * 定义控件的初始化
     */
    public PopupWindow findViews() {
        // Inflates the layout and stores the views that later steps use, then prepares the chip
        // seek bar; it must run before setValues and setListens because both dereference these
        // fields.
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layoutRourse = R.layout.userinfopopupwindow;
        View vPopupWindow = inflater.inflate(layoutRourse, null, false);
        vPopupWindow.setFocusableInTouchMode(true);
        ImageView popupView = (ImageView) vPopupWindow
                .findViewById(R.id.userinfoviewid);
        // The window takes its width and height from the layout params of the userinfoviewid
        // image, so resizing that image in the layout resizes the popup.
        int width = popupView.getLayoutParams().width;
        int height = popupView.getLayoutParams().height;

        // Created with focusable set to false.
        PopupWindow popupWindow = new PopupWindow(vPopupWindow, width, height,
                false);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        bglayout = (RelativeLayout) vPopupWindow
                .findViewById(R.id.userinfolayout);
        // 用户信息布局1
        userinfolayout = (RelativeLayout) vPopupWindow
                .findViewById(R.id.userinfoview);

        tongjilayout = (RelativeLayout) vPopupWindow
                .findViewById(R.id.tongjilayout);
        cardinfoview = (RelativeLayout) vPopupWindow
                .findViewById(R.id.cardinfoview);
        two = (RelativeLayout) vPopupWindow.findViewById(R.id.two);
        twobg = (RelativeLayout) vPopupWindow.findViewById(R.id.twobg);
        three = (RelativeLayout) vPopupWindow.findViewById(R.id.three);
        threebg = (RelativeLayout) vPopupWindow.findViewById(R.id.threebg);
        // 牌局信息布局
        paiju = (TextView) vPopupWindow.findViewById(R.id.paiju);
        shengfu = (TextView) vPopupWindow.findViewById(R.id.shengfu);
        shenglv = (TextView) vPopupWindow.findViewById(R.id.shenglv);
        mostwin = (TextView) vPopupWindow.findViewById(R.id.mostwin);
        mostlarge = (TextView) vPopupWindow.findViewById(R.id.mostlarge);
        // Fixed at five slots, matching the five bestcards ids looked up below.
        bestCards = new ImageView[5];
        bestCardsValue = new TextView[5];
        bestCards[0] = (ImageView) vPopupWindow.findViewById(R.id.bestcards1);
        bestCardsValue[0] = (TextView) vPopupWindow
                .findViewById(R.id.bestcardvalue1);
        bestCards[1] = (ImageView) vPopupWindow.findViewById(R.id.bestcards2);
        bestCardsValue[1] = (TextView) vPopupWindow
                .findViewById(R.id.bestcardvalue2);
        bestCards[2] = (ImageView) vPopupWindow.findViewById(R.id.bestcards3);
        bestCardsValue[2] = (TextView) vPopupWindow
                .findViewById(R.id.bestcardvalue3);
        bestCards[3] = (ImageView) vPopupWindow.findViewById(R.id.bestcards4);
        bestCardsValue[3] = (TextView) vPopupWindow
                .findViewById(R.id.bestcardvalue4);
        bestCards[4] = (ImageView) vPopupWindow.findViewById(R.id.bestcards5);
        bestCardsValue[4] = (TextView) vPopupWindow
                .findViewById(R.id.bestcardvalue5);

        // 获取布局中的控件
        // 用户信息
        name = (TextView) vPopupWindow.findViewById(R.id.name);
        userid = (TextView) vPopupWindow.findViewById(R.id.userid);
        sex = (TextView) vPopupWindow.findViewById(R.id.sex);
        usermoney = (TextView) vPopupWindow.findViewById(R.id.usermoney);
        city = (TextView) vPopupWindow.findViewById(R.id.city);
        rank = (TextView) vPopupWindow.findViewById(R.id.rank);
        userphoto = (ImageView) vPopupWindow.findViewById(R.id.userphoto);
        chipgive = (Button) vPopupWindow.findViewById(R.id.chipgive);
        andfriend_btn = (Button) vPopupWindow.findViewById(R.id.friend);
        alert = (Button) vPopupWindow.findViewById(R.id.alert);

        jiachipseekbar = (SeekBar) vPopupWindow
                .findViewById(R.id.jiachipseekbar);
        // The seek bar is sized only when a local player object exists; otherwise sendprocess
        // stays 0 and givemoney is not called.
        if (userSelf != null) {
            // 初始化赠送筹码的seekbar

            if (userSelf.getMoney() > 1000) {
                // 允许最大1.0的一半
                sendprocess = 50;
            } else if (userSelf.getMoney() <= 1000) {
                // 买入钱不超过1000
                if ((userSelf.getMoney()
                        - UserSelf.getInstance().getSmallBlind() * 2) > 0) {
                    // Half the money counted in tens: with money 600 the progress is 30 and the
                    // max set below is 60. givemoney values each unit at 10 chips, so the start
                    // amount is 300 before blinds are taken off.
                    sendprocess = (int) ((userSelf.getMoney() / 2) / 10);
                    // Read by givemoney's progress-0 case, which arises here when money is under
                    // 20 but still above two small blinds.
                    surplusmoney = userSelf.getMoney() + ".0";
                } else {
                    // Sentinel checked below and in givemoney: no new max is set and the give
                    // controls are greyed out.
                    sendprocess = -100;
                }
            }
            Log.d(this, "userSelf sendmoney:" + userSelf.getMoney()
                    + " sendprocess:" + sendprocess);
            // Progress is set before the max; for money above 1000 it is 50 of 100, the middle of
            // a 0 to 1000 chip range.
            jiachipseekbar.setProgress(sendprocess);
            // A zero progress would give a zero max, so the max is forced to 1 instead.
            if (sendprocess == 0) {
                jiachipseekbar.setMax(1);
            } else if (sendprocess != -100) {
                // The max is twice the start progress, so the bar opens at its midpoint.
                jiachipseekbar.setMax(sendprocess * 2);
            }
        }
        // 赠送筹码的显示栏
        givemoney = (TextView) vPopupWindow.findViewById(R.id.givemoney);
        // 赠送筹码设置
        if (userSelf != null) {
            // Computes the first chip amount and label from the chosen progress; it needs chipgive
            // and givemoney already found, which is why it follows those lookups.
            givemoney(sendprocess, surplusmoney);
        }
        // The report button starts hidden, and setValues only hides it again.
        alert.setVisibility(View.GONE);

        useproperty = (TextView) vPopupWindow.findViewById(R.id.useproperty);

        card_photo = (ImageView) vPopupWindow.findViewById(R.id.card_photo);
        card_name = (TextView) vPopupWindow.findViewById(R.id.card_name);
        card_num = (TextView) vPopupWindow.findViewById(R.id.card_num);
        card_desc = (TextView) vPopupWindow.findViewById(R.id.card_desc);

        // Alpha 64 dims the card-tab label to mark it unselected; the handlers use 255 for the
        // selected label.
        TextPaint tPaint4 = useproperty.getPaint();
        tPaint4.setAlpha(64);

        card_use = (Button) vPopupWindow.findViewById(R.id.card_use);

        // Logs a Flurry analytics event each time the popup is built.
        FlurryAgent.logEvent("Window-个人信息弹出窗口");
        return popupWindow;
    }

    /**
     * Looks up the two tab labels inside the given header group, because the two and three groups
     * hold views with the same ids; the label fields then point at whichever group setValues
     * shows. The second label starts dimmed, so the first looks selected.
     */
    private void findViewByTabs(View v) {
        final View view = v;
        // 统计信息
        userinfoMessage = (TextView) view.findViewById(R.id.userinfomessage);
        tongjiMessage = (TextView) view.findViewById(R.id.tongjimessage);

        userinfoMessage.setText(getActivity().getResources().getString(
                R.string.userinfo_message));
        tongjiMessage.setText(getActivity().getResources().getString(
                R.string.userinfo_tongji));

        TextPaint tPaint2 = tongjiMessage.getPaint();
        tPaint2.setAlpha(64);
    }

    /**
     * Fills the popup for userReadonly and decides which controls the local player may use; relies
     * on findViews having run.
     */
    public void setValues() {
        // Self is detected by comparing seat ids.
        if (userReadonly.getSeatId() == UserSelf.getInstance().getSeatId()) {
            FlurryAgent.logEvent("Game-点击自己头像");
            isSelf = true;
        }

        // Counts of unused products keyed by id string; keys "37" and "33" pick the other-player
        // and self card branches below, and a missing map or key counts as 0.
        Map<String, Integer> unUseProducts = UserInfo.getInstance()
                .getUnUserProducts();

        int cardnum = 0;
        int cardnum_self = 0;
        if (unUseProducts != null) {
            if (unUseProducts.containsKey("37")) {
                cardnum = unUseProducts.get("37");
            }

            if (unUseProducts.containsKey("33")) {
                cardnum_self = unUseProducts.get("33");
            }
        }

        // Three-tab layout for another user: needs a positive "37" count, a target other than
        // oneself and table type 0.
        if (cardnum > 0 && !isSelf
                && UserInfo.getInstance().getTableType() == 0) {
            // the products of other player
            userinfomessagebg = (ImageView) threebg
                    .findViewById(R.id.userinfomessagebg);
            tongjimessagebg = (ImageView) threebg
                    .findViewById(R.id.tongjimessagebg);
            usepropertybg = (ImageView) threebg.findViewById(R.id.usepropertybg);

            card_num.setText(String.format(
                    getActivity().getString(R.string.userinfo_card_num),
                    cardnum));
            // The use button's look follows whether the local player is seated, matching the seat
            // check in the card_use handler.
            if (!UserSelf.getInstance().isSeat()) {
                card_use.setBackgroundResource(R.drawable.joinunclickable);
            } else {
                card_use.setBackgroundResource(R.drawable.okbutton);
            }

            // Choosing the three-tab header clears isTabTwo and points the label fields at the
            // three group through findViewByTabs.
            isTabTwo = false;
            two.setVisibility(View.GONE);
            findViewByTabs(three);
            three.setVisibility(View.VISIBLE);
        } else if (cardnum_self > 0 && isSelf
                && UserInfo.getInstance().getTableType() == 0) {
            // self products
            userinfomessagebg = (ImageView) threebg
                    .findViewById(R.id.userinfomessagebg);
            tongjimessagebg = (ImageView) threebg
                    .findViewById(R.id.tongjimessagebg);
            usepropertybg = (ImageView) threebg.findViewById(R.id.usepropertybg);

            // Self branch: a positive "33" count on a type-0 table shows the same three-tab
            // layout, with the card name, text and image replaced by the self versions and the use
            // button given the okbutton look whatever the seat state.
            card_num.setText(String.format(
                    getActivity().getString(R.string.userinfo_card_num),
                    cardnum_self));
            card_use.setBackgroundResource(R.drawable.okbutton);

            card_num.setText(String.format(
                    getActivity().getString(R.string.userinfo_card_num),
                    cardnum_self));
            card_name.setText(getActivity().getString(
                    R.string.userinfo_card_name_self));
            card_desc.setText(getActivity().getString(
                    R.string.userinfo_card_desc_self));
            card_photo.setImageResource(R.drawable.relieve_card);
            isTabTwo = false;
            two.setVisibility(View.GONE);
            findViewByTabs(three);
            three.setVisibility(View.VISIBLE);
        } else {
            // Fallback two-tab layout: usepropertybg stays unset and the card-use button is
            // hidden.
            isTabTwo = true;
            userinfomessagebg = (ImageView) twobg
                    .findViewById(R.id.userinfomessagebg);
            tongjimessagebg = (ImageView) twobg
                    .findViewById(R.id.tongjimessagebg);

            two.setVisibility(View.VISIBLE);
            twobg.setVisibility(View.VISIBLE);
            findViewByTabs(two);
            three.setVisibility(View.GONE);
            threebg.setVisibility(View.GONE);

            card_use.setVisibility(View.GONE);

        }

        // 牌局信息
        if (userReadonly.getTotalPaiju() < 0) {
            // A negative game count is shown as 0.
            String result = String.format(getActivity().getResources()
                    .getString(R.string.userinfo_paiju), 0 + "");
            paiju.setText(result);
        } else {
            paiju.setText(String.format(getActivity().getResources().getString(
                    R.string.userinfo_paiju), userReadonly.getTotalPaiju()));
        }
        // userinfo_shengfu is formatted with two arguments, the win count and then the lose count.
        shengfu.setText(String.format(
                getActivity().getResources().getString(R.string.userinfo_shengfu),
                userReadonly.getTotalWin(), userReadonly.getTotalLose()));
        shenglv.setText(String.format(
                getActivity().getResources().getString(R.string.userinfo_shenglv),
                userReadonly.getShengLv()));
        mostwin.setText(getActivity().getResources().getString(
                R.string.userinfo_mostwin)
                + userReadonly.getMostWin());
        // With best cards, each one fills the next slot in list order; without them the five slots
        // are hidden and the userinfo_playtohave string is appended to the label.
        if (!userReadonly.getBestCards().isEmpty()) {
            mostlarge.setText(getActivity().getResources().getString(
                    R.string.userinfo_mostlarge));
            int j = 0;
            for (Integer integer : userReadonly.getBestCards()) {

                int i = integer;
                // The suit image comes from the bits above the low byte and the rank text from the
                // low byte of each card int.
                bestCards[j].setImageBitmap(getCardType(i));
                bestCardsValue[j].setText(getCardValue(i));
                j++;
            }
        } else {
            mostlarge.setText(getActivity().getResources().getString(
                    R.string.userinfo_mostlarge)
                    + LanveriaApp.getApplication().getString(
                    R.string.userinfo_playtohave));
            for (int i = 0; i < bestCards.length; i++) {
                bestCards[i].setVisibility(View.GONE);
                bestCardsValue[i].setVisibility(View.GONE);
            }
        }

        if (userReadonly.getSeatId() == UserSelf.getInstance().getSeatId()) {
            alert.setVisibility(View.GONE);
        }

        // Chip giving is offered only when the local player is seated and the table type is not 1;
        // the else branch greys the button with the pool colour filter and disables the seek bar.
        if (UserSelf.getInstance().isSeat()
                && UserInfo.getInstance().getTableType() != 1) {
            if (userReadonly.getSeatId() == UserSelf.getInstance().getSeatId()) {
                chipgive.setText("             "
                        + LanveriaApp.getApplication().getString(
                        R.string.userinfo_sendchip));
                isSelf = true;
                chipgive.setVisibility(View.GONE);
                andfriend_btn.setVisibility(View.GONE);
                jiachipseekbar.setVisibility(View.GONE);
                givemoney.setVisibility(View.GONE);
            } else {

                // Reads the local player's current seat money from Table, not the userSelf
                // snapshot, to pick the button look.
                User self = Table.getInstance().getUser(
                        UserSelf.getInstance().getSeatId());

                // Three bands on money minus two small blinds: between 0 and 1000 exclusive, at or
                // below 0 (greyed, bar disabled), and 1000 or more. With small blind 10 and money
                // 520, 520 minus 20 is 500, the first band.
                if (self.getMoney()
                        - UserSelf.getInstance().getSmallBlind() * 2 > 0
                        && self.getMoney()
                        - UserSelf.getInstance().getSmallBlind() * 2 < 1000) {
                    chipgive.setText("          "
                            + LanveriaApp.getApplication().getString(
                            R.string.userinfo_sendchip));
                    chipgive.setVisibility(View.VISIBLE);
                    chipgive.setBackgroundResource(R.drawable.sendchip);

                } else if (self.getMoney()
                        - UserSelf.getInstance().getSmallBlind() * 2 <= 0) {
                    chipgive.setText("           "
                            + LanveriaApp.getApplication().getString(
                            R.string.userinfo_sendchip));
                    chipgive.setVisibility(View.VISIBLE);
                    chipgive.getBackground().setColorFilter(
                            CVPool.getColorMatrixColorFilter());
                    jiachipseekbar.setEnabled(false);
                } else {
                    chipgive.setText("            "
                            + LanveriaApp.getApplication().getString(
                            R.string.userinfo_sendchip));
                    chipgive.setVisibility(View.VISIBLE);
                    chipgive.setBackgroundResource(R.drawable.sendchip);
                }
            }

        } else {
            chipgive.setText("            "
                    + LanveriaApp.getApplication().getString(
                    R.string.userinfo_sendchip));
            chipgive.setVisibility(View.VISIBLE);
            chipgive.getBackground().setColorFilter(
                    CVPool.getColorMatrixColorFilter());
            jiachipseekbar.setEnabled(false);
        }

        // && binds tighter than ||, so this is (isFriend_heimingdan false and seated and
        // canAdd_friend_bySize) or isSelf. Inside, one's own profile hides the friend and chip
        // controls, another user gets the okbutton look; failing the test shows the unclickable
        // look and clears canAddFriend.
        if (!UserSelf.getInstance().isFriend_heimingdan(
                userReadonly.getUid())
                && UserSelf.getInstance().isSeat()
                && UserSelf.getInstance().canAdd_friend_bySize()
                || isSelf) {
            if (userReadonly.getSeatId() == UserSelf.getInstance().getSeatId()) {
                andfriend_btn.setVisibility(View.GONE);
                chipgive.setVisibility(View.GONE);
                jiachipseekbar.setVisibility(View.GONE);
                givemoney.setVisibility(View.GONE);
                canAddFriend = false;
            } else {
                andfriend_btn.setVisibility(View.VISIBLE);
                andfriend_btn.setBackgroundResource(R.drawable.okbutton);
                canAddFriend = true;
            }
        } else {
            andfriend_btn.setVisibility(View.VISIBLE);
            andfriend_btn.setBackgroundResource(R.drawable.joinunclickable);
            canAddFriend = false;
        }
        name.setText(getActivity().getResources().getString(
                R.string.userinfo_name)
                + userReadonly.getName());
        // 用户ID
        userid.setText(getActivity().getResources().getString(
                R.string.userinfo_id)
                + userReadonly.getUid());

        // 性别
        if (userReadonly.getSex() == null || userReadonly.getSex().equals("1")) {
            // A null sex or "1" shows the sex_op_woman string; any other value shows sex_op_man.
            sex.setText(getActivity().getResources().getString(
                    R.string.userinfo_sex)
                    + getActivity().getResources().getString(R.string.sex_op_woman));

        } else {
            sex.setText(getActivity().getResources().getString(
                    R.string.userinfo_sex)
                    + getActivity().getResources().getString(R.string.sex_op_man));
        }
        // 城市
        if (userReadonly.getCity() == null
                || userReadonly.getCity().trim().equals("")) {
            // A null or blank city shows the userinfo_secret string instead.
            city.setText(getActivity().getResources().getString(
                    R.string.userinfo_city)
                    + LanveriaApp.getApplication().getString(R.string.userinfo_secret));
        } else {
            city.setText(getActivity().getResources().getString(
                    R.string.userinfo_city)
                    + userReadonly.getCity());
        }
        // 剩余欢乐豆
        usermoney.setText(getActivity().getResources().getString(
                R.string.userinfo_property)
                + "$" + userReadonly.getUserMoney());

        // 头像
        Bitmap mBitmap = Bitmap.createScaledBitmap(userReadonly.getIcon(), 142, 142,
                true);
        // The icon is first scaled to 142 by 142 pixels with filtering.
        userphoto.setImageBitmap(mBitmap);
        // 等级
        if (userReadonly.getLevel() != null) {
            rank.setText(getActivity().getResources().getString(
                    R.string.userinfo_level)
                    + userReadonly.getLevel());
        } else {
            rank.setText(getActivity().getResources().getString(
                    R.string.userinfo_level)
                    + userReadonly.getLevel());
        }

    }

    /**
     * Maps a card int to its suit image: the value shifted right by 8 selects the diamonds (1),
     * clubs (2), hearts (3) or spades (4) drawable, and any other result shows card_back. For 782,
     * 782 >> 8 is 3, the hearts image. Each call decodes a new Bitmap from resources.
     */
    private Bitmap getCardType(int value) {
        Bitmap bitmap;
        Resources rc = LanveriaApp.getApplication().getApplicationContext()
                .getResources();
        int type = value >> 8;
        switch (type) {
            case 1:
                bitmap = BitmapFactory
                        .decodeResource(rc, R.drawable.function_diamonds);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(rc, R.drawable.function_clubs);
                break;
            case 3:
                bitmap = BitmapFactory
                        .decodeResource(rc, R.drawable.function_hearts);
                break;
            case 4:
                bitmap = BitmapFactory.decodeResource(rc, R.drawable.function_spades);
                break;
            default:
                bitmap = BitmapFactory.decodeResource(rc, R.drawable.card_back);

        }
        return bitmap;
    }

    /**
     * Turns the low 8 bits of a card int into a rank label: 2 to 10 as digits, 11 to 14 as J, Q, K
     * and A, and anything else as "0". For 782, 782 % 256 is 14, giving "A"; a negative value
     * leaves a negative remainder and also gives "0".
     */
    private String getCardValue(int value) {
        int cardValue = value % 256;
        String s;
        switch (cardValue) {
            case 14:
                s = "A";
                break;
            case 13:
                s = "K";
                break;
            case 12:
                s = "Q";
                break;
            case 11:
                s = "J";
                break;
            case 10:
                s = "10";
                break;
            case 9:
                s = "9";
                break;
            case 8:
                s = "8";
                break;
            case 7:
                s = "7";
                break;
            case 6:
                s = "6";
                break;
            case 5:
                s = "5";
                break;
            case 4:
                s = "4";
                break;
            case 3:
                s = "3";
                break;
            case 2:
                s = "2";
                break;
            default:
                s = "0";
        }
        return s;
    }

    /**
     * 控件监听事件
     */
    public void setListens() {
        // 个人信息监听
        userinfoMessage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click handler starts with ClickFilter.TestMultiClick and drops the click
                // when it reports a repeat. setListens must follow setValues, since the tab label
                // fields are assigned there.
                if (ClickFilter.TestMultiClick()) {
                    return;
                }
                FlurryAgent.logEvent("Game-点击个人信息");
                // Selecting tab 1: in the two-tab header the _two backgrounds go back to their
                // default slots; in the three-tab header all three backgrounds are reset, the card
                // panel is hidden and the card label dimmed.
                if (tabIndex != 1) {
                    if (isTabTwo) {
                        tongjimessagebg
                                .setBackgroundResource(R.drawable.tongjimessagebg_two);
                        userinfomessagebg
                                .setBackgroundResource(R.drawable.userinfomessagebg_two);
                    } else {

                        tongjimessagebg
                                .setBackgroundResource(R.drawable.tongjimessagebg);
                        userinfomessagebg
                                .setBackgroundResource(R.drawable.userinfomessagebg);
                        usepropertybg.setBackgroundResource(R.drawable.usepropertybg);

                        cardinfoview.setVisibility(View.GONE);
                        TextPaint tPaint3 = useproperty.getPaint();
                        tPaint3.setAlpha(64);

                    }
                    userinfolayout.setVisibility(View.VISIBLE);
                    tongjilayout.setVisibility(View.GONE);

                    TextPaint tPaint = userinfoMessage.getPaint();
                    tPaint.setAlpha(255);
                    TextPaint tPaint2 = tongjiMessage.getPaint();
                    tPaint2.setAlpha(64);

                    tabIndex = 1;
                }

            }
        });

        // 玩家统计监听
        tongjiMessage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ClickFilter.TestMultiClick()) {
                    return;
                }
                FlurryAgent.logEvent("Game-点击统计信息");
                if (tabIndex != 2) {
                    // Tab 2 swaps the drawables of the two backgrounds, so the selected look moves
                    // to the second label.
                    if (isTabTwo) {
                        tongjimessagebg
                                .setBackgroundResource(R.drawable.userinfomessagebg_two);
                        userinfomessagebg
                                .setBackgroundResource(R.drawable.tongjimessagebg_two);
                    } else {

                        tongjimessagebg
                                .setBackgroundResource(R.drawable.userinfomessagebg);
                        userinfomessagebg
                                .setBackgroundResource(R.drawable.tongjimessagebg);
                        usepropertybg.setBackgroundResource(R.drawable.usepropertybg);

                        cardinfoview.setVisibility(View.GONE);
                        TextPaint tPaint3 = useproperty.getPaint();
                        tPaint3.setAlpha(64);

                    }
                    TextPaint tPaint = userinfoMessage.getPaint();
                    tPaint.setAlpha(64);
                    TextPaint tPaint2 = tongjiMessage.getPaint();
                    tPaint2.setAlpha(255);

                    userinfolayout.setVisibility(View.GONE);
                    tongjilayout.setVisibility(View.VISIBLE);

                    tabIndex = 2;

                }

            }
        });

        useproperty.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (ClickFilter.TestMultiClick()) {
                    return;
                }

                // The card tab exists only in the three-tab header and is ignored when already
                // selected.
                if (isTabTwo || tabIndex == 3) {
                    return;
                }

                tongjilayout.setVisibility(View.GONE);

                // The card label takes the selected background while the other two labels are
                // dimmed, and only cardinfoview stays visible.
                usepropertybg.setBackgroundResource(R.drawable.userinfomessagebg);
                userinfomessagebg
                        .setBackgroundResource(R.drawable.usepropertybg);
                tongjimessagebg.setBackgroundResource(R.drawable.tongjimessagebg);
                TextPaint tPaint = userinfoMessage.getPaint();
                tPaint.setAlpha(64);
                TextPaint tPaint2 = tongjiMessage.getPaint();
                tPaint2.setAlpha(64);
                userinfolayout.setVisibility(View.GONE);
                cardinfoview.setVisibility(View.VISIBLE);

                TextPaint tPaint4 = useproperty.getPaint();
                tPaint4.setAlpha(255);

                tabIndex = 3;

            }
        });

        // 赠送筹码
        chipgive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ClickFilter.TestMultiClick()) {
                    return;
                }

                // Oneself, table type 1 or an unseated local player just close the window,
                // matching the greyed button set up in setValues.
                if (isSelf || UserInfo.getInstance().getTableType() == 1
                        || !UserSelf.getInstance().isSeat()) {
                    close();
                } else {
                    // canSendChip is called with 0L, 0L. On success the current chip amount from
                    // givemoney or the seek bar is sent to the shown user's seat and the send time
                    // is stored; on failure a sendmoneyalert toast appears. Both paths log and
                    // close.
                    if (UserInfo.getInstance().canSendChip(0L, 0L)
                            && UserSelf.getInstance().isSeat()) {

                        // 执行赠送金币
                        int seatId = UserSelf.getInstance().getSeatId();

                        Table.getInstance().getUser(seatId);

                        int tableId = UserInfo.getInstance().getTid();
                        // 收方ID
                        int destId = userReadonly.getSeatId();

                        // The request and the send-time record are skipped when the activity has
                        // no sender.
                        if (getActivity().getmSender() != null) {
                            getActivity().getmSender()
                                    .RequestFromToChips(tableId, destId, -1, chip, 1,
                                            "", 0);
                            UserInfo.getInstance().setChipSendTime(
                                    System.currentTimeMillis());
                        }

                    } else {

                        String msg = getActivity().getResources().getString(
                                R.string.sendmoneyalert);
                        LanveriaApp.getApplication().showToastTop(msg);
                    }

                    FlurryAgent.logEvent("Game-点击赠送金币");
                    close();
                }

            }
        });



        andfriend_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ClickFilter.TestMultiClick()) {
                    return;
                }

                // 加好友
                if (UserSelf.getInstance().getSeatId() == userReadonly
                        .getSeatId()) {
                    // A click on one's own profile only closes the window.
                    close();
                    return;
                }

                FlurryAgent.logEvent("Game-点击加好友");
                // Checks run in this order, each showing its own friend_notify toast and closing:
                // not playing (split by seat and table type), UserSelf.canAddFriend false, own
                // seat user missing or in state 0 or 21, target flagged by isFriend_heimingdan,
                // size limit reached, target in state 21.
                if (!UserSelf.getInstance().isPlay()) {
                    if (!UserSelf.getInstance().isSeat()) {
                        LanveriaApp.getApplication().showToastTop(
                                LanveriaApp.getApplication().getString(
                                        R.string.friend_notify1));
                        close();
                    } else {
                        if (UserInfo.getInstance().getTableType() == 1) {
                            LanveriaApp.getApplication().showToastTop(
                                    LanveriaApp.getApplication().getString(
                                            R.string.friend_notify2));
                        } else {
                            LanveriaApp.getApplication().showToastTop(
                                    LanveriaApp.getApplication().getString(
                                            R.string.friend_notify3));
                        }

                        close();
                    }

                } else if (!UserSelf.getInstance().canAddFriend()) {
                    LanveriaApp.getApplication().showToastTop(
                            LanveriaApp.getApplication().getString(
                                    R.string.friend_notify4));
                    close();
                } else {
                    int state;
                    int fuid;
                    // The local player's seat user supplies fuid, the requester uid sent below.
                    User u = Table.getInstance().getUser(
                            UserSelf.getInstance().getSeatId());
                    if (u == null) {
                        close();
                        return;
                    }
                    // State and uid are read inside one block synchronized on the user object, so
                    // they form one consistent pair with respect to code that locks the same
                    // object.
                    synchronized (u) {
                        state = u.getState();
                        fuid = u.getUid();
                    }
                    if (state == 0 || 21 == state) {
                        if (UserInfo.getInstance().getTableType() == 1) {
                            LanveriaApp.getApplication().showToastTop(
                                    LanveriaApp.getApplication().getString(
                                            R.string.friend_notify2));
                        } else {
                            LanveriaApp.getApplication().showToastTop(
                                    LanveriaApp.getApplication().getString(
                                            R.string.friend_notify3));
                        }

                        close();
                    } else {
                        // 是否在申请者的黑名单之内
                        if (UserSelf.getInstance().isFriend_heimingdan(
                                userReadonly.getUid())) {
                            LanveriaApp.getApplication().showToastTop(
                                    LanveriaApp.getApplication().getString(
                                            R.string.friend_notify5));
                            close();
                        } else {
                            if (!UserSelf.getInstance().canAdd_friend_bySize()) {
                                LanveriaApp.getApplication().showToastTop(
                                        LanveriaApp.getApplication().getString(
                                                R.string.friend_notify6));
                                close();
                            } else {
                                // 发送加好友请求
                                if (userReadonly.getState() == 21) {
                                    LanveriaApp.getApplication().showToastTop(
                                            LanveriaApp.getApplication().getString(
                                                    R.string.friend_notify9));
                                    close();
                                } else {

                                    // canAddFriend from setValues is the last gate; when false the
                                    // window closes without a request.
                                    if (!canAddFriend) {
                                        close();
                                        return;
                                    }

                                    // For platform type 0 a Members.friendRequest PHP call is also
                                    // made on a background thread, with tmid set to the target uid
                                    // and a 10000 timeout; the sender request below does not wait
                                    // for it.
                                    if (userReadonly.getPlatformType() == 0) {
                                        ThreadTask.start(lanveriaContext, null,
                                                false, new OnThreadTask() {
                                            PHPResult phpResult = new PHPResult();
                                            PHPPost post = new PHPPost();

                                            @Override
                                            public void onThreadRun() {
                                                String method = "Members.friendRequest";
                                                TreeMap<String, Object> param = new TreeMap<String, Object>();
                                                param.put("tmid",
                                                        userReadonly
                                                                .getUid());

                                                post.initPost(0);
                                                post.PostURL(phpResult, method,
                                                        param, 10000);
                                            }

                                            @Override
                                            public void onAfterUIRun() {

                                            }

                                            @Override
                                            public void onUIBackPressed() {

                                            }

                                        });

                                    }

                                    // Sends the table id, target seat, own uid fuid, target uid
                                    // and an empty string, then stamps the friend time.
                                    getActivity().getmSender().RequestAddFriend(
                                            UserInfo.getInstance().getTid(),
                                            userReadonly.getSeatId(), fuid,
                                            userReadonly.getUid(), "");
                                    UserSelf.getInstance().setFriendTime(
                                            System.currentTimeMillis());

                                    Log.d("Friend", "添加好友请求");
                                    close();
                                }

                            }
                        }
                    }

                }

            }
        });

        // 使用道具
        card_use.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ClickFilter.TestMultiClick()) {
                    return;
                }

                // 自己的道具卡
                if (isSelf) {
                    // On one's own profile the button runs useRelieveCard; for another user a
                    // seated local player sends RequestUserVoteKickUser with the shown user's seat
                    // and uid. The window closes either way.
                    useRelieveCard();
                    close();
                } else {
                    // 使用T人卡
                    Log.d("DEBUG", "使用T人卡");
                    // 发送投票指令
                    if (UserSelf.getInstance().isSeat()) {
                        getActivity().getmSender().RequestUserVoteKickUser(
                                UserInfo.getInstance().getTid(),
                                userReadonly.getSeatId(), userReadonly.getUid());
                    }
                    close();
                }

            }
        });

        // 异常头像举报
        alert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ClickFilter.TestMultiClick()) {
                    return;
                }

                // The profile window closes before the report popup (id 151) opens; its listener
                // acts only on status 0.
                close();

                lanveriaContext.openPopupWindow(
                        151,
                        new AlertPhotoPopupWindow(lanveriaContext,
                                new ButtonListener() {
                            @Override
                            public void onClick(int nID, int status) {
                                Log.d("PHP",
                                        "AlertPhotoPopupWindow.onClick");
                                if (status == 0) {

                                    // Three outcomes: canProseCutPhoto(60000L) false shows a
                                    // timing toast; prosecutTimes at or below 0 opens the failure
                                    // popup (153); otherwise the success popup (152) opens at once
                                    // and the report is posted in the background.
                                    if (!UserInfo.getInstance()
                                            .canProseCutPhoto(60000L)) {
                                        String msg = LanveriaApp.getApplication()
                                                .getString(
                                                        R.string.protsecutphoto_timefail);
                                        LanveriaApp.getApplication().showToastTop(
                                                msg);
                                    } else if (UserInfo.getInstance().prosecutTimes <= 0) {
                                        lanveriaContext
                                                .openPopupWindow(
                                                        153,
                                                        new AlertPopupWindow(
                                                                lanveriaContext,
                                                                LanveriaApp.getApplication()
                                                                        .getString(
                                                                                R.string.prosecutphoto_fail),
                                                                null));
                                    } else {
                                        lanveriaContext
                                                .openPopupWindow(
                                                        152,
                                                        new AlertPopupWindow(
                                                                lanveriaContext,
                                                                LanveriaApp.getApplication()
                                                                        .getString(
                                                                                R.string.prosecutphoto_ok),
                                                                null));

                                        ThreadTask.start(lanveriaContext, null,
                                                false, new OnThreadTask() {
                                            PHPResult phpResult = new PHPResult();
                                            PHPPost phpPost = new PHPPost();

                                            @Override
                                            public void onUIBackPressed() {

                                            }

                                            @Override
                                            public void onThreadRun() {
                                                String method = "Icon.prosecutImg";
                                                TreeMap<String, Object> param = new TreeMap<String, Object>();
                                                int uid = userReadonly
                                                        .getUid();
                                                String imgUrl = userReadonly
                                                        .getIconUrl();

                                                // Nothing is posted when the user's icon URL is null
                                                // or empty; phpResult then keeps its initial code.
                                                if (imgUrl != null
                                                        && !imgUrl
                                                        .equals("")) {
                                                    param.put("pMid", uid);
                                                    param.put("img",
                                                            imgUrl);

                                                    phpPost.initPost(0);
                                                    phpPost.PostURL(
                                                            phpResult,
                                                            method, param,
                                                            10000);

                                                    // Only a response with code 0 is parsed, still on
                                                    // the worker thread.
                                                    if (phpResult.code == 0) {
                                                        explainIconProsecut(phpResult);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onAfterUIRun() {
                                                // Code 1 is set only by explainIconProsecut for a -2
                                                // result, so this failure popup appears after the
                                                // success popup already opened.
                                                if (phpResult.code == 1) {
                                                    lanveriaContext
                                                            .openPopupWindow(
                                                                    153,
                                                                    new AlertPopupWindow(
                                                                            lanveriaContext,
                                                                            LanveriaApp.getApplication()
                                                                                    .getString(
                                                                                            R.string.prosecutphoto_fail),
                                                                            null));
                                                }
                                            }

                                            // Reads ret.result: 1 takes one from prosecutTimes,
                                            // and -2 sets prosecutTimes to 0 and sets code 1 for
                                            // onAfterUIRun; a missing ret sets code -2 and logs a
                                            // JSON error tagged with Debug.MName().
                                            void explainIconProsecut(
                                                    PHPResult phpResult) {
                                                JSONObject ret = phpResult.obj
                                                        .optJSONObject("ret");
                                                if (ret == null) {
                                                    phpResult.code = -2;
                                                    phpResult
                                                            .JsonError(new StringBuilder(
                                                                    String.valueOf(Debug.MName()))
                                                                    .append(
                                                                            "null ret")
                                                                    .toString());
                                                } else {
                                                    int result = ret
                                                            .optInt("result");
                                                    if (result == 1) {
                                                        UserInfo.getInstance().prosecutTimes--;
                                                    } else if (result == -2) {
                                                        UserInfo.getInstance().prosecutTimes = 0;
                                                        phpResult.code = 1;
                                                    }

                                                }

                                            }
                                        });
                                    }
                                }

                            }
                        }));
            }
        });

        /*
         * SeekBar触发器，动态改变赠送筹码的值
         */
        jiachipseekbar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Maps progress to chips at 10 per unit through a float string: progress
                        // 30 gives "300.0", and the text before the last dot is the whole amount.
                        Log.d(this, "onProgressChanged progress:" + progress
                                + " 结果:" + (progress / 100.00f) * 1000);
                        String sendmoney = (progress / 100.00f) * 1000 + "";
                        // 防止不能赠送筹码到1
                        if (progress == 0) {
                            // Progress 0 is treated as 1 chip so the smallest gift is not zero.
                            sendmoney = "1.0";
                        }

                        Log.d(this, "onProgressChanged getMoney:"
                                + userSelf.getMoney());
                        // 大余初始金额2倍大盲是
                        if (Integer.parseInt(sendmoney.substring(0, sendmoney
                                .lastIndexOf("."))) - UserSelf.getInstance().getSmallBlind()
                                * 2 > 0) {

                            // When the amount exceeds two small blinds, a local money above 1000
                            // gives it as is and any other money gives it minus two small blinds:
                            // small blind 10, money 600, progress 30 gives 300 - 20 = 280. Amounts
                            // at or below two small blinds are given unchanged.
                            if (userSelf.getMoney() > 1000) {
                                chip = Integer.parseInt(sendmoney.substring(0,
                                        sendmoney.lastIndexOf(".")));
                                givemoney.setText(Integer.parseInt(sendmoney
                                        .substring(0,
                                                sendmoney.lastIndexOf(".")))
                                        + "");
                            } else {

                                chip = Integer.parseInt(sendmoney.substring(0,
                                        sendmoney.lastIndexOf(".")))
                                        - UserSelf.getInstance()
                                        .getSmallBlind()
                                        * 2;
                                givemoney.setText((Integer.parseInt(sendmoney
                                        .substring(0,
                                                sendmoney.lastIndexOf(".")))
                                        - UserSelf.getInstance()
                                        .getSmallBlind() * 2)
                                        + "");

                            }
                        } else {
                            chip = Integer.parseInt(sendmoney.substring(0,
                                    sendmoney.lastIndexOf(".")));
                            givemoney.setText(sendmoney.substring(0,
                                    sendmoney.lastIndexOf(".")));

                        }

                    }
                });

    }

    /**
     * Sets chip and the givemoney label for the start progress chosen in findViews, using the same
     * 10-chips-per-unit string as the seek bar listener but its own rules for small amounts.
     */
    private void givemoney(int progress, String surplusmoney) {
        String sendmoney = (progress / 100.00f) * 1000 + "";
        Log.d(this, "givemoney progress:" + progress + "  sendmoney:"
                + sendmoney);
        // 防止不能赠送筹码到1
        if (progress == 0) {
            // Progress 0 uses surplusmoney from findViews, the whole money, as the amount text.
            sendmoney = surplusmoney;
        } else if (progress == -100) {
            // The -100 sentinel greys and disables the give button and the bar, shows 0 and leaves
            // chip unchanged.
            chipgive.getBackground().setColorFilter(
                    CVPool.getColorMatrixColorFilter());
            chipgive.setEnabled(false);
            jiachipseekbar.setEnabled(false);
            givemoney.setText(0 + "");
            return;
        }

        // 大余初始金额2倍大盲是
        if ((userSelf.getMoney() - UserSelf.getInstance().getSmallBlind() * 2) > 0) {

            // Above 1000 the amount is progress times 10, so 500 for the progress of 50 set by
            // findViews.
            if (userSelf.getMoney() > 1000) {
                chip = Integer.parseInt(sendmoney.substring(0,
                        sendmoney.lastIndexOf(".")));
                givemoney.setText(Integer.parseInt(sendmoney.substring(0,
                        sendmoney.lastIndexOf(".")))
                        + "");
            } else {

                // Up to 1000, the amount minus two small blinds is given when positive, otherwise
                // half of money minus two small blinds. Money 600, small blind 10, progress 30
                // gives 300 - 20 = 280; money 30 gives progress 1, 10 - 20 is not positive, so
                // chip is (30 - 20) / 2 = 5.
                if (Integer.parseInt(sendmoney.substring(0,
                        sendmoney.lastIndexOf("."))) - UserSelf.getInstance().getSmallBlind()
                        * 2 > 0) {
                    chip = Integer.parseInt(sendmoney.substring(0, sendmoney
                            .lastIndexOf(".")))
                            - UserSelf.getInstance().getSmallBlind() * 2;
                    givemoney.setText((Integer.parseInt(sendmoney.substring(0,
                            sendmoney.lastIndexOf("."))) - UserSelf.getInstance()
                            .getSmallBlind() * 2)
                            + "");
                } else {
                    chip = (int) ((userSelf.getMoney() - UserSelf.getInstance()
                            .getSmallBlind() * 2) / 2);
                    givemoney.setText(((userSelf.getMoney() - UserSelf.getInstance()
                            .getSmallBlind() * 2) / 2)
                            + "");
                }
            }
        } else {
            // Money at or below two small blinds disables the give button and bar and shows 0.
            chipgive.getBackground().setColorFilter(
                    CVPool.getColorMatrixColorFilter());
            chipgive.setEnabled(false);
            jiachipseekbar.setEnabled(false);
            givemoney.setText(0 + "");
        }
    }

    /**
     * Builds the window in the fixed order findViews, setValues, setListens; any other order would
     * dereference fields before they are assigned.
     */
    @Override
    public PopupWindow onCreatePopupWindow() {
        PopupWindow pw = findViews();
        setValues();
        setListens();

        return pw;
    }

    /**
     * Nothing is refreshed after creation; the shown values stay as set when the window was built.
     */
    @Override
    public void onUpdatePopupWindow() {

    }

    /**
     * 使用自己的道具卡(33号道具)
     */
    private void useRelieveCard() {
        // A local money above 500000 blocks the card with the relieve_money toast; otherwise
        // product 33, the same key setValues counts for the self branch, is used on a background
        // thread.
        if (UserInfo.getInstance().getMmoney() > 500000) {
            LanveriaApp.getApplication().showToast(
                    getActivity().getString(R.string.relieve_money));
        } else {
            ThreadTask.start(getActivity(), getActivity().getString(
                    R.string.market_geting_data), false, new OnThreadTask() {
                String result = "";

                @Override
                public void onUIBackPressed() {

                }

                @Override
                public void onThreadRun() {
                    result = Common.useProperty(33);
                }

                @Override
                public void onAfterUIRun() {
                    // After the call the user info is refreshed through the sender; a non-empty
                    // result string is shown as a toast, while a null or empty one shows the fail
                    // string.
                    getActivity().getmSender().RequestUpdateUserInfo();
                    if (result != null && !result.equals("")) {
                        LanveriaApp.getApplication().showToast(result);
                    } else {
                        LanveriaApp.getApplication().showToastTop(
                                getActivity().getString(R.string.fail));
                    }
                }
            });
        }
    }
}
