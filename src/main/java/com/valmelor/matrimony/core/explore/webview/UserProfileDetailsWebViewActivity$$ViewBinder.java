/*
 * ButterKnife binder: bind looks up the toolbar, centred title and details views by id in the
 * source, casts them and stores them in the activity's fields. A missing view fails with the
 * quoted field name. unbind sets all three fields back to null.
 */
package com.valmelor.matrimony.core.explore.webview;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class UserProfileDetailsWebViewActivity$$ViewBinder<T extends UserProfileDetailsWebViewActivity>
		implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.toolbar = finder.castView(
			finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'"),
			R.id.tool_bar,
			"field 'toolbar'"
		);

		target.mTitle = finder.castView(
			finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'mTitle'"),
			R.id.tool_bar_centre_text,
			"field 'mTitle'"
		);

		target.mDetails = finder.castView(
			finder.findRequiredView(source, R.id.tool_bar_profile_details, "field 'mDetails'"),
			R.id.tool_bar_profile_details,
			"field 'mDetails'"
		);
	}

	@Override
	public void unbind(T target)
	{
		target.toolbar = null;
		target.mTitle = null;
		target.mDetails = null;
	}
}
