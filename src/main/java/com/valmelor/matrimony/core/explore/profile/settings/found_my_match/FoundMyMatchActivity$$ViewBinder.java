/*
 * Copies nine views from a source into the matching fields of a FoundMyMatchActivity on bind, and
 * sets those same fields back to null on unbind. It runs when the activity calls
 * ButterKnife.bind(this), and it writes the activity's package-visible fields directly.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T, so one binder serves FoundMyMatchActivity and any subclass of it.
 */
public class FoundMyMatchActivity$$ViewBinder<T extends FoundMyMatchActivity> implements ButterKnife.ViewBinder<T> {

   @Override
   public void bind(ButterKnife.Finder finder, final T target, Object source) {

      // findRequiredView fails if the id is missing from the source, and the quoted field text
      // names the field in that error. castView then checks the view against the field's type, so
      // changing a widget's type in the layout shows up as a failure here at bind time.
      View view = (View) finder.findRequiredView(source, R.id.tool_bar, "field \'toolbar\'");
      target.toolbar = (Toolbar) finder.castView(view, 
         R.id.tool_bar, "field \'toolbar\'");
      
      view = (View) finder.findRequiredView(source, R.id.checkboxMergeChatIV, "field \'checkboxMergeChatIV\'");
      target.checkboxMergeChatIV = (CheckBox) finder.castView(view, 
         R.id.checkboxMergeChatIV, "field \'checkboxMergeChatIV\'");
      
      view = (View) finder.findRequiredView(source, R.id.partnerIV, "field \'partnerIV\'");
      target.partnerIV = (ImageView) finder.castView(view, 
         R.id.partnerIV, "field \'partnerIV\'");
      
      view = (View) finder.findRequiredView(source, R.id.candidateIV, "field \'candidateIV\'");
      target.candidateIV = (CircleImageView) finder.castView(view, 
         R.id.candidateIV, "field \'candidateIV\'");
      
      view = (View) finder.findRequiredView(source, R.id.titleTV, "field \'titleTV\'");
      target.titleTV = (TextView) finder.castView(view, 
         R.id.titleTV, "field \'titleTV\'");
      
      view = (View) finder.findRequiredView(source, R.id.confirmBT, "field \'confirmBT\'");
      target.confirmBT = (Button) finder.castView(view, 
         R.id.confirmBT, "field \'confirmBT\'");
      
      // resetBT is declared as a TextView in the activity, so it is cast to TextView rather than
      // Button.
      view = (View) finder.findRequiredView(source, R.id.resetBT, "field \'resetBT\'");
      target.resetBT = (TextView) finder.castView(view, 
         R.id.resetBT, "field \'resetBT\'");
      
      view = (View) finder.findRequiredView(source, R.id.mergeChatTV, "field \'mergeChatTV\'");
      target.mergeChatTV = (TextView) finder.castView(view, 
         R.id.mergeChatTV, "field \'mergeChatTV\'");
      
      view = (View) finder.findRequiredView(source, R.id.mergeChatText, "field \'mergeChatText\'");
      target.mergeChatText = (TextView) finder.castView(view, 
         R.id.mergeChatText, "field \'mergeChatText\'");
   }

   @Override
   public void unbind(T target) {

      // Clearing each field drops the activity's references to its views; any use of them after
      // unbind sees null.
      target.toolbar = null;
      target.checkboxMergeChatIV = null;
      target.partnerIV = null;
      target.candidateIV = null;
      target.titleTV = null;
      target.confirmBT = null;
      target.resetBT = null;
      target.mergeChatTV = null;
      target.mergeChatText = null;
   }
}
