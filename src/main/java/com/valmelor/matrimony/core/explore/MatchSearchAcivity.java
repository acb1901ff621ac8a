/*
 * A search screen that lists suggestion strings and returns the chosen text to its caller as an
 * activity result. onCreate binds the views and creates an ExploreController with this activity as
 * its view. It attaches MatchSearchTextWatcher to the input and fills the input from a
 * "search_text" extra if one is given. showJsonResponse turns each string in a JSON array into an
 * ExploreItemData shown by MatchSearchAdapter. Tapping an item or the search icon puts the trimmed
 * input into a "search_text" extra, sets result code 1005 and finishes. The other view callbacks
 * in this class have empty bodies.
 */
package com.valmelor.matrimony.core.explore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.core.explore.tab_fragment.MatchSearchAdapter;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MatchSearchAcivity extends AppCompatActivity implements View.OnClickListener, ExploreView, MatchSearchAdapter.OnItemSelectedListener {
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.searchRV)
    RecyclerView searchRV;
    @Bind(R.id.closeIV)
    ImageView closeIV;
    @Bind(R.id.backIV)
    ImageView backIV;
    @Bind(R.id.searchIV)
    ImageView searchIV;
    ExploreCallback presenter;
HomeActivity homeActivity;
    private MatchSearchAdapter adapter;
    /**
     * Built again on each showJsonResponse call. onItemSelected indexes into this list, so adapter
     * positions must match it.
     */
    private List<ExploreItemData> items;

    @Override
    public void showExploreResults(List<ExploreObject> responseObj, ArrayList<String> membername, ArrayList<String> memberimage) {

    }

    @Override
    public void updateCounter(int max, int min) {

    }

    @Override
    public void showConnections(List<ConnectionInfo> connectionInfoList) {

    }

    @Override
    public void openChatGroup(User user, List<RoleObj> roleObjList, MergeChatGroupObject groupObject, String group_id) {

    }

    /**
     * Reads each entry of the array as a string. An entry that cannot be read is reported to
     * Crashlytics and skipped, so later entries move up. Each item's code is "100" joined to its
     * index in the kept list: the third kept entry gets "1002" and the eleventh gets "10010". A
     * null array gives an empty list. A new adapter is created on every call.
     */
    @Override
    public void showJsonResponse(JSONArray jsonResponse) {
        items = new ArrayList<>();
        if (jsonResponse != null) {
            List<String>  park = new ArrayList<String>();

            //now looping through all the elements of the json array
            for (int i = 0; i < jsonResponse.length(); i++) {
                try {
                    String fruit_parkno = jsonResponse.getString(i);
                    park.add(fruit_parkno);
                }catch (JSONException ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

                items = new ArrayList<>();
                for(int i=0;i<park.size();i++) {
                    items.add(new ExploreItemData(park.get(i), false,"100"+i));
                }

        }else{
            items.clear();
        }
        adapter = new MatchSearchAdapter(this, items);
        searchRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWarning(String warningMessage) {

    }

    @Override
    public void showInfo(String infoMessage) {

    }

    @Override
    public void showToast(String showToast) {

    }

    @Override
    public void showSuccess(String successMessage) {

    }

    @Override
    public void showFailure(String failureMessage) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String s) {

    }

    /**
     * Puts the item's code, not its name, into the input, so the returned search_text is a code
     * such as "1002". setText also fires the attached MatchSearchTextWatcher. Names are compared
     * without regard to case, so items with duplicate names toggle together, and every other item
     * is deselected.
     */
    @Override
    public void onItemSelected(int position) {
        ExploreItemData watchData = items.get(position);
        searchET.setText(watchData.getCode());
        // toggle the tapped item and clear all others
        for (int i=0;i<items.size();i++){
            if (watchData.getName().equalsIgnoreCase(items.get(i).getName())){
                if (items.get(i).isSelected()){
                    items.get(i).setSelected(false);
                }else{
                    items.get(i).setSelected(true);
                }
            }else{
                items.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

        // Returns the same result code, 1005, and the same extra as the search icon.
        Intent returnIntent = new Intent(MatchSearchAcivity.this, HomeActivity.class);

        returnIntent.putExtra("search_text", searchET.getText().toString().trim());

        setResult(1005, returnIntent);
        finish();
    }

    @Override
    public void showRoleAction(String actionType, RoleObj selection, int position, String type) {

    }

    @Override
    public void showDialog(final String membername, String memberid, String str) {

    }

    /**
     * backIV finishes without setting a result. closeIV clears the input only when it is not
     * blank. searchIV returns the current trimmed text, which may be empty.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.backIV:
                finish();
                break;
            case R.id.closeIV:
                if (!TextUtils.isEmpty(searchET.getText().toString().trim())) {
                    searchET.setText("");
                }
                break;
            case R.id.searchIV:
                Intent returnIntent = new Intent(MatchSearchAcivity.this,HomeActivity.class);

                returnIntent.putExtra("search_text", searchET.getText().toString().trim());

                setResult(1005, returnIntent);
                finish();
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_search_acivity);
        ButterKnife.bind(this);
        homeActivity=new HomeActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchRV.setLayoutManager(linearLayoutManager);
        closeIV.setOnClickListener(this);
        backIV.setOnClickListener(this);
        searchIV.setOnClickListener(this);
        searchET.setHint(Html.fromHtml("<small>" + getString(R.string.explore_search_hint) + "</small>"));
        // Resets the shared token before the presenter is created.
        AppConstants.currentToken = "";
        searchET.requestFocus();
        presenter = new ExploreController(this);
        // The watcher is added before the input is filled from the extra below, so that filled-in
        // text also goes through the watcher.
        searchET.addTextChangedListener(new MatchSearchTextWatcher(this));
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("search_text")) {
            searchET.setText(getIntent().getExtras().getString("search_text"));
            // Puts the cursor at the trimmed length, which is before any trailing spaces in the
            // filled-in text.
            searchET.setSelection(searchET.getText().toString().trim().length());

        }
        searchET.setOnFocusChangeListener(new SearchFocusListener(this));
    }
}
