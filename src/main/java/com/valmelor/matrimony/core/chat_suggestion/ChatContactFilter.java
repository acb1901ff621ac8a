/*
 * Narrows the contact adapter's rows to those whose name contains the typed text, ignoring case.
 * It searches filteredContacts and publishes the matches into contacts before refreshing, so
 * filteredContacts, left untouched here, stays the source for each new query.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class ChatContactFilter extends Filter {
    final ChatContactAdapter adapter;

    ChatContactFilter(ChatContactAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // For example "RA" becomes "ra" and matches "Tara" but not "Ben"; empty text matches all
        // rows, and a null name would throw.
        String filterPattern = charSequence.toString().toLowerCase();
        FilterResults results = new FilterResults();
        List<ChatContactObject> Objects = adapter.filteredContacts;
        int count = Objects.size();
        List<ChatContactObject> filterList = new ArrayList(count);
        int i = 0;
        while (i < count) {
            if (((ChatContactObject) Objects.get(i)).getName().toLowerCase().contains(filterPattern)) {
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
        adapter.contacts = (List) filterResults.values;
        adapter.notifyDataSetChanged();
    }

}
