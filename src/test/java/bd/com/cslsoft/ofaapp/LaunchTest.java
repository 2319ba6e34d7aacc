/*
 * Opens the launcher LoginActivity with Robolectric's native graphics, draws its decor view into a
 * bitmap and writes it as a PNG file. It then checks that the login button is shown and that the
 * file is not empty.
 */
package bd.com.cslsoft.ofaapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import bd.com.cslsoft.ofaapp.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher activity opens, and a picture of its screen goes to target/login_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        View root = activity.getWindow().getDecorView();
        // setupActivity has already laid out the decor view; Bitmap.createBitmap throws on a width
        // or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws if the
        // target folder is absent.
        File picture = new File("target/login_screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
        assertTrue(picture.length() > 0);
    }
}
