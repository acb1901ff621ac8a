/*
 * A Runnable that makes the given activity's contactFragment append its next page of contacts.
 */
package com.valmelor.matrimony.core.beltabex_share;

class ContactRefreshRunnable implements Runnable {
	final BeltabexShareActivity activity;

	ContactRefreshRunnable(BeltabexShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.contactFragment.loadMoreContacts();
	}
}
