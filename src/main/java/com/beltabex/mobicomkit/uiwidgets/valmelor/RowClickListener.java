/*
 * Click handler for one adapter row that forwards its stored position to the adapter's listener,
 * reading that listener at click time so a replaced listener still gets later clicks.
 */
package com.beltabex.mobicomkit.uiwidgets.valmelor;

import android.view.View;

class RowClickListener implements View.OnClickListener
{

	final SharedProfileAdapter adapter;
	final int position;


	RowClickListener(SharedProfileAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}


	@Override
	public void onClick(View v) {
		adapter.listener.onItemClick(position);
	}

}
