/*
 * A Runnable that holds the like/dislike activity but does nothing when run; showNotice posts it.
 */
package com.valmelor.matrimony.core.chat.chat_like_dislike;

class EmptyTask implements Runnable {

    private final ChatLikeDislikeActivity activity;

    EmptyTask(ChatLikeDislikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run () {
    }

}
