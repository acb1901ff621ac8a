/*
 * Narrows the adviser adapter's rows to those whose user name contains the typed text, ignoring
 * case. Filtering reads adviserObjects and builds a new list; publishing swaps that list into
 * filteredObjects and refreshes the adapter, leaving adviserObjects intact for the next query.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class ChatAdviserFilter extends Filter {
    final ChatAdviserAdapter adapter;

    ChatAdviserFilter(ChatAdviserAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // Empty text matches every row, because every string contains the empty string; each row's
        // user name must be non-null, since it is lower-cased.
        String filterPattern = charSequence.toString().toLowerCase();
        FilterResults results = new FilterResults();
        List<ChatAdviserObject> Objects = adapter.adviserObjects;
        int count = Objects.size();
        List<ChatAdviserObject> filterList = new ArrayList(count);
        int i = 0;
        while (i < count) {
            if (((ChatAdviserObject) Objects.get(i)).getUserName().toLowerCase().contains(filterPattern)) {
                filterList.add(Objects.get(i));
            }
            i++;
        }
        results.values = filterList;
        results.count = filterList.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredObjects = (List) filterResults.values;
        adapter.notifyDataSetChanged();
    }

}
