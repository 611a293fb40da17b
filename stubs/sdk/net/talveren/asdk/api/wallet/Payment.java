// Stand-in for the platform SDK's billing (not the real SDK): no money moves. A request always
// ends unpaid (onFailure) unless test code has set the package-private flag `paid`; then it
// answers HTTP 200 with a receipt naming the items.
package net.talveren.asdk.api.wallet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

import org.apache.http.HeaderIterator;

public class Payment {
	public interface PaymentListener {
		void onSuccess(int responseCode, HeaderIterator headers, String responseMessage);
		void onFailure(int responseCode, HeaderIterator headers, String responseMessage, String errorDetail);
		void onCancel(int responseCode, HeaderIterator headers, String errorDetail);
	}

	/** Set only by tests (reflection), never by the app. */
	static boolean paid = false;

	private final List<PaymentItem> items;

	public Payment(String message, List<PaymentItem> items) {
		this.items = items;
	}

	public void setCallbackUrl(String url) {
	}

	public void setHandler(Handler handler) {
	}

	/** Answers on the main thread. */
	public void request(Context context, final PaymentListener listener) {
		final StringBuilder receipt = new StringBuilder("{\"paymentId\":\"" + UUID.randomUUID() + "\",\"items\":[");
		for (PaymentItem item : items) {
			receipt.append(item == items.get(0) ? "" : ",").append("{\"itemId\":\"").append(item.itemId)
					.append("\",\"quantity\":").append(item.quantity).append('}');
		}
		receipt.append("]}");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onSuccess(200, null, receipt.toString());
				} else {
					listener.onFailure(402, null, "", "billing is not available in this build");
				}
			}
		});
	}
}
