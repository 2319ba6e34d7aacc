/*
 * doInBackground returns the copied file, or null after logging a failure. onPostExecute runs on
 * the main thread: it turns the file into a content URI and a view intent, and a null file ends
 * the work without any message to the user.
 */
package bd.com.cslsoft.ofaapp.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import bd.com.cslsoft.ofaapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a PDF bundled in the assets to the app's files on storage, off the main thread, then opens
 * it in the device's PDF viewer.
 */
public class OpenLocalPDF extends AsyncTask<Void, Void, File> {
    private static final String TAG = OpenLocalPDF.class.getName();
    /**
     * FileProvider.getUriForFile looks up the provider by this authority.
     */
    private static final String AUTHORITY = "bd.com.cslsoft.ofaapp.fileprovider";

    private final Context mContext;
    private final String mName;

    /**
     * @param name the asset's name, without ".pdf"
     */
    public OpenLocalPDF(Context context, String name) {
        mContext = context;
        mName = name;
    }

    @Override
    protected File doInBackground(Void... params) {
        // FileOutputStream truncates, so an earlier copy with the same name is overwritten.
        File file = new File(mContext.getExternalFilesDir(null), mName + ".pdf");
        try (InputStream in = mContext.getAssets().open(mName + ".pdf");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "Copying " + mName + " failed", e);
            // Null tells onPostExecute to skip opening.
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(mContext, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app for application/pdf, startActivity would throw, so a toast is shown instead.
        if (intent.resolveActivity(mContext.getPackageManager()) == null) {
            Toast.makeText(mContext, R.string.no_pdf_viewer, Toast.LENGTH_LONG).show();
        } else {
            mContext.startActivity(intent);
        }
    }
}
