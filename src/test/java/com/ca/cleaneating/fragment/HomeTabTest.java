/*
 * Drives MainActivity under Robolectric against a StubServer that each test starts on a free port
 * (0). The system property app.server.url points the app at that server before the activity is
 * built. Each test taps a view on the home tab, or on a page it opens, and then calls waitFor
 * until the server's seed texts appear. waitFor drains the main looper between checks. texts
 * flattens a view tree into its non-empty TextView strings, depth first, so the assertions depend
 * on the seed's names and on their order in each list.
 */
package com.ca.cleaneating.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.viewpager2.widget.ViewPager2;

import app.js.CoroutineUtils;
import app.ui.fragment.CoursePagerFragment;
import app.ui.fragment.LaboratoryTabFragment;
import app.ui.fragment.WebViewFragment;
import server.StubServer;

/** The home tab and the screens it opens, from MainActivity against the server stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * A fresh server for each test, stopped in stopServer.
     */
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        server = StubServer.start(0);
        // Set before the activity is built so that its first requests can reach this server.
        System.setProperty("app.server.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() returns once the activity has resumed, but the lecturer list fills later, so
        // this waits until rv_actor shows any text at all.
        waitFor(() -> texts(activity.findViewById(R.id.rv_actor)).size() > 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsIndexAndConfigFromTheServer() throws Exception {
        // The ad text comes from the config answer, not from the index lists, so the test waits
        // for it on its own.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_adTopText)).length() > 0);
        // texts reads each lecturer row's name and then its title, so these six strings are three
        // rows in the seed's order.
        assertEquals(List.of("Dr. Lin", "Registered dietitian", "Coach Wang", "Fitness coach", "Chef Zhao", "Healthy chef"),
                texts(activity.findViewById(R.id.rv_actor)));
        assertTrue(texts(activity.findViewById(R.id.rv_music)).contains("Overnight oats"));
        assertTrue(texts(activity.findViewById(R.id.rv_charity)).contains("No more afternoon sugar cravings."));
        assertTrue(texts(activity.findViewById(R.id.rv_food)).contains("21-day clean eating camp"));
        // Four indicator dots, which matches the cycle of four that trainingCampBannerOpensTheCamp
        // assumes.
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.ll_points)).getChildCount());
        assertEquals("客服微信：cleaneating_kf", ((TextView) activity.findViewById(R.id.tv_adTopText)).getText().toString());
        // The config load also stores these keys; the second argument is what comes back when a
        // key is absent.
        assertEquals("9", CoroutineUtils.getString("customer_service", ""));
        assertEquals("cleaneating_kf", CoroutineUtils.getString("customer_wx_id", "")); // the customer-service dialog's WeChat id
    }

    @Test
    public void trainingCampBannerOpensTheCamp() throws Exception {
        ViewPager2 banner = activity.findViewById(R.id.banner_viewPager);
        // Rounds the current item down to the start of its cycle of four and adds one. For
        // example, item 502 gives 502 - 2 + 1 = 501, and item 500 gives 500 - 0 + 1 = 501.
        int second = banner.getCurrentItem() - banner.getCurrentItem() % 4 + 1; // the seed's jumpType 1 banner, camp 101
        // No smooth scroll, so the page is in place as soon as the looper idles.
        banner.setCurrentItem(second, false);
        // Lets ViewPager2 lay out the new page; findViewByPosition returns null for a position
        // that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) banner.getChildAt(0)).getLayoutManager().findViewByPosition(second).performClick();
        // The detail fragment is added and filled asynchronously, so the test waits for both the
        // fragment and the camp's title.
        waitFor(() -> activity.findFragment(app.ui.fragment.CourseDetailFragment2.class) != null
                && texts(activity.findFragment(app.ui.fragment.CourseDetailFragment2.class).requireView()).contains("21-day clean eating camp"));
    }

    @Test
    public void campsUpcomingPeriodsCommentsAndLecturerCampsOpenTheirCamp() throws Exception {
        // Index i is the camp expected in row i of each list below.
        String[] camps = {"21-day clean eating camp", "Sugar-free week"};
        // Each round opens a camp from three lists; opensCamp goes back each time, so the home tab
        // is current again for the next list.
        for (int row = 0; row < 2; row++) {
            opensCamp(activity.findViewById(R.id.rv_food), row, R.id.cnt_dietClassRoot, camps[row]);
            // Period rows show a period name rather than the camp title, so the detail page is
            // checked for the text read from the row itself.
            RecyclerView periods = activity.findViewById(R.id.rv_depth); // a period's id stands for its camp
            String period = ((TextView) periods.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_className)).getText().toString();
            opensCamp(periods, row, R.id.ctn_nearClassesRoot, period);
            opensCamp(activity.findViewById(R.id.rv_charity), row, R.id.cnl_root, camps[row]);
        }
        ((RecyclerView) activity.findViewById(R.id.rv_actor)).findViewHolderForAdapterPosition(2).itemView.performClick(); // Chef Zhao, both camps
        // Runs the click's navigation so the lecturer page exists before its tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_teacherClassTab).performClick(); // 主讲课程
        waitFor(() -> texts(activity.findViewById(R.id.rv_teacherClass)).contains("Sugar-free week"));
        // The lecturer's camps list the same two camps, in the order of camps.
        for (int row = 0; row < 2; row++) opensCamp(activity.findViewById(R.id.rv_teacherClass), row, R.id.cnt_dietClassRoot, camps[row]);
    }

    /**
     * Idles first so that a pending layout or back navigation finishes;
     * findViewHolderForAdapterPosition gives null for a row that is not bound. After the detail
     * shows, it presses back and idles again, so the next call starts from the list's screen.
     */
    private void opensCamp(RecyclerView list, int row, int childId, String camp) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(childId).performClick();
        waitFor(() -> activity.findFragment(app.ui.fragment.CourseDetailFragment2.class) != null
                && texts(activity.findFragment(app.ui.fragment.CourseDetailFragment2.class).requireView()).contains(camp));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lecturersListOpensTheLecturerPage() throws Exception {
        // Opens the full lecturer list.
        activity.findViewById(R.id.tv_more).performClick();
        waitFor(() -> texts(activity.findViewById(R.id.rv_teacherGroup)).contains("Coach Wang"));
        RecyclerView list = activity.findViewById(R.id.rv_teacherGroup);
        // Child 1 is the second laid-out row. That is Coach Wang only while the list shows from
        // its top, because child index and adapter position match only then.
        list.getChildAt(1).findViewById(R.id.cnl_teacherGRoot).performClick();
        // findViewById is null until the lecturer page is inflated, so the null check comes first.
        waitFor(() -> activity.findViewById(R.id.tv_teacherDetailName) != null
                && "Coach Wang".contentEquals(((TextView) activity.findViewById(R.id.tv_teacherDetailName)).getText()));
        assertEquals("Fitness coach", ((TextView) activity.findViewById(R.id.tv_teacherDetailTitle)).getText().toString());
    }

    @Test
    public void honourStudentsListComesFromTheServer() throws Exception {
        activity.findViewById(R.id.tv_trialTips).performClick();
        // Waits for Tom, then checks the first three texts from the top of the list.
        waitFor(() -> activity.findViewById(R.id.rv_honorStudents) != null
                && texts(activity.findViewById(R.id.rv_honorStudents)).contains("Tom"));
        List<String> shown = texts(activity.findViewById(R.id.rv_honorStudents));
        assertEquals(List.of("Lily", "Top graduate", "Shanghai"), shown.subList(0, 3));
    }

    @Test
    public void knowledgeLabListsContentsByTypeAndOpensArticles() throws Exception {
        // Opens the knowledge lab, whose list mixes content types.
        activity.findViewById(R.id.tv_learn).performClick();
        waitFor(() -> activity.findViewById(R.id.rv_laboratory) != null
                && texts(activity.findViewById(R.id.rv_laboratory)).contains("Sugar myths"));
        activity.findViewById(R.id.cl_labRecipes).performClick();
        waitFor(() -> activity.findViewById(R.id.rv_laboratoryTab) != null
                && texts(activity.findViewById(R.id.rv_laboratoryTab)).contains("Overnight oats"));
        List<String> recipes = texts(activity.findViewById(R.id.rv_laboratoryTab));
        // The recipes tab is filtered by type, so the lab article must not show here.
        assertTrue(recipes.toString(), !recipes.contains("Sugar myths"));
        ((RecyclerView) activity.findViewById(R.id.rv_laboratoryTab)).getChildAt(0).performClick();
        // Lets the click's fragment transaction run; isVisible below needs the fragment added, not
        // hidden and with an attached view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WebViewFragment && f.isVisible()));
    }

    @Test
    public void aLabListAnsweringAfterTheScreenTurnedShowsOnTheNewScreen() throws Exception {
        // The same path into the lab as knowledgeLabListsContentsByTypeAndOpensArticles.
        activity.findViewById(R.id.tv_learn).performClick();
        waitFor(() -> activity.findViewById(R.id.cl_labRecipes) != null);
        activity.findViewById(R.id.cl_labRecipes).performClick();
        // Steps one main-looper task at a time and stops once the tab has resumed. Unlike idle(),
        // this leaves later posted tasks, such as the server's answer, unrun.
        while (activity.findFragment(LaboratoryTabFragment.class) == null || !activity.findFragment(LaboratoryTabFragment.class).isResumed()) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // up to the recipes tab asking the server, not its answer
        }
        // Filled by the handler set below.
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Replaces this thread's handler so that an uncaught exception is recorded. The finally
        // block puts the old handler back, whatever happens.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // recreate() destroys the activity and builds a new one; the field is reassigned so
            // that the lambdas below look at the new activity.
            activity = controller.recreate().get(); // turned before the answer: the old tab's view is gone
            waitFor(() -> activity.findViewById(R.id.rv_laboratoryTab) != null
                    && texts(activity.findViewById(R.id.rv_laboratoryTab)).contains("Overnight oats"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // Passes only if nothing reached the handler during the recreate and the wait.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void publicCoursesShowThePlanByDateAndTheReplays() throws Exception {
        // Opens the public courses page.
        activity.findViewById(R.id.tv_afterTrial).performClick();
        waitFor(() -> activity.findViewById(R.id.rv_plan) != null
                && texts(activity.findViewById(R.id.rv_plan)).contains("Live: meal prep Sunday"));
        List<String> plan = texts(activity.findViewById(R.id.rv_plan));
        // The plan page lists live sessions by date, without the replays.
        assertTrue(plan.toString(), plan.contains("Live: eating out, eating clean") && !plan.contains("Replay: label reading"));
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The pager fragment's own viewPager is searched, not the activity-level one just switched
        // to page 1.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CoursePagerFragment
                && texts(f.requireView().findViewById(R.id.viewPager)).contains("Replay: label reading")));
    }

    /**
     * Checks up to 100 times, 50 ms apart (about 5 s). Each idle runs callbacks posted to the main
     * thread, such as network answers. The condition is evaluated once more after the loop, and
     * assertTrue fails the test if it still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts shown under view, in order. */
    static List<String> texts(View view) {
        // Has no visibility check, so hidden views count. A RecyclerView holds only its laid-out
        // rows, so rows that are scrolled away are missing. A view that is neither a TextView nor
        // a ViewGroup adds nothing.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
