/*
 * Builds a one-item platform payment from string parameters and opens the purchase dialog for a
 * market activity. A successful response with a non-empty body is passed, with the activity's
 * current order number, to its market manager. Failure and cancel only show a toast.
 */
package com.lanveria.gree.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanveria.common.LanveriaApp;
import com.lanveria.entity.market.gree.MarketActivityGree;

import java.util.ArrayList;
import java.util.Map;

import com.handmark.pulltorefresh.library.R;
import net.talveren.asdk.api.wallet.Payment;
import net.talveren.asdk.api.wallet.PaymentItem;

import org.apache.http.HeaderIterator;

public class GreePaymentManager {
	
	public static void showPayment(final MarketActivityGree context, Map<String, String> params) {
		// Debug builds force the price to 1 by writing into the caller's map, so the change stays
		// in that map after this returns.
		if(LanveriaApp.getApplication().isDebug()) {
			params.put("productPrice", "1");
		}

        ArrayList<PaymentItem> mPaymentItems = new ArrayList<PaymentItem>();
        // Price and count are parsed from strings, so a missing or non-numeric value throws before
        // any payment is shown.
        mPaymentItems.add(new PaymentItem(params.get("productId"),
        		params.get("productName"),
        		Float.valueOf(params.get("productPrice")).floatValue(),
        		Integer.valueOf(params.get("productCount")).intValue()));
		Payment payment = new Payment(context.getString(R.string.buy_confirm), mPaymentItems);
        payment.setCallbackUrl("");
        // The handler receives every message and ignores it.
        payment.setHandler(new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                default:
                    break;
                }
            }
        });
        
        payment.request(context, new Payment.PaymentListener() {
            public void onSuccess(int responseCode, HeaderIterator headers, String responseMessage) {
                // Anything other than status 200 with a non-empty body is dropped without a
                // message.
                if (responseCode == 200 && !TextUtils.isEmpty(responseMessage)) {
                	context.marketManager.notifyPayment(context.marketManager.getOrderNum(), responseMessage);
                } 
            }
            public void onFailure(int responseCode, HeaderIterator headers, String responseMessage, String errorDetail) {
                Toast.makeText(context, R.string.tool_buy_fail, Toast.LENGTH_SHORT).show();
            }
            public void onCancel(int responseCode, HeaderIterator headers, String errorDetail) {
                Toast.makeText(context, R.string.gree_buy_cancel, Toast.LENGTH_SHORT).show();
            }
        });
	
	}

}
