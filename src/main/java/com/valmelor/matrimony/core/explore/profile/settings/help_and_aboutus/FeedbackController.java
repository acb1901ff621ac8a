/*
 * Holds a data source passed in by the caller, plus its own new in-memory store.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

public class FeedbackController implements Lifecycle,Callback
{
    Store store;
    Source source;

    public FeedbackController(Source source)
    {
        // Each controller builds its own MemoryStore, so no two instances share one.
        this.store = new MemoryStore();
        this.source = source;
    }
}
