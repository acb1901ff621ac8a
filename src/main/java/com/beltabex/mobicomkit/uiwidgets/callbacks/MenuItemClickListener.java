/*
 * Declares a menu-item click handler that also receives the position the click applies to.
 */
package com.beltabex.mobicomkit.uiwidgets.callbacks;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(final int position, final MenuItem item);
}
