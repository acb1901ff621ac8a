/*
 * Wires the eleven views of the mobile-number screen into MobileNumberActivity's fields and
 * releases them again. ButterKnife.bind(this) in the activity's onCreate leads here, so every one
 * of those fields is usable only after that call.
 */
package com.valmelor.matrimony.core.mobile;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MobileNumberActivity$$ViewBinder<T extends MobileNumberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id makes findRequiredView throw, and castView throws if
   * the view's class does not fit the field; both errors name the quoted field. The toolbar is the
   * one field whose id, tool_bar, differs from its name.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.sendCodeBtn = finder.castView((View) finder.findRequiredView(source, R.id.sendCodeBtn, "field 'sendCodeBtn'"), R.id.sendCodeBtn, "field 'sendCodeBtn'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'"), R.id.tool_bar, "field 'toolbar'");
    target.outerPB = finder.castView((View) finder.findRequiredView(source, R.id.outerPB, "field 'outerPB'"), R.id.outerPB, "field 'outerPB'");
    target.flagLayout = finder.castView((View) finder.findRequiredView(source, R.id.flagLayout, "field 'flagLayout'"), R.id.flagLayout, "field 'flagLayout'");
    target.countryCodeTV = finder.castView((View) finder.findRequiredView(source, R.id.countryCodeTV, "field 'countryCodeTV'"), R.id.countryCodeTV, "field 'countryCodeTV'");
    target.flagIV = finder.castView((View) finder.findRequiredView(source, R.id.flagIV, "field 'flagIV'"), R.id.flagIV, "field 'flagIV'");
    target.mobileNumberET = finder.castView((View) finder.findRequiredView(source, R.id.mobileNumberET, "field 'mobileNumberET'"), R.id.mobileNumberET, "field 'mobileNumberET'");
    target.termsTV = finder.castView((View) finder.findRequiredView(source, R.id.termsTV, "field 'termsTV'"), R.id.termsTV, "field 'termsTV'");
    target.lookingForText = finder.castView((View) finder.findRequiredView(source, R.id.lookingForText, "field 'lookingForText'"), R.id.lookingForText, "field 'lookingForText'");
    target.checkboxTerms = finder.castView((View) finder.findRequiredView(source, R.id.checkboxTerms, "field 'checkboxTerms'"), R.id.checkboxTerms, "field 'checkboxTerms'");
    target.termsAcceptTV = finder.castView((View) finder.findRequiredView(source, R.id.termsAcceptTV, "field 'termsAcceptTV'"), R.id.termsAcceptTV, "field 'termsAcceptTV'");
  }

  /**
   * Nulls the same eleven fields so the activity stops holding the views; any field read after
   * this returns null.
   */
  @Override public void unbind(T target) {
    target.sendCodeBtn = null;
    target.toolbar = null;
    target.outerPB = null;
    target.flagLayout = null;
    target.countryCodeTV = null;
    target.flagIV = null;
    target.mobileNumberET = null;
    target.termsTV = null;
    target.lookingForText = null;
    target.checkboxTerms = null;
    target.termsAcceptTV = null;
  }
}
