package com.cydedor.fullfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.splash.ActivitySplash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as Android runs it: Robolectric creates App from the manifest, the launcher
 * activity runs and hands on to the main screen. Run alone (README), it starts the catalog server,
 * prints the first screen's texts and saves it as target/screens/first_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** Starts the launcher activity and the screen it hands on to. */
    public static ActivityMain launch() {
        return start().get();
    }

    /**
     * As a device does: the manifest's providers run first (androidx.startup's starts the process
     * lifecycle that App observes), the launcher activity hands on to the main screen and, having
     * finished, is stopped and destroyed.
     */
    public static ActivityController<ActivityMain> start() {
        newProcess();
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        // The splash must have started exactly the main screen. Its intent is reused so the main
        // screen gets the same extras.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, next).setup();
        assertTrue(splash.get().isFinishing());
        // Destroyed only after the main screen has started, so the started count never drops to 0
        // and the process is not seen going to the background.
        splash.pause().stop().destroy();
        // Runs what the screens posted to the main thread before the caller inspects them.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Robolectric makes a new App for each test but keeps the libraries' statics, where a device
     * starts each run in a new process: androidx.startup and the process lifecycle are set back to
     * a new process's, with this run's App observing.
     */
    private static void newProcess() {
        try {
            set(AppInitializer.class, null, "sInstance", null);
            Object owner = ProcessLifecycleOwner.get();
            LifecycleRegistry registry = new LifecycleRegistry((LifecycleOwner) owner);
            set(ProcessLifecycleOwner.class, owner, "registry", registry);
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
            // App is added here so it receives this run's process events.
            registry.addObserver(App.instance);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        // The fields are private to the libraries, so access checks are turned off.
        field.setAccessible(true);
        field.set(target, value);
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view's children are skipped too, since they cannot show.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void showsFirstScreen() throws Exception {
        Catalog.start();
        ActivityMain main = launch();
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        // The rows arrive from the catalog server, so the test waits until at least one is laid
        // out.
        Catalog.waitFor(() -> rows.getChildCount() > 0);
        // the rows' preview images, from the catalog server, drawn before the screenshot
        for (int row = 0; row < rows.getChildCount(); row++) {
            RecyclerView strip = rows.getChildAt(row).findViewById(R.id.rv_posts);
            Catalog.waitFor(() -> strip.getChildCount() > 0 && IntStream.range(0, strip.getChildCount())
                    .allMatch(i -> ((ImageView) strip.getChildAt(i).findViewById(R.id.iv_image)).getDrawable() != null));
        }
        View root = main.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        System.out.println("First screen " + main.getClass().getSimpleName() + ": " + texts);
        // The qualifiers fix the size: 360dp by 640dp at xhdpi gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/first_screen.png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        assertTrue(texts.toString(), texts.contains("Top mods"));
    }
}
