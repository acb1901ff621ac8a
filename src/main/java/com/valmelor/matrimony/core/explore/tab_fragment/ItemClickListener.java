/*
 * Click handler that passes a fixed row position to the adapter's listener through onItemSelected;
 * the position is captured when the handler is created.
 */
package com.valmelor.matrimony.core.explore.tab_fragment;

import android.view.View;

class ItemClickListener implements View.OnClickListener
{
    final MatchSearchAdapter adapter;
    final int position;

    ItemClickListener(MatchSearchAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        adapter.listener.onItemSelected(position);
    }
}
