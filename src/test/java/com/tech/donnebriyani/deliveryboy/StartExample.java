/*
 * Renders the launcher screen for inspection rather than asserting anything. It builds
 * LoginActivity under Robolectric with native graphics and lets pending main-looper work run. It
 * then walks the view tree depth-first, printing each visible text view's text, or its hint in
 * brackets when the text is empty. Finally it draws the decor view into a PNG under
 * target/screenshots.
 */
package com.tech.donnebriyani.deliveryboy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tech.donnebriyani.deliveryboy.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric hosts the app, with the backend stand-in behind it. It
 * launches the launcher activity, prints the texts it shows and saves target/screenshots/login.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the tasks posted to the main looper, so the printed texts and the picture show the
        // screen after queued work rather than right after setup.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // Bitmap.createBitmap rejects a zero width or height, so this step needs the decor view to
        // have been laid out already.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/login.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
