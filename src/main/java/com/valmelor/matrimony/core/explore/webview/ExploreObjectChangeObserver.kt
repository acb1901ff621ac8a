package com.valmelor.matrimony.core.explore.webview

import androidx.lifecycle.Observer
import com.valmelor.matrimony.core.explore.ExploreObject

/**
 * Behaves identically to ExploreObjectObserver; both keep the object as the fragment's current
 * match.
 */
class ExploreObjectChangeObserver(private val fragment: WebViewFragment2) : Observer<ExploreObject> {
    override fun onChanged(exploreObject: ExploreObject) {
        fragment.currentMatch = exploreObject
    }
}
