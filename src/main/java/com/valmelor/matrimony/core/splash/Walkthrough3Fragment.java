/*
 * Third walkthrough page: onCreateView inflates activity_walkthrough3 without attaching it, then
 * sets the walkthrough3 drawable on the image found by id. The other overrides only call their
 * super methods.
 */
package com.valmelor.matrimony.core.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

public class Walkthrough3Fragment extends Fragment {

    @Bind(R.id.networkIV)
    ImageView imgNetwork;

    @Bind(R.id.nextBtn)
    Button nextBtn;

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
        View rootView = inflater.inflate(R.layout.activity_walkthrough3, container, false);
        // The image is looked up directly in the inflated root. The layout must contain an
        // ImageView with id networkIV, otherwise the cast fails or img is null and
        // setImageResource throws.
        ImageView img = (ImageView) rootView.findViewById(R.id.networkIV);
        img.setImageResource(R.drawable.walkthrough3);
        return rootView;
    }
}
