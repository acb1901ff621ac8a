package com.valmelor.matrimony.core.explore.webview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmelor.matrimony.core.explore.ExploreObject;

import java.io.Serializable;

/**
 * initMatchObject must run before setMatchObject or getMatchObject, since the LiveData field is
 * null until then. Calling it again swaps in a new LiveData, and observers of the old one receive
 * nothing more.
 */
public class MatchObjectViewModel extends ViewModel implements Serializable {

    private MutableLiveData<ExploreObject> matchObject;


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
