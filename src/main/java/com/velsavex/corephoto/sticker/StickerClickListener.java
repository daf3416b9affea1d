/*
 * Toggles a tapped sticker in the adapter's selected list, refusing new picks once the total
 * across all folders reaches the limit, then reports the total.
 */
package com.velsavex.corephoto.sticker;

import android.view.View;

import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.util.AppUtils;

class StickerClickListener implements View.OnClickListener {
final StickerGridAdapter owner;

StickerClickListener(StickerGridAdapter owner) {
this.owner = owner;
}

@Override
public void onClick(View v) {
int count = owner.countSelected();

// A selected sticker can be removed even at the limit; with limit 5 and 5 chosen, an unselected
// tap shows a toast and still reports 5.
if (count < owner.maxSelection || owner.selectedStickers.contains(owner.stickerNames[(Integer) v.getTag()])) {
int pos = (Integer) v.getTag();

String sicker = owner.stickerNames[pos];

if (owner.selectedStickers.contains(sicker)) {
owner.selectedStickers.remove(sicker);
count--;
v.setBackgroundResource(DrawableRes.btn_clickable_bg);
} else {
owner.selectedStickers.add(sicker);
count++;
v.setBackgroundColor(0xa0ffffff);
}
} else {
AppUtils.showToast(owner.activity, owner.activity.getString(ResourceIds2.str_max_sticker, owner.maxSelection));
}
owner.callback.updateCount(count);
}
}
