package com.valmelor.matrimony.core.explore.webview

import androidx.lifecycle.Observer
import com.valmelor.matrimony.core.explore.ExploreObject

/**
 * Keeps each emitted ExploreObject as the fragment's current match.
 */
class ExploreObjectObserver(private val fragment: WebViewFragment2) : Observer<ExploreObject> {
    override fun onChanged(exploreObject: ExploreObject) {
        fragment.currentMatch = exploreObject
    }
}
