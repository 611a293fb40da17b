// Stand-in for the platform SDK's payment line (not the real SDK): the receipt of the stand-in
// Payment names the item and quantity.
package net.talveren.asdk.api.wallet;

public class PaymentItem {
	final String itemId;
	final int quantity;

	public PaymentItem(String itemId, String itemName, double unitPrice, int quantity) {
		this.itemId = itemId;
		this.quantity = quantity;
	}
}
