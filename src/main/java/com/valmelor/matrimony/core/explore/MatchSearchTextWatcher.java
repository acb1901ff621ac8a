/*
 * Runs a remote match search as text changes in MatchSearchAcivity, building the searcher's
 * details from the stored user object. Only onTextChanged acts; the before and after hooks are
 * empty.
 */
package com.valmelor.matrimony.core.explore;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class MatchSearchTextWatcher implements TextWatcher {
    final MatchSearchAcivity activity;

    MatchSearchTextWatcher(MatchSearchAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // With no network no search is made, and CommonUtils.runOnUiThreadSafely is called with
        // the activity instead.
        if(CommonUtils.isNetworkAvailable(activity)){
            // search only once more than two characters were typed
            if(charSequence.length()>2){
                // Typing "ab" does nothing, while "abc" and any longer text send a new search on
                // every change. The text is passed untrimmed, and the CommonUserObject's other
                // arguments are empty strings.
                activity.presenter.search(new CommonUserObject(
                        DBHelper.getUserObject().getUser_id(),
                        DBHelper.getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getUser_name(),
                        DBHelper.getUserObject().getGender(),
                        "",
                        "",
                        DBHelper.getUserObject().getMobile_ccode(),
                        DBHelper.getUserObject().getMobile_number(),
                        DBHelper.getUserObject().getDob(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""),charSequence.toString());


            }
        }else{
            CommonUtils.runOnUiThreadSafely(activity);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
