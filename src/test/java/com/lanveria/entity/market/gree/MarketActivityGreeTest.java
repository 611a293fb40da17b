package com.lanveria.entity.market.gree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;
import com.lanveria.entity.hall.HallActivity;
import com.lanveria.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop from the hall's market button, its lists from the shop stand-in; a VIP card
 * bought through the platform payment, unpaid and (test code sets billing paid) paid and used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = AppHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketActivityGreeTest {
	private AppHost host;

	@After
	public void close() {
		host.close();
	}

	/** The shop opened from the hall; taps "buy" on its first VIP card (VIP Silver). */
	private MarketActivityGree buyVipSilver() {
		host.tap(R.id.text_market);
		MarketActivityGree market = host.await(MarketActivityGree.class);
		ListView vip = market.vipListView;
		host.until("VIP cards listed", () -> vip.getChildCount() > 0);
		host.tap(vip.getChildAt(0).findViewById(R.id.buy_goods));
		return market;
	}

	/** Waits for my goods and tells whether VIP Silver is among them. */
	private boolean ownsVipSilver(MarketActivityGree market) {
		ListView goods = market.findViewById(R.id.my_goods_list);
		goods.setAdapter(null);
		host.tap(R.id.my_goods_btn);
		host.until("my goods listed", () -> goods.getAdapter() != null && goods.getChildCount() == goods.getCount());
		for (int i = 0; i < goods.getChildCount(); i++) {
			if (((TextView) goods.getChildAt(i).findViewById(R.id.up_context)).getText().toString().equals("VIP Silver")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void unpaidPurchaseGrantsNothing() throws Exception {
		host = AppHost.signedIn("shop-unpaid", 0);
		MarketActivityGree market = buyVipSilver();
		host.until("buy failed", () -> market.getString(R.string.tool_buy_fail).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ownsVipSilver(market));
	}

	/** After a paid buy, "Use it now?" -> Use shows its result, and the tabs and Back still work. */
	@Test
	public void paidCardIsUsedAndTheShopGoesOn() throws Exception {
		host = AppHost.signedIn("shop-paid", 0);
		host.setPaid(true);
		MarketActivityGree market = buyVipSilver();
		host.tap(host.popupView(R.id.BtnOK));
		View result = host.popupView(R.id.alert_bg).getRootView();
		String text = ((TextView) result.findViewById(R.id.textTest)).getText().toString();
		assertTrue(text, text.startsWith(market.marketManager.desc));
		host.tap(result.findViewById(R.id.BtnOK));
		assertFalse(ownsVipSilver(market));
		host.tap(R.id.prop_btn);
		ListView props = market.findViewById(R.id.prop_list);
		host.until("items listed", () -> props.getChildCount() > 0);
		host.back();
		host.await(HallActivity.class);
		// The card used made the user VIP: signed in again, the hall shows the badge.
		assertTrue(host.signInAgain().findViewById(R.id.function_vip).isShown());
	}
}
