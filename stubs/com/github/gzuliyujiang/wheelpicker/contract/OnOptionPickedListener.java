// Stands in for WheelPicker (com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener),
// which no registry here serves: told the position and item that an OptionPicker confirmed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
