/*
 * Binds each of seventeen view fields of OtpManualActivity to the view with the matching id in the
 * given source, and clears those same seventeen fields again. bind looks up each view with
 * findRequiredView and casts it with castView, and unbind sets every field back to null. The
 * fields are written directly, so they must stay visible to this class within the same package.
 */
package com.valmelor.matrimony.core.otp;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class OtpManualActivity$$ViewBinder<T extends OtpManualActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of lines follows one pattern. findRequiredView fails with an exception naming the
   * quoted field when the id is absent, and castView fails naming it when the view is not of the
   * field's type. A layout change that drops or retypes one of these ids therefore stops binding
   * at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn'");
    target.confirmBtn = (Button) finder.castView(view, R.id.confirmBtn, "field 'confirmBtn'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.outerPB, "field 'outerPB'");
    target.outerPB = (ProgressBar) finder.castView(view, R.id.outerPB, "field 'outerPB'");
    view = finder.findRequiredView(source, R.id.resendCodeTV, "field 'resendCodeTV'");
    target.resendCodeTV = (TextView) finder.castView(view, R.id.resendCodeTV, "field 'resendCodeTV'");
    view = finder.findRequiredView(source, R.id.baseLayoutRL, "field 'baseLayoutRL'");
    target.baseLayoutRL = (RelativeLayout) finder.castView(view, R.id.baseLayoutRL, "field 'baseLayoutRL'");
    view = finder.findRequiredView(source, R.id.codeText, "field 'codeText'");
    target.codeText = (TextView) finder.castView(view, R.id.codeText, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.callRL, "field 'callRL'");
    target.callRL = (RelativeLayout) finder.castView(view, R.id.callRL, "field 'callRL'");
    view = finder.findRequiredView(source, R.id.alertNumberTV, "field 'alertNumberTV'");
    target.alertNumberTV = (TextView) finder.castView(view, R.id.alertNumberTV, "field 'alertNumberTV'");
    view = finder.findRequiredView(source, R.id.msgRL, "field 'msgRL'");
    target.msgRL = (RelativeLayout) finder.castView(view, R.id.msgRL, "field 'msgRL'");
    view = finder.findRequiredView(source, R.id.codeSendTV, "field 'codeSendTV'");
    target.codeSendTV = (TextView) finder.castView(view, R.id.codeSendTV, "field 'codeSendTV'");
    view = finder.findRequiredView(source, R.id.callIcon, "field 'callIcon'");
    // callIcon is a WebView, so the layout must declare a WebView under this id, and the activity
    // loads a local asset page into it after binding.
    target.callIcon = (WebView) finder.castView(view, R.id.callIcon, "field 'callIcon'");
    view = finder.findRequiredView(source, R.id.otpET1, "field 'otpET1'");
    target.otpET1 = (EditText) finder.castView(view, R.id.otpET1, "field 'otpET1'");
    view = finder.findRequiredView(source, R.id.otpET2, "field 'otpET2'");
    target.otpET2 = (EditText) finder.castView(view, R.id.otpET2, "field 'otpET2'");
    view = finder.findRequiredView(source, R.id.otpET3, "field 'otpET3'");
    target.otpET3 = (EditText) finder.castView(view, R.id.otpET3, "field 'otpET3'");
    view = finder.findRequiredView(source, R.id.otpET4, "field 'otpET4'");
    target.otpET4 = (EditText) finder.castView(view, R.id.otpET4, "field 'otpET4'");
    view = finder.findRequiredView(source, R.id.otpET5, "field 'otpET5'");
    target.otpET5 = (EditText) finder.castView(view, R.id.otpET5, "field 'otpET5'");
    view = finder.findRequiredView(source, R.id.otpET6, "field 'otpET6'");
    target.otpET6 = (EditText) finder.castView(view, R.id.otpET6, "field 'otpET6'");
  }

  /**
   * Releases the view references once the views are no longer needed. A field added to bind needs
   * a matching line here, or it keeps pointing at the old view.
   */
  @Override public void unbind(T target) {
    target.confirmBtn = null;
    target.toolbar = null;
    target.outerPB = null;
    target.resendCodeTV = null;
    target.baseLayoutRL = null;
    target.codeText = null;
    target.callRL = null;
    target.alertNumberTV = null;
    target.msgRL = null;
    target.codeSendTV = null;
    target.callIcon = null;
    target.otpET1 = null;
    target.otpET2 = null;
    target.otpET3 = null;
    target.otpET4 = null;
    target.otpET5 = null;
    target.otpET6 = null;
  }
}
