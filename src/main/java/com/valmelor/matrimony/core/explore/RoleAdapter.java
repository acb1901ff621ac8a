/*
 * Shows a list of RoleObj entries as selectable rows in a RecyclerView. The hosting Activity
 * doubles as the RoleSelectionListener. Each row's click goes to a RoleClickListener that is given
 * the adapter, the role and its position. Binding fills in the name, an optional request status, a
 * selection colour, a photo and a divider that is hidden on the last row.
 */
package com.valmelor.matrimony.core.explore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {
    private List<RoleObj> roles;
    private Activity activity;
    public RoleSelectionListener listener;
    private String source = "";

    public RoleAdapter(Activity activity, List<RoleObj> roles, String source) {
        this.roles = roles;
        this.activity = activity;
        // The cast requires the Activity to implement RoleSelectionListener; otherwise
        // construction throws ClassCastException.
        this.listener = (RoleSelectionListener) activity;
        this.source = source;
    }

    public interface RoleSelectionListener {
        void onRoleSelected(int position, String candidate_id);
    }

    @Override
    public void onBindViewHolder(RoleViewHolder holder, final int position) {
        final RoleObj role = roles.get(position);

        holder.forWhomTV.setText(role.getCandidate_name());

        // Only the "from_home_intent" source shows the status line, which reads "Request sent"
        // when DBHelper reports the candidate as selected; source must be non-null.
        if (source.equalsIgnoreCase("from_home_intent")) {
            holder.statusTV.setVisibility(View.VISIBLE);
            if(DBHelper.getRoleSelectedOrNot(role.getCandidate_id())) {
                holder.statusTV.setText("Request sent");
            }else {
                holder.statusTV.setText("");
            }
        } else
        {
            holder.statusTV.setVisibility(View.INVISIBLE);
        }

        // Both branches set a colour because a recycled holder keeps the previous row's colour
        // otherwise.
        if (role.isSelected()) {
            holder.forWhomTV.setTextColor(activity.getResources().getColor(R.color.hint_view_color_pink));
        } else {
            holder.forWhomTV.setTextColor(activity.getResources().getColor(R.color.text_color));
        }

        // A new listener is made on each bind and captures the position as it was at bind time.
        holder.baseRL.setOnClickListener(new RoleClickListener(this, role, position));

        // The "default_alert" entry shows no photo; candidate_id must be non-null here.
        if (role.getCandidate_id().equalsIgnoreCase("default_alert")) {
            holder.profileIV.setVisibility(View.INVISIBLE);
        } else {
            holder.profileIV.setVisibility(View.VISIBLE);
            if (role.getTiny_photo_rounded() == null || role.getTiny_photo_rounded().isEmpty()) {
                holder.profileIV.setImageResource(R.drawable.addprofile);
            } else {

                RequestCreator requestCreator = Picasso.with(activity).load(role.getTiny_photo_rounded());
                requestCreator.noFade();
                requestCreator.into(holder.profileIV);
            }
        }

        // With 3 roles, rows 0 and 1 show the divider and row 2 hides it.
        if (position == (roles.size() - 1)) {
            holder.bottomView.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root ignores the layout_ attributes on the row XML's root.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.role_selection_row, null);
        RoleViewHolder shv = new RoleViewHolder(v);

        return shv;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return (roles != null ? roles.size() : 0);
    }

    class RoleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;

        @Bind(R.id.forWhomTV)
        TextView forWhomTV;

        @Bind (R.id.statusTV)
        TextView statusTV;

        @Bind(R.id.profileIV)
        ImageView profileIV;

        @Bind(R.id.bottomView)
        View bottomView;

        public RoleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
