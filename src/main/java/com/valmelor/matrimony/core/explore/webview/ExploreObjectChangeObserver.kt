/*
 * A LiveData observer that forwards each emitted ExploreObject to the holder's fragment through
 * onExploreObjectChanged. LiveData delivers each value on the main thread.
 */
package com.valmelor.matrimony.core.explore.webview

import androidx.lifecycle.Observer
import com.valmelor.matrimony.core.explore.ExploreObject

class ExploreObjectChangeObserver(private val holder: WebViewFragment2.ExploreViewModelHolder) : Observer<ExploreObject> {
    override fun onChanged(exploreObject: ExploreObject) {
        holder.fragment.onExploreObjectChanged(exploreObject)
    }
}
