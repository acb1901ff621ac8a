/*
 * A callback that receives the lower and then the upper bound of a range as Number values.
 */
package com.valmelor.matrimony.utils.widgets;

public interface RangeSelectionListener {

    void onRangeChanged(final Number minValue, final Number maxValue);
}
