package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmelor.matrimony.core.explore.ExploreObject;

import java.io.Serializable;

/**
 * The LiveData starts empty, so a page's host that never sets a match can still be observed.
 * initMatchObject swaps in a new LiveData, and observers of the old one receive nothing more.
 */
public class MatchObjectViewModel extends ViewModel implements Serializable {

    private MutableLiveData<ExploreObject> matchObject = new MutableLiveData<>();


    public void setMatchObject(ExploreObject matchObject) {
        this.matchObject.setValue(matchObject);
    }

    public LiveData<ExploreObject> getMatchObject() {
        return matchObject;
    }

    public void initMatchObject() {
        matchObject = new MutableLiveData<>();
    }

}
