/*
 * A walkthrough page fragment that inflates the activity_walkthrough3 layout shared with
 * Walkthrough4Fragment and puts the walkthrough5 drawable into its networkIV image. The
 * onActivityCreated and onCreate overrides only call super.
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

public class Walkthrough5Fragment extends Fragment {
    @Bind(R.id.networkIV)
    ImageView imgNetwork;
    @Bind(R.id.nextBtn)
    Button nextBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container while leaving attachToRoot false gives the inflated root its layout
        // parameters but leaves adding it to the fragment manager.
        View view = inflater.inflate(R.layout.activity_walkthrough3, container, false);
        ((ImageView) view.findViewById(R.id.networkIV)).setImageResource(R.drawable.walkthrough5);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
