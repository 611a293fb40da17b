package com.lanveria.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.lanveria.constants.PHPCMDConstants;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 描述： 用于自定义弹出窗口管理的Activity，所有的Activity都需要继承该类
 * com.lanveria.common.PopupWindowBase<?>为弹出框。
 * 注:使用com.lanveria.common.PopupWindowBase<?>创建自定义的弹出框，需要设置弹
 * 出框的setOnDismissListener监听器，在触发监听器中调用removePopupId(int
 * popid)进行清除
 */
public class LanveriaActivity extends Activity {
    /**
     * Popup id to window, one window per id. Opening with an existing id replaces the entry
     * without closing the earlier window.
     */
    private HashMap<Integer, PopupWindowBase<?>> lanveriaPopupList = new HashMap<Integer, PopupWindowBase<?>>();
    private static final String CESHI = "FLURRY_TEST_API_KEY";

    protected void onStart() {
        super.onStart();
        /**
         * 用于flurry 统计
         */
        FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
        FlurryAgent.setLogEnabled(true);
    }

    /**
     * 用于flurry 统计
     */
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    /**
     * 描述：打开指定Id的弹出框
     * <p>
     * 用法：openPopupWindow(int popid, com.lanveria.common.PopupWindowBase, int,
     * int, int, boolean popupFocusable)调用方式。
     * </p>
     *
     * @param popid                弹出框id
     * @param lanveriaPopupWindowBase 弹出框
     * @param gravity              弹出框位置
     * @param x                    x偏移量
     * @param y                    y偏移量
     * @param popupFocusable       是否获取焦点
     */
    public void openPopupWindow(int popid,
                                PopupWindowBase<?> lanveriaPopupWindowBase, int gravity, int x,
                                int y, boolean popupFocusable) {
        // Nothing is shown or recorded while the activity is finishing, or when the window is
        // null.
        if (isFinishing() == false)
        // Activity不是销毁状态
        {
            if (lanveriaPopupWindowBase != null) {
                // The window is recorded and given its id before showing, so a dismiss listener
                // can pass that id to removePopupId.
                lanveriaPopupList.put(popid, lanveriaPopupWindowBase);
                lanveriaPopupWindowBase.setId(popid);
                lanveriaPopupWindowBase.showPopupWindow(gravity, x, y,
                        popupFocusable);
            }
        }
    }

    /**
     * 描述：打开指定Id的弹出框
     * <p>
     * 用法：openPopupWindow(int popid, com.lanveria.common.PopupWindowBase, int,
     * int, int)调用方式。
     * </p>
     *
     * @param popid                弹出框id
     * @param lanveriaPopupWindowBase 弹出框
     * @param gravity              弹出框位置
     * @param x                    x偏移量
     * @param y                    y偏移量
     */
    public void openPopupWindow(int popid,
                                PopupWindowBase<?> lanveriaPopupWindowBase, int gravity, int x,
                                int y) {
        // The shorter overloads default to focusable true, x and y 0, and Gravity.CENTER.
        openPopupWindow(popid, lanveriaPopupWindowBase, gravity, x, y, true);
    }

    /**
     * 描述：打开指定Id的弹出框
     * <p>
     * 用法：openPopupWindow(int popid, com.lanveria.common.PopupWindowBase, int)调
     * 用方式。x,y不设置默认为0
     * </p>
     *
     * @param popid                弹出框id
     * @param lanveriaPopupWindowBase 弹出框
     * @param gravity              弹出框位置
     */
    public void openPopupWindow(int popid,
                                PopupWindowBase<?> lanveriaPopupWindowBase, int gravity) {
        openPopupWindow(popid, lanveriaPopupWindowBase, gravity, 0, 0, true);
    }

    /**
     * 描述：打开指定Id的弹出框
     * <p>
     * 用法：openPopupWindow(int popid, com.lanveria.common.PopupWindowBase)调
     * 用方式。弹出框位置默认为中间位置：Gravity.CENTER;x,y不设置默认为0
     * </p>
     *
     * @param popid                弹出框id
     * @param lanveriaPopupWindowBase 弹出框
     */
    public void openPopupWindow(int popid,
                                PopupWindowBase<?> lanveriaPopupWindowBase) {
        openPopupWindow(popid, lanveriaPopupWindowBase, Gravity.CENTER, 0, 0,
                true);
    }

    /**
     * 描述：关闭指定Id的弹出框
     * <p>
     * 用法：closePopupWindow(int popid)调用方式。
     * </p>
     *
     * @param popid 弹出框Id
     */
    public void closePopupWindow(int popid) {
        PopupWindowBase<?> pop = getPopupWindow(popid);
        // This only closes the window. Removing the map entry relies on the window's dismiss
        // listener calling removePopupId.
        if (pop != null) {
            pop.close();
        }

    }

    protected void clearPopupWindowlist() {
        if (lanveriaPopupList.size() > 0) {
            Set<Integer> keys = new HashSet<Integer>(lanveriaPopupList.keySet());
            for (int key : keys) {
                PopupWindowBase<?> popup = getPopupWindow(key);
                if (popup != null) {
                    popup.close();
                }

            }
            // clear() drops every entry whether or not the windows removed themselves.
            lanveriaPopupList.clear();
        }
    }

    /**
     * 描述：获取指定Id的弹出框
     * <p>
     * 用法：getPopupWindow(int popid)调用方式。
     * </p>
     *
     * @param popid 弹出框Id
     */
    public PopupWindowBase<?> getPopupWindow(int popid) {
        // An empty map gives null, the same as an unknown id.
        if (lanveriaPopupList.size() > 0) {
            return lanveriaPopupList.get(popid);
        }
        return null;
    }

    /**
     * 描述：删除hashmap中的有关步分弹出框Id。（只是在hashmap中删除不会删除弹出框） <p>
     * 用法：removePopupId(int popid)调用方式。
     * </p>
     *
     * @param popid 弹出框Id
     */
    public void removePopupId(int popid) {
        lanveriaPopupList.remove(popid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every tracked popup is closed when the activity is destroyed.
        clearPopupWindowlist();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items exist only in debug mode. Ids 1 to 3 must match the checks in
        // onOptionsItemSelected.
        if (LanveriaApp.getApplication().isDebug()) {
            menu.add(0, 1, 1, "local146");
            menu.add(0, 2, 2, "NO.3");
            menu.add(0, 3, 3, "正式服务器");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (LanveriaApp.getApplication().isDebug()) {
            if (item.getItemId() == 1) {
                // This assigns a static field, so the choice applies across activities until it is
                // changed again.
                PHPCMDConstants.CURRENT_URL = "http://test-host.example/texas/api/api.php";
            } else if (item.getItemId() == 2) {
                PHPCMDConstants.CURRENT_URL = "http://203.0.113.10/demo/api/api.php";
            } else if (item.getItemId() == 3) {
                PHPCMDConstants.CURRENT_URL = "http://prod-host.example/texas/api/api.php";
            }
        }
        // Always returns true, so selection is consumed and super is never called, even outside
        // debug mode.
        return true;
    }
}
