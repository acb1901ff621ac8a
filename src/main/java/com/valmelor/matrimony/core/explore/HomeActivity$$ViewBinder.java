/*
 * Connects HomeActivity's view fields to views in the layout by resource id, and clears them
 * again. bind() looks up each id with findRequiredView, which fails with the quoted field
 * description when the view is missing. castView then casts the view to the field's type. unbind()
 * sets every bound field back to null, so FabMenuListener, TabSelectListener and
 * MatchCountReceiver must not touch these views after it runs.
 */
package com.valmelor.matrimony.core.explore;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

/**
 * The type parameter lets the same binder serve HomeActivity and its subclasses.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every line follows the same pattern: a required lookup by id, then a cast. If the layout
        // has a view of the wrong type for a field, the cast fails and names that field.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'"), R.id.tool_bar, "field 'toolbar'");
        target.homeBottomTabLayout = finder.castView(finder.findRequiredView(source, R.id.homeBottomTabLayout, "field 'homeBottomTabLayout'"), R.id.homeBottomTabLayout, "field 'homeBottomTabLayout'");
        target.homeViewPager = finder.castView(finder.findRequiredView(source, R.id.homeViewPager, "field 'homeViewPager'"), R.id.homeViewPager, "field 'homeViewPager'");
        target.appBarProfilePicIV = finder.castView(finder.findRequiredView(source, R.id.appBarProfilePicIV, "field 'appBarProfilePicIV'"), R.id.appBarProfilePicIV, "field 'appBarProfilePicIV'");
        // anchorView is declared as a plain View, so it is assigned without a cast.
        target.anchorView = finder.findRequiredView(source, R.id.anchorView, "field 'anchorView'");
        target.roleSwitchPB = finder.castView(finder.findRequiredView(source, R.id.roleSwitchPB, "field 'roleSwitchPB'"), R.id.roleSwitchPB, "field 'roleSwitchPB'");
        target.homeToolbar = finder.castView(finder.findRequiredView(source, R.id.homeToolbar, "field 'homeToolbar'"), R.id.homeToolbar, "field 'homeToolbar'");
        target.searchToolbar = finder.castView(finder.findRequiredView(source, R.id.searchToolbar, "field 'searchToolbar'"), R.id.searchToolbar, "field 'searchToolbar'");
        target.searchET = finder.castView(finder.findRequiredView(source, R.id.searchET, "field 'searchET'"), R.id.searchET, "field 'searchET'");
        target.profileBaseRL = finder.castView(finder.findRequiredView(source, R.id.profileBaseRL, "field 'profileBaseRL'"), R.id.profileBaseRL, "field 'profileBaseRL'");
        target.foundMatchToolbar = finder.castView(finder.findRequiredView(source, R.id.foundMatchToolbar, "field 'foundMatchToolbar'"), R.id.foundMatchToolbar, "field 'foundMatchToolbar'");
        target.searchShowRL = finder.castView(finder.findRequiredView(source, R.id.searchShowRL, "field 'searchShowRL'"), R.id.searchShowRL, "field 'searchShowRL'");
        target.searchTV = finder.castView(finder.findRequiredView(source, R.id.searchTV, "field 'searchTV'"), R.id.searchTV, "field 'searchTV'");
        target.closeSearchIV = finder.castView(finder.findRequiredView(source, R.id.closeSearchIV, "field 'closeSearchIV'"), R.id.closeSearchIV, "field 'closeSearchIV'");
        // Some field names differ from their ids: mainLayout binds main_content, overlayRL binds
        // overLayRL, horizontalScrollView binds horizonatlSV, and frameRL binds bottomRL. Renaming
        // any of these ids in the layout needs the same change here.
        target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainLayout'"), R.id.main_content, "field 'mainLayout'");
        target.mainRL = finder.castView(finder.findRequiredView(source, R.id.mainRL, "field 'mainRL'"), R.id.mainRL, "field 'mainRL'");
        target.overlayRL = finder.castView(finder.findRequiredView(source, R.id.overLayRL, "field 'overlayRL'"), R.id.overLayRL, "field 'overlayRL'");
        target.horizontalScrollView = finder.castView(finder.findRequiredView(source, R.id.horizonatlSV, "field 'horizontalScrollView'"), R.id.horizonatlSV, "field 'horizontalScrollView'");
        target.frameRL = finder.castView(finder.findRequiredView(source, R.id.bottomRL, "field 'frameRL'"), R.id.bottomRL, "field 'frameRL'");
        target.homeFabMenu = finder.castView(finder.findRequiredView(source, R.id.homeFabMenu, "field 'homeFabMenu'"), R.id.homeFabMenu, "field 'homeFabMenu'");
        target.fab1 = finder.castView(finder.findRequiredView(source, R.id.fab1, "field 'fab1'"), R.id.fab1, "field 'fab1'");
        // The field numbers do not match the ids: fab2 binds fab6 and fab3 binds fab5.
        target.fab2 = finder.castView(finder.findRequiredView(source, R.id.fab6, "field 'fab2'"), R.id.fab6, "field 'fab2'");
        target.fab3 = finder.castView(finder.findRequiredView(source, R.id.fab5, "field 'fab3'"), R.id.fab5, "field 'fab3'");
    }

    @Override
    public void unbind(T target) {
        // Must null the same fields that bind() sets. A field left out here would keep holding its
        // view after unbind.
        target.toolbar = null;
        target.homeBottomTabLayout = null;
        target.homeViewPager = null;
        target.appBarProfilePicIV = null;
        target.anchorView = null;
        target.roleSwitchPB = null;
        target.homeToolbar = null;
        target.searchToolbar = null;
        target.searchET = null;
        target.profileBaseRL = null;
        target.foundMatchToolbar = null;
        target.searchShowRL = null;
        target.searchTV = null;
        target.closeSearchIV = null;
        target.mainLayout = null;
        target.mainRL = null;
        target.overlayRL = null;
        target.horizontalScrollView = null;
        target.frameRL = null;
        target.homeFabMenu = null;
        target.fab1 = null;
        target.fab2 = null;
        target.fab3 = null;
    }
}
