/*
 * Holds one promoted app's display data and orders items for sorting. Unselected items come before
 * selected ones, and within the same selection state a lower priority value sorts first.
 */
package com.velsavex.corephoto.promo;

public class PromoItem implements Comparable {
	private String packageName;
	private String title;
	private String description;
	private int iconResId;
	private int promoResId;
	private int priority;
	private boolean selected;

	public PromoItem(String packageName, String title, String description, int iconResId, int promoResId, int priority) {
		this.packageName = packageName;
		this.title = title;
		this.description = description;
		this.iconResId = iconResId;
		this.promoResId = promoResId;
		this.priority = priority;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public int compareTo(Object another) {
		// The raw Comparable forces a cast, so comparing with anything but a PromoItem throws
		// ClassCastException.
		return compareRank((PromoItem) another);
	}

	public int compareRank(PromoItem another) {
		int res = 0;
		if (isSelected() == false && another.isSelected()) {
			res = -1;
		} else if (isSelected() && !another.isSelected()) {
			res = 1;
		} else {
			// Example: priorities 3 and 5 give -2, placing this item ahead.
			res = priority - another.priority;
		}
		return res;
	}

	public int getIconResId() {
		return iconResId;
	}

	public int getPromoResId() {
		return promoResId;
	}

	public boolean isSelected() {
		return selected;
	}

}
