/*
 * Runs the app as a launcher would start it, against StubServer, and records its first screen. It
 * resolves the package's launch intent, builds that activity, and waits for the first list to
 * fill, then two seconds more. It prints the text of each visible, non-empty TextView depth-first
 * and writes the decor view to target/screen.png. Native graphics mode and the fixed w360dp-h760dp
 * qualifiers give the drawing real pixels and a set size.
 */
package com.evvitra.guild;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (README: mvn test -Dtest=Start): the stand-in server, then the manifest's launcher activity as Android
 * starts it; once the home tab has loaded it prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class Start {
    @Test
    public void start() throws Exception {
        Stand.server();
        // The activity class comes from the manifest's launch intent, not from a name written in
        // the test.
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evvitra.guild");
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        ListView hot = a.findViewById(R.id.listView_hot);
        // The result is ignored, so an empty list after 10 s still produces a printout and a
        // screenshot.
        Stand.waitFor(() -> hot.getAdapter().getCount() > 0);
        // Waits on a deadline 2 s ahead, because waitFor keeps idling the main looper meanwhile
        // and pending work can run.
        long images = System.currentTimeMillis() + 2000;
        Stand.waitFor(() -> System.currentTimeMillis() > images);
        View d = a.getWindow().getDecorView();
        print(d);
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        // Creates target first, so the output stream can open the file inside it.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    static void print(View v) {
        // getGlobalVisibleRect returns false for views not shown on screen, so hidden and empty
        // texts are skipped.
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect()) && ((TextView) v).length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        // Recurses into children in order; the loop condition stops at once for views that are not
        // ViewGroups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
