/*
 * Exercises the download screen against the local catalog server. open(row) walks from the home
 * list through a post screen to the download screen, each screen built from the intent the
 * previous one started. Tests press the per-file buttons in the bottom bar, then check the shared
 * PostFileDownloader.tasks map, the app's files folder, the server's counters, the recorded
 * metrics events, and the dialogs and toasts the screen shows. The category registry and download
 * tasks are cleared before each test, and the database is closed before and after each one, so no
 * stored downloads or running tasks leak between tests.
 */
package com.cydedor.fullfeature.ui.activity.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.ads.AdManager;
import app.browse.CategoryRegistry;
import app.browse.PostFileDownloader;
import app.catalog.Post;
import catalog.CatalogServer;

import com.cydedor.fullfeature.AppStart;
import com.cydedor.fullfeature.Catalog;
import com.cydedor.fullfeature.ui.activity.help.ActivityHelp;
import com.cydedor.fullfeature.ui.activity.main.ActivityMain;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import com.cydedor.fullfeature.AppTest;
import com.cydedor.fullfeature.ui.activity.main.fragment.favourites.FragmentFavouritesTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityDownloadTest {
    /**
     * aFailedDownloadEndsWithAMessageAndTheButtonBack stops this server and assigns a new one, so
     * stopServer still finds a running instance to stop.
     */
    private CatalogServer server;

    @Before
    public void startServer() {
        CategoryRegistry.categories.clear();
        // Tests use the presence of a file id in this map as the "still downloading" signal, so a
        // task left by an earlier test would make a new download look already running.
        PostFileDownloader.tasks.clear();
        server = Catalog.start();
        // Closing the database before launch makes the app open a new one on first use, so the
        // Downloaded tab starts with no rows.
        FragmentFavouritesTest.closeDatabase();
    }

    @After
    public void stopServer() {
        FragmentFavouritesTest.closeDatabase();
        server.stop();
    }

    /** The first post of a home row, opened, and its download button pressed. */
    private static ActivityDownload open(int row) {
        ActivityMain main = AppStart.launch();
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        // getChildAt only sees attached views, so the wait runs until more than row rows are laid
        // out, not just present in the adapter.
        Catalog.waitFor(() -> rows.getChildCount() > row);
        RecyclerView strip = rows.getChildAt(row).findViewById(R.id.rv_posts);
        // The first card of the row is tapped: row 0 yields Tree Capitator (mods post 113) and row
        // 1 a maps post.
        strip.getChildAt(0).findViewById(R.id.v_click).performClick();
        ActivityPost post = Robolectric.buildActivity(ActivityPost.class, shadowOf(main).getNextStartedActivity()).setup().get();
        post.findViewById(R.id.btn_download).performClick();
        Intent started = shadowOf(post).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDownload.class, started).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        // getLatestDialog returns the most recently created dialog; asserting that it is showing
        // keeps a dismissed one from being used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static List<String> eventsSince(int from) {
        // A view of the recorded events from index from on, so a test counts only what its own
        // actions reported; it is taken after those actions, because a subList view is undefined
        // once the backing list grows.
        return YandexMetrica.events.subList(from, YandexMetrica.events.size());
    }

    @Test
    public void aDownloadBringsTheServersFileWhichTheRowThenOpens() throws Exception {
        ActivityDownload activity = open(0);
        Post.PostFile file = activity.post.files.get(0);
        assertEquals("Tree Capitator", activity.post.title);
        assertEquals(activity.post.files.size(), activity.ui.bottomBar.getChildCount());
        View row = activity.ui.bottomBar.getChildAt(0);
        assertEquals("tree_capitator.mcaddon", text(row, R.id.tv_filename));
        assertEquals("Download", text(row, R.id.btn_download));
        // The download count before the click is kept as a number, so the server's counter can be
        // expected at exactly one more.
        int downloads = Integer.parseInt(file.downloads);
        row.findViewById(R.id.btn_download).performClick();
        // The progress container shows at once, while the transfer is still running.
        assertEquals(View.VISIBLE, row.findViewById(R.id.l_pb_container).getVisibility());
        Catalog.waitFor(() -> !PostFileDownloader.tasks.containsKey(file.fileId));
        byte[] served = Files.readAllBytes(Paths.get("stubs/catalog-server/data/main_catalog/mods/113/files/tree_capitator.mcaddon"));
        File saved = new File(activity.getFilesDir(), "tree_capitator.mcaddon");
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        // The server's download counter is awaited on its own, since it can change after the file
        // is saved.
        Catalog.waitFor(() -> server.count(file.fileId, "downloads") == downloads + 1);
        // the Downloaded tab lists the post
        ActivityMain main = AppStart.launch();
        AppTest.openTab(main, R.id.fragmentDownloaded);
        RecyclerView downloaded = main.findViewById(R.id.rv_posts);
        Catalog.waitFor(() -> FragmentFavouritesTest.titles(downloaded).equals(List.of("Tree Capitator")));
        // the first download asks for a rating
        Dialog rating = dialog();
        // Declining the rating prompt dismisses it; with the file now on disk the row's button
        // reads Install.
        rating.findViewById(R.id.btn_no).performClick();
        assertEquals("Install", text(row, R.id.btn_download));
        row.findViewById(R.id.btn_download).performClick();
        // Install starts an ACTION_VIEW intent whose data ends with the saved file name.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString(), opened.getData().toString().endsWith("/tree_capitator.mcaddon"));
        // leaving with nothing running cleans the add-on files up
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The saved file's deletion is polled for rather than checked at once.
        Catalog.waitFor(() -> !saved.exists());
    }

    @Test
    public void rateOnThePromptOpensTheStoresPage() {
        ActivityDownload activity = open(0);
        Post.PostFile file = activity.post.files.get(0);
        activity.ui.bottomBar.getChildAt(0).findViewById(R.id.btn_download).performClick();
        Catalog.waitFor(() -> !PostFileDownloader.tasks.containsKey(file.fileId));
        // Drops intents started during the download, so the two read next are the ones the Yes
        // button starts.
        shadowOf(activity).clearNextStartedActivities();
        dialog().findViewById(R.id.btn_yes).performClick();
        // the latest first: the screen restarts after the store's page
        assertEquals(ActivityDownload.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void leavingTheScreenUnregistersItsReceivers() {
        // The shared native ad is set to requested but not loaded before the screen opens; the
        // flags are restored below and a real request made, so the ad ends loaded for later tests.
        AdManager.nativeAd.loaded = false;
        AdManager.nativeAd.loadRequested = true;
        ActivityDownload activity = open(0);
        // Runs onDestroy directly. Receivers are matched by their enclosing class, so only
        // receivers declared inside ActivityDownload fail the check.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        for (String action : new String[]{"native_loaded", "reward_loaded"}) {
            assertFalse(action, shadowOf(activity.getApplication()).getReceiversForIntent(new Intent(action)).stream()
                    .anyMatch(receiver -> receiver.getClass().getEnclosingClass() == ActivityDownload.class));
        }
        AdManager.nativeAd.loadRequested = false;
        AdManager.nativeAd.requestAd();
        Catalog.waitFor(() -> AdManager.nativeAd.loaded);
    }

    @Test
    public void helpFromTheMenuOpensOnThePostsCategory() {
        ActivityDownload activity = open(1);
        // Row 1 opens a maps post whose coverPath is "Maps"; the help screen must open on tab 1
        // and load the maps help page.
        assertEquals("Maps", activity.post.coverPath);
        activity.ui.toolbar.getMenu().performIdentifierAction(R.id.help, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class, started).setup().get();
        assertEquals(1, help.ui.tlCategories.getSelectedTabPosition());
        assertEquals(help.getString(R.string.url_help_maps), shadowOf(help.ui.wvContent).getLastLoadedUrl());
    }

    @Test
    public void theProblemReportSendsItsChoiceAndAMessageOfMoreThanThreeCharacters() {
        ActivityDownload activity = open(0);
        int from = YandexMetrica.events.size();
        activity.ui.toolbar.getMenu().performIdentifierAction(R.id.issue, 0);
        Dialog problems = dialog();
        // Sending with the dialog's default choice closes it and records one Not Working event for
        // the Mods category and post 113.
        problems.findViewById(R.id.btn_send).performClick();
        assertFalse(problems.isShowing());
        assertTrue(eventsSince(from).toString(), eventsSince(from).get(0).startsWith("Not Working {Category=Mods, Id=113"));

        activity.ui.toolbar.getMenu().performIdentifierAction(R.id.issue, 0);
        problems = dialog();
        // tv_other leads to a second dialog for a free-text message.
        problems.findViewById(R.id.tv_other).performClick();
        problems.findViewById(R.id.btn_send).performClick();
        Dialog issue = dialog();
        assertNotSame(problems, issue);
        EditText input = issue.findViewById(R.id.et_input);
        // "Bad" has only 3 characters, so it is refused: the dialog stays open and a toast asks
        // for a message; "It does not load" is accepted.
        input.setText("Bad");
        issue.findViewById(R.id.btn_send).performClick();
        assertTrue(issue.isShowing());
        assertEquals(activity.getString(R.string.di_issue_enter_your_message), ShadowToast.getTextOfLatestToast());
        input.setText("It does not load");
        issue.findViewById(R.id.btn_send).performClick();
        assertFalse(issue.isShowing());
        List<String> events = eventsSince(from);
        // Exactly two events: one for each accepted report, and none for the refused attempt.
        assertEquals(events.toString(), 2, events.size());
        assertTrue(events.get(1), events.get(1).startsWith("Message {") && events.get(1).contains("Message=It does not load"));
    }

    @Test
    public void backDuringADownloadAsksAndNoCancelsIt() {
        ActivityDownload activity = open(0);
        Post.PostFile file = activity.post.files.get(0);
        activity.ui.bottomBar.getChildAt(0).findViewById(R.id.btn_download).performClick();
        // The task exists right after the click, so the back press finds a download running and
        // asks instead of finishing.
        assertTrue(PostFileDownloader.tasks.containsKey(file.fileId));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Answering No cancels the download: the task is removed, a toast names the file, the
        // screen finishes and the partial file is deleted.
        dialog().findViewById(R.id.btn_no).performClick();
        assertFalse(PostFileDownloader.tasks.containsKey(file.fileId));
        assertEquals("Download of tree_capitator.mcaddon canceled", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        File saved = new File(activity.getFilesDir(), "tree_capitator.mcaddon");
        Catalog.waitFor(() -> !saved.exists());
    }

    @Test
    public void aFailedDownloadEndsWithAMessageAndTheButtonBack() {
        ActivityDownload activity = open(0);
        Post.PostFile file = activity.post.files.get(0);
        View row = activity.ui.bottomBar.getChildAt(0);
        // Stopping the server before the click makes the transfer fail; the task is still removed,
        // the button returns and no file is left.
        server.stop();
        row.findViewById(R.id.btn_download).performClick();
        Catalog.waitFor(() -> !PostFileDownloader.tasks.containsKey(file.fileId));
        assertEquals("Could not download tree_capitator.mcaddon", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_download).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.l_pb_container).getVisibility());
        assertFalse(new File(activity.getFilesDir(), "tree_capitator.mcaddon").exists());
        // A new server is started so that stopServer has a running instance to stop.
        server = Catalog.start();
    }
}
