/*
 * Dismisses the owning bottom sheet dialog fragment once the sheet reaches the hidden state, so
 * swiping the sheet away also closes the dialog.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    final MyBottomSheetDialogFragment fragment;

    BottomSheetStateListener(MyBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Collapsed, expanded, dragging and settling states are ignored, and only a hidden sheet
        // ends the fragment.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

}
