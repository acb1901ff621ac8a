/*
 * A transaction step that persists each ChatTab item by calling its save() method; the database
 * wrapper passed alongside is not used.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.f_2;
import com.raizlabs.android.dbflow.structure.b.i;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatTab;

final class ExploreTabItemSaver implements f_2.c_2<ChatTab> {
    @Override
    public void a(ChatTab explore_tab_item, i databaseWrapper) {
        explore_tab_item.save();
    }
}
