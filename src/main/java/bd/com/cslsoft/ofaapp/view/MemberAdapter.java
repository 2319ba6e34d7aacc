/*
 * Holds members read from a database cursor and binds them into RecyclerView rows. Each Member
 * carries a chosen flag that its row's check box writes, so the selection lives in the data and
 * survives view recycling. setMembers replaces the list, setSelectable and setAllChosen set every
 * flag and redraw every row, and getChosen collects the flagged members in list order. Reloading
 * builds new Member objects with chosen false, so any earlier choice is lost.
 */
package bd.com.cslsoft.ofaapp.view;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Member rows (name, membership number, cell number), each with a check box while members can be
 * chosen for an SMS.
 */
class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    static class Member {
        final String name;
        final String membershipNo;
        final String cellNo;
        /**
         * Starts false; written by the row's check box listener and by setAllChosen.
         */
        boolean chosen;

        Member(String name, String membershipNo, String cellNo) {
            this.name = name;
            this.membershipNo = membershipNo;
            this.cellNo = cellNo;
        }
    }

    /**
     * Kept in cursor order, which getChosen preserves.
     */
    private final List<Member> mMembers = new ArrayList<>();
    private boolean mSelectable;

    /**
     * Shows the rows of a tblMemberInfo query, and closes it.
     */
    void setMembers(Cursor cursor) {
        // Cleared first so a reload replaces the list instead of appending to it.
        mMembers.clear();
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if the query lacks one of these columns; the
                // finally block still closes the cursor.
                mMembers.add(new Member(cursor.getString(cursor.getColumnIndexOrThrow("fullName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("memberShipNo")),
                        cursor.getString(cursor.getColumnIndexOrThrow("cellNo"))));
            }
        } finally {
            // The adapter closes the cursor it is given, so the caller must not use it afterwards.
            cursor.close();
        }
        // Redraws every row, since there is no per-item diff.
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the check boxes, none of them checked.
     */
    void setSelectable(boolean selectable) {
        mSelectable = selectable;
        // Clearing on both show and hide means the panel always reopens with nothing ticked.
        setAllChosen(false);
    }

    void setAllChosen(boolean chosen) {
        for (Member member : mMembers) {
            member.chosen = chosen;
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, but it holds the same Member objects as the adapter.
     */
    List<Member> getChosen() {
        List<Member> chosen = new ArrayList<>();
        for (Member member : mMembers) {
            if (member.chosen) {
                chosen.add(member);
            }
        }
        return chosen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listener below writes to the member of this binding.
        final Member member = mMembers.get(position);
        holder.tvName.setText(member.name);
        holder.tvMembershipNo.setText(member.membershipNo);
        holder.tvCellNo.setText(member.cellNo);
        holder.chbSelect.setVisibility(mSelectable ? View.VISIBLE : View.GONE);
        // Cleared first, so setting a recycled box's state doesn't change the previous member.
        holder.chbSelect.setOnCheckedChangeListener(null);
        holder.chbSelect.setChecked(member.chosen);
        holder.chbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag changes; no redraw is needed because the box already shows the new
                // state.
                member.chosen = isChecked;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMembers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvMembershipNo;
        final TextView tvCellNo;
        final CheckBox chbSelect;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMembershipNo = itemView.findViewById(R.id.tv_membership_no);
            tvCellNo = itemView.findViewById(R.id.tv_cell_no);
            chbSelect = itemView.findViewById(R.id.chb_select);
        }
    }
}
