/*
 * Shows a title and an optional list of strings passed as intent extras. getCallingIntent packs
 * both under the EXTRA_ keys, and onCreate reads them back after inflating the layout, so the two
 * must use the same keys.
 */
package bd.com.cslsoft.ofaapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bd.com.cslsoft.ofaapp.R;

import java.util.ArrayList;

/**
 * A plain screen: its title (the one given, else its label) and, when rows are given, their list,
 * or a "no records" line when there are none.
 */
public class InfoActivity extends AppCompatActivity {
    /**
     * Keys shared by getCallingIntent and onCreate; the subclasses in this package can reuse them.
     */
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_ROWS = "rows";

    public static Intent getCallingIntent(Context context, String title, ArrayList<String> rows) {
        return new Intent(context, InfoActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putStringArrayListExtra(EXTRA_ROWS, rows);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.tv_title)).setText(title != null ? title : getTitle());
        ArrayList<String> rows = getIntent().getStringArrayListExtra(EXTRA_ROWS);
        // With no rows extra, neither the list adapter nor the no-records line is touched, so the
        // layout's own defaults stay.
        if (rows != null) {
            ((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
            // An empty list shows the no-records line; one or more rows hide it.
            findViewById(R.id.tv_no_records_found).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
