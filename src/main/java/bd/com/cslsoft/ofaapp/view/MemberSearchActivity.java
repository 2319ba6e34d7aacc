/*
 * Member directory screen. The query is built from two pieces of state: mMemberType, set from the
 * drawer, and mText, set from the search bar or the starting extra. Every change to either one
 * calls loadMembers, which runs searchMembers and refreshes both the list and the sub-title.
 * Categories are read once in onCreate, after super.onCreate has inflated the layout and set up
 * the list.
 */
package bd.com.cslsoft.ofaapp.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.R;
import bd.com.cslsoft.ofaapp.db.AppDatabase;
import bd.com.cslsoft.ofaapp.db.dao.MemberInfoTblDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the members, all or those matching the text given in EXTRA_SEARCH_TEXT, filtered by the
 * category chosen in the drawer and the text typed in the search bar; sends them a greeting SMS.
 */
public class MemberSearchActivity extends MemberListActivity {
    /**
     * A null value means "show all members", which titles the screen as the directory.
     */
    static final String EXTRA_SEARCH_TEXT = "search_text";

    DrawerLayout drawerLayout;
    ListView listViewMemberCategory;
    TextView tvTitle;
    LinearLayout llSearchBar;
    SearchView svSearch;

    /**
     * Set in onCreate before the first loadMembers.
     */
    private MemberInfoTblDao mMemberInfoTblDao;
    /** "All" first, then each member type. */
    private final List<String> mCategories = new ArrayList<>();
    /** The chosen member type, or null for all. */
    private String mMemberType;
    /**
     * The tests use an empty text with a null type to fetch every member.
     */
    private String mText = "";

    public MemberSearchActivity() {
        super(R.layout.member_search_activity);
    }

    /**
     * @param searchText the text to match, or null for all members
     */
    public static Intent getCallingIntent(Context context, String searchText) {
        return new Intent(context, MemberSearchActivity.class).putExtra(EXTRA_SEARCH_TEXT, searchText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMemberInfoTblDao = AppDatabase.getInstance(this).memberInfoTblDao();
        String searchText = getIntent().getStringExtra(EXTRA_SEARCH_TEXT);
        if (searchText == null) {
            tvTitle.setText(R.string.directory);
        } else {
            tvTitle.setText(getString(R.string.search_results, searchText));
            // The query listener is only attached below, so this fills the box without triggering
            // a load; mText is therefore set by hand.
            svSearch.setQuery(searchText, false);
            // Taken untrimmed here, whereas typed text is trimmed.
            mText = searchText;
        }

        mCategories.add(getString(R.string.category_all));
        Cursor memberTypes = mMemberInfoTblDao.getMemberTypes();
        try {
            while (memberTypes.moveToNext()) {
                // Each type is taken from the query's first column.
                mCategories.add(memberTypes.getString(0));
            }
        } finally {
            memberTypes.close();
        }
        listViewMemberCategory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mCategories));
        listViewMemberCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the "All" entry, which maps to a null type filter; any other row uses
                // its own label as the type.
                mMemberType = position == 0 ? null : mCategories.get(position);
                drawerLayout.closeDrawers();
                loadMembers();
            }
        });
        svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returns false to leave submit to the SearchView's default handling, since
                // filtering already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Trimmed so that surrounding spaces don't change the match; an empty box brings
                // back the full list.
                mText = newText.trim();
                loadMembers();
                return true;
            }
        });
        loadMembers();
    }

    private void loadMembers() {
        showMembers(mMemberInfoTblDao.searchMembers(mMemberType, mText));
        // The label is the "All" text when no type is set. The count is read after showMembers, so
        // it matches the rows shown.
        tvSubTitle.setText(getString(R.string.sub_title_members, mMemberType == null ? mCategories.get(0) : mMemberType, mAdapter.getItemCount()));
    }

    @Override
    String greeting(String name) {
        // The name is formatted into the greeting resource.
        return getString(R.string.sms_greeting, name);
    }

    public void onClickSearchButton() {
        llSearchBar.setVisibility(llSearchBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onClickNavigationButton() {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
