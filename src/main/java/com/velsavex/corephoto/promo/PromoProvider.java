/*
 * Supplies the icon, promo drawable, title and description for packages that PromoHelper's
 * built-in cases do not cover.
 */
package com.velsavex.corephoto.promo;

import android.content.res.Resources;

public interface PromoProvider {
	int getIconResource(Resources res, String packageName);

	int getPromoResource(Resources res, String packageName);

	String getPromoTitle(Resources res, String packageName);

	String getPromoDescription(Resources res, String packageName);
}
