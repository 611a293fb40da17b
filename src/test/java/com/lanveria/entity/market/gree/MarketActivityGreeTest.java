package com.lanveria.entity.market.gree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanveria.common.ClickFilter;
import com.lanveria.common.PopupWindowBase;
import com.lanveria.message.UserInfo;
import com.lanveria.servers.PhpServer;
import com.lanveria.servers.ShopServer;
import com.lanveria.tutorial.SignedIn;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import com.handmark.pulltorefresh.library.R;
import net.talveren.asdk.api.wallet.Payment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop: buying a VIP card through the platform payment, unpaid and paid, then using it. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityGreeTest {
	private PhpServer server;
	private ShopServer shop;
	private MarketActivityGree market;

	@Before
	public void setUp() throws Exception {
		server = SignedIn.start("Buyer");
		UserInfo.getInstance().setSitemid("site-Buyer");
		shop = new ShopServer();
		MarketActivityGree.gree_get_product = shop.url("/get_product.php");
		MarketActivityGree.gree_create_order = server.url("/pay/create_order.php");
		MarketActivityGree.gree_pay_order = server.url("/pay/pay_order.php");
		market = open(new Intent());
	}

	@After
	public void tearDown() throws Exception {
		setPaid(false);
		shop.stop();
		server.stop();
	}

	private static void setPaid(boolean paid) throws Exception {
		Field f = Payment.class.getDeclaredField("paid");
		f.setAccessible(true);
		f.set(null, paid);
	}

	/** Opens the market and waits for its first list (the VIP cards, unless the intent says else). */
	private MarketActivityGree open(Intent intent) throws Exception {
		return Robolectric.buildActivity(MarketActivityGree.class, intent).setup().windowFocusChanged(true).get();
	}

	private void until(Callable<Boolean> condition) throws Exception {
		SignedIn.until(condition);
	}

	/** Presses "buy" on the first VIP card (VIP Silver, product 1). */
	private void buyFirstVipCard() throws Exception {
		final ListView vip = market.vipListView;
		until(new Callable<Boolean>() {
			public Boolean call() {
				return vip.getAdapter() != null;
			}
		});
		ClickFilter.lastClickTime = 0;
		vip.getAdapter().getView(0, null, vip).findViewById(R.id.buy_goods).performClick();
	}

	private int ownedCount(String productId) throws Exception {
		final MarketActivityGree m = market;
		final ListView goods = (ListView) m.findViewById(R.id.my_goods_list);
		goods.setAdapter(null);
		m.findViewById(R.id.my_goods_btn).performClick();
		until(new Callable<Boolean>() {
			public Boolean call() {
				return goods.getAdapter() != null;
			}
		});
		int n = 0;
		for (Map<String, Object> row : m.marketManager.getGoods_list()) {
			if (productId.equals(row.get("productId"))) {
				n += Integer.parseInt((String) row.get("productNumj"));
			}
		}
		return n;
	}

	@Test
	public void unpaidPurchaseGrantsNothing() throws Exception {
		buyFirstVipCard();
		until(new Callable<Boolean>() {
			public Boolean call() {
				return market.getString(R.string.tool_buy_fail).equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertEquals("4.99", market.marketManager.getParam().get("productPrice"));
		assertNull(shadowOf(market).getNextStartedActivity());
		assertEquals(0, ownedCount("1"));
	}

	@Test
	public void paidCardIsBoughtAndUsed() throws Exception {
		setPaid(true);
		server.setOrdersPaid(true);
		buyFirstVipCard();
		until(new Callable<Boolean>() {
			public Boolean call() {
				return market.isFinishing();
			}
		});
		Intent result = shadowOf(market).getNextStartedActivity();
		assertEquals("1#VIP Silver#1", result.getStringExtra("product"));
		market = open(result);
		assertEquals(1, ownedCount("1"));

		// "Use it now?" -> use
		PopupWindowBase<?> offer = market.getPopupWindow(market.ALERTPOPUPID_ONE);
		offer.getPopupWindow().getContentView().findViewById(R.id.BtnOK).performClick();
		until(new Callable<Boolean>() {
			public Boolean call() {
				return market.getPopupWindow(market.ALERTPOPUPID) != null;
			}
		});
		TextView text = (TextView) market.getPopupWindow(market.ALERTPOPUPID).getPopupWindow().getContentView()
				.findViewById(R.id.textTest);
		assertTrue(text.getText().toString().startsWith(market.marketManager.desc));
		assertEquals(0, ownedCount("1"));
	}
}
