package com.velsavex.corephoto.camera.ui;

/** Touch guard of one of the two sliders of part_operations_range2. */
class DoubleRangeTouchListener extends RangeTouchListener {
    DoubleRangeTouchListener(BaseUiHelper uiHelper) {
        super(uiHelper);
    }
}
