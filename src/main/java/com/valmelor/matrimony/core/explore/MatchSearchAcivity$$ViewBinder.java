/*
 * Binds the five view fields of MatchSearchAcivity by resource id, where each id has the same name
 * as its field, and nulls them again in unbind(). ButterKnife.bind(this) in the activity's
 * onCreate reaches this binder, and it must run before onCreate attaches listeners to these
 * fields.
 */
package com.valmelor.matrimony.core.explore;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MatchSearchAcivity$$ViewBinder<T extends MatchSearchAcivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.searchET = finder.castView(finder.findRequiredView(source, R.id.searchET, "field 'searchET'"), R.id.searchET, "field 'searchET'");
        target.searchRV = finder.castView(finder.findRequiredView(source, R.id.searchRV, "field 'searchRV'"), R.id.searchRV, "field 'searchRV'");
        target.closeIV = finder.castView(finder.findRequiredView(source, R.id.closeIV, "field 'closeIV'"), R.id.closeIV, "field 'closeIV'");
        target.backIV = finder.castView(finder.findRequiredView(source, R.id.backIV, "field 'backIV'"), R.id.backIV, "field 'backIV'");
        target.searchIV = finder.castView(finder.findRequiredView(source, R.id.searchIV, "field 'searchIV'"), R.id.searchIV, "field 'searchIV'");
    }

    @Override
    public void unbind(T target) {
        // Must null the same five fields that bind() sets.
        target.searchET = null;
        target.searchRV = null;
        target.closeIV = null;
        target.backIV = null;
        target.searchIV = null;
    }
}
