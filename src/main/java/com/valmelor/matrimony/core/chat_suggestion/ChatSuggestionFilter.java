/*
 * Narrows the suggestion adapter's rows to advisers whose name contains the typed text, ignoring
 * case. filteredItems is searched and the matches replace items before the adapter refreshes;
 * filteredItems is not changed here, so each query starts from it.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class ChatSuggestionFilter extends Filter {
    final ChatSuggestionAdapter adapter;

    ChatSuggestionFilter(ChatSuggestionAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String filterPattern = charSequence.toString().toLowerCase();
        FilterResults results = new FilterResults();
        List<ChatAdviserData> Objects = adapter.filteredItems;
        int count = Objects.size();
        List<ChatAdviserData> filterList = new ArrayList(count);
        int i = 0;
        while (i < count) {
            if (((ChatAdviserData) Objects.get(i)).getName().toLowerCase().contains(filterPattern)) {
                filterList.add(Objects.get(i));
            }
            i++;
        }
        results.values = filterList;
        results.count = filterList.size();
        return results;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and delivers its results here on
     * the UI thread, where the adapter's item list is replaced.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.items = (List) filterResults.values;
        adapter.notifyDataSetChanged();
    }

}
