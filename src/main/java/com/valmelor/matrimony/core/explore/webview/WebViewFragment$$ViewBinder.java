/*
 * ButterKnife binder for WebViewFragment: bind finds the main web view, the GIF web view, the
 * swipe-refresh container and the parent layout by id in the source, casts them and stores them in
 * the fragment's fields. A missing view fails with the quoted field name. unbind clears all four
 * fields to null.
 */
package com.valmelor.matrimony.core.explore.webview;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment>
		implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.mWebView = finder.castView(
			finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'"),
			R.id.mWebView,
			"field 'mWebView'"
		);

		target.gifWebView = finder.castView(
			finder.findRequiredView(source, R.id.gifWebView, "field 'gifWebView'"),
			R.id.gifWebView,
			"field 'gifWebView'"
		);

		target.swipeRefreshLayout = finder.castView(
			finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeRefreshLayout'"),
			R.id.swipeContainer,
			"field 'swipeRefreshLayout'"
		);

		target.baseRL = finder.castView(
			finder.findRequiredView(source, R.id.parentRL, "field 'baseRL'"),
			R.id.parentRL,
			"field 'baseRL'"
		);
	}

	@Override
	public void unbind(T target)
	{
		target.mWebView = null;
		target.gifWebView = null;
		target.swipeRefreshLayout = null;
		target.baseRL = null;
	}
}
