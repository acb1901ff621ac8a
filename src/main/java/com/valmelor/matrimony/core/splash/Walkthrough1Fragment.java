/*
 * First walkthrough page. onCreateView inflates activity_walkthrough1 and binds networkIV through
 * ButterKnife, while the other overrides only call their super methods. The view is inflated with
 * attachToRoot false because the fragment manager adds the returned view to the pager's container,
 * and attaching it here as well would give it a second parent.
 */
package com.valmelor.matrimony.core.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class Walkthrough1Fragment extends Fragment {

    @Bind(R.id.networkIV)
    ImageView networkIV;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View rootView = inflater.inflate(R.layout.activity_walkthrough1, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }




}
