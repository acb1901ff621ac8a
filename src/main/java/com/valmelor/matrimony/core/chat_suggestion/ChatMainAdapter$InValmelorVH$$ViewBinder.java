/*
 * Looks up each view of a ChatMainAdapter$InValmelorVH row and stores it on the holder.
 * ButterKnife.bind finds this class by the holder's class name plus the $$ViewBinder suffix, calls
 * bind, and unbind later drops the references. The generic bound lets the binder serve the holder
 * or any subclass. Because the code writes the holder's package-private fields directly, it must
 * stay in the same package and match each field's name and type.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

/**
 * Binds the ten view fields of ChatMainAdapter$InValmelorVH from the layout ids of the same name.
 * unbind clears the same ten fields.
 */
public class ChatMainAdapter$InValmelorVH$$ViewBinder<T extends ChatMainAdapter$InValmelorVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error. A layout missing any of these ids therefore fails at bind time rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.addBtn = finder.castView(view, R.id.addBtn, "field 'addBtn'");
    view = finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'");
    target.profilePicIV = finder.castView(view, R.id.profilePicIV, "field 'profilePicIV'");
    view = finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'");
    target.typeTV = finder.castView(view, R.id.typeTV, "field 'typeTV'");
    view = finder.findRequiredView(source, R.id.addIV, "field 'addIV'");
    target.addIV = finder.castView(view, R.id.addIV, "field 'addIV'");
    view = finder.findRequiredView(source, R.id.imageFL, "field 'imageFL'");
    target.imageFL = finder.castView(view, R.id.imageFL, "field 'imageFL'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    // The field is declared as a plain View, so no castView step is needed here.
    target.bottomView = view;
    view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
    view = finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'");
    target.selectionIV = finder.castView(view, R.id.selectionIV, "field 'selectionIV'");
  }

  @Override public void unbind(T target) {
    target.valmelorNameTV = null;
    target.valmelorContactNumberTV = null;
    target.addBtn = null;
    target.profilePicIV = null;
    target.typeTV = null;
    target.addIV = null;
    target.imageFL = null;
    target.bottomView = null;
    target.baseRL = null;
    target.selectionIV = null;
  }
}
