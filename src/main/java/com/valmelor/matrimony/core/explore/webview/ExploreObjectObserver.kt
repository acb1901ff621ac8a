/*
 * A LiveData observer that passes each ExploreObject it receives to the holder's fragment through
 * onExploreObjectChanged. LiveData dispatches the call on the main thread.
 */
package com.valmelor.matrimony.core.explore.webview

import androidx.lifecycle.Observer
import com.valmelor.matrimony.core.explore.ExploreObject

class ExploreObjectObserver(private val holder: WebViewFragment2.ExploreViewModelHolder) : Observer<ExploreObject> {
    override fun onChanged(exploreObject: ExploreObject) {
        holder.fragment.onExploreObjectChanged(exploreObject)
    }
}
