package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import java.util.List;

/**
 * Uploads again only the stored batches whose indexes are given, the ones sent earlier that the
 * server never confirmed.
 */
class ContactBatchUploadTask extends ContactUploadTask {
    final List<String> batchIndexes;

    ContactBatchUploadTask(ContactChatSuggestionActivity activity, List<String> batchIndexes) {
        super(activity);
        this.batchIndexes = batchIndexes;
    }

    @Override
    boolean includes(String batchIndex) {
        return batchIndexes.contains(batchIndex);
    }
}
