/*
 * A callback interface that takes a minimum and a maximum Number, in that order.
 */
package com.valmelor.matrimony.utils.widgets;

public interface RangeValueListener {

    void onValuesChanged(final Number minValue, final Number maxValue);
}
