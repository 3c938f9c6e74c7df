/*
 * Robolectric tests drive MainActivity's class tab and the screens it leads to (camp pages, the
 * study calendar, lessons, homework and messages) against a StubServer. Before each test,
 * logInAndStart gives the app the server's base URL through the app.server.url property, builds
 * the activity, then signs in over HTTP with an SMS code and saves the member id and token with
 * CoroutineUtils. The tab only reads them once a test clicks rb_class. The app's answers arrive
 * off the main thread, so tests poll with waitFor, which runs queued main-looper work between
 * checks. rowText and count return "" or -1 until a list is bound, so they can sit inside polled
 * conditions.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.widget.Button;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.haibin.calendarview.CalendarView;

import java.io.IOException;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import app.js.CoroutineUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** The class tab and what it leads to, for seed member 1301 (period 201 of camp 101) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassTabTest {
    /**
     * Phone of the seed member; server.smsCode reads back the code the server issued to it after
     * client/codes/send.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;
    private MainActivity activity;

    @Before
    public void logInAndStart() throws IOException {
        // A new server is started before each test and stopped after it.
        server = StubServer.start(0);
        // The property is set before the activity is built and cleared in stop, so each test hands
        // the app its own server's URL.
        System.setProperty("app.server.url", server.baseUrl());
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted while starting, before the sign-in requests go out.
        idle();
        // what the login screen stores (LoginUserInfoObserver), from the SMS-code sign-in; the class tab asks when it shows
        post("client/codes/send", new FormBody.Builder().add("classify", "1").add("phone", PHONE));
        // loginByPhone needs the code that the codes/send call above issued, so the order of the
        // two posts matters; post unwraps the data object, so user holds memberId and token at its
        // top level.
        JsonObject user = post("app/member/loginByPhone", new FormBody.Builder().add("phone", PHONE)
                .add("code", server.smsCode(PHONE)).add("channelId", "123456").add("device", "1"));
        // Both values are saved as strings under the keys the app reads.
        CoroutineUtils.save("user_member_id", user.get("memberId").getAsString());
        CoroutineUtils.save("user_token", user.get("token").getAsString());
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the property means no test inherits the URL of a server that is already
        // stopped.
        System.clearProperty("app.server.url");
    }

    /**
     * Sends the form as a POST and parses the reply as a JSON object. If its "data" member is an
     * object, only that object is returned; otherwise the whole reply is returned. The response is
     * closed by try-with-resources.
     */
    private JsonObject post(String path, FormBody.Builder form) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, including the UI updates the app posts when a
        // response comes back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until the condition holds, giving up after 10,000 ms with an AssertionError. Each
     * round idles the looper and then sleeps 10 ms so network threads can progress; for example,
     * an adapter set after about 300 ms passes after roughly 30 rounds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the server");
            idle();
            Thread.sleep(10);
        }
        // A last idle, once the condition holds, lets work posted together with it run before the
        // test goes on.
        idle();
    }

    private static String rowText(RecyclerView list, int row, int textId) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row); // null until the list is laid out
        // Returning "" rather than throwing lets callers poll on the text until the row exists.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // -1 means no adapter is set yet, which keeps it apart from an adapter with 0 items.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void classTabShowsMyAndRecommendedClasses() throws InterruptedException {
        // Opening the class tab starts its requests for the member's classes, the recommended ones
        // and the unread state.
        activity.findViewById(R.id.rb_class).performClick();
        RecyclerView mine = activity.findViewById(R.id.rv_class);
        RecyclerView recommended = activity.findViewById(R.id.rv_recommendClass);
        // Both lists must be bound before any row can be read.
        waitFor(() -> count(mine) == 1 && count(recommended) == 1);
        assertEquals("21-day clean eating camp", rowText(mine, 0, R.id.tv_myClassName));
        assertEquals("Sugar-free week", rowText(recommended, 0, R.id.tv_recommendClassName));
        assertEquals(View.VISIBLE, mine.getVisibility());
        // With a class listed, the tv_myClassContent view stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_myClassContent).getVisibility());
        waitFor(() -> activity.findViewById(R.id.v_unread).getVisibility() == View.VISIBLE); // message 1401 is unread (its own request)
        // Tapping the member's class row opens CourseDetailFragment2.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertNotNull(activity.findFragment(CourseDetailFragment2.class)); // the class's camp
        // Going back pops the camp page so the tab's views are found again.
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.iv_customerService).performClick();
        // The customer service icon shows a dialog of type CustomerServiceDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.ui.dialog.CustomerServiceDialog);
        assertEquals("微信客服：cleaneating_kf, 我们竭诚为您服务", dialogText(R.id.tv3)); // the config's WeChat id
        // Dismissing it keeps this dialog from being taken as the latest one later on.
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.iv_classMessage).performClick(); // the messages screen
        idle();
        assertNotNull(activity.findFragment(ClassDetailFragment.class));
    }

    @Test
    public void messagesReadOverTheTabClearItsUnreadMark() throws InterruptedException {
        activity.findViewById(R.id.rb_class).performClick();
        View unread = activity.findViewById(R.id.v_unread);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        // Opening the messages screen from the tab is what marks the message read on the server.
        activity.findViewById(R.id.iv_classMessage).performClick(); // listed, message 1401 is read
        idle();
        RecyclerView messages = activity.findViewById(R.id.rv_message);
        // Waiting for both rows means the list request has finished.
        waitFor(() -> count(messages) == 2);
        activity.onBackPressed();
        // Back on the tab, the unread mark is checked again and hidden.
        waitFor(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void aClassNotStartedYetShowsItsStartDate() throws Exception {
        // A GET, since no body is set, that carries the saved token in the x-access-token header
        // and moves the member from period 201 to period 202.
        Request move = new Request.Builder().url(server.baseUrl() + "app/trainingCamps/updatePeriod?sourcePeriodId=201&targetPeriodId=202")
                .header("x-access-token", CoroutineUtils.getString("user_token", "")).build();
        // The response is closed at once only to free its connection.
        new OkHttpClient().newCall(move).execute().close(); // period 202 starts in 11 days
        activity.findViewById(R.id.rb_class).performClick();
        RecyclerView mine = activity.findViewById(R.id.rv_class);
        // The row must exist and tv_completed must hold text; rowText alone gives "" until the row
        // is bound.
        waitFor(() -> count(mine) == 1 && !rowText(mine, 0, R.id.tv_completed).isEmpty());
        // LocalDate.toString gives the ISO year-month-day form, so the app must format the start
        // date the same way.
        assertEquals("开营时间：" + LocalDate.now().plusDays(11), rowText(mine, 0, R.id.tv_completed));
        // For a class that has not started, the lesson-count view is hidden.
        assertEquals(View.GONE, mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_totalClassNum).getVisibility());
    }

    @Test
    public void recommendedClassesOpenTheirCamp() throws Exception {
        activity.findViewById(R.id.rb_class).performClick();
        RecyclerView recommended = activity.findViewById(R.id.rv_recommendClass);
        waitFor(() -> count(recommended) == 1);
        // The recommended row must open the recommended camp, whose price shows as "49.00".
        opensCamp(recommended, "49.00"); // Lily has camp 101; Sugar-free week's price
        // Logging in as another member replaces the saved member id, nickname and token, so the
        // next screens load that member's data.
        MineLogin.logIn(server, "13800000004"); // Nora has camp 102
        activity.findViewById(R.id.rb_mine).performClick();
        // The mine tab's class list row opens the list of the member's classes.
        activity.findViewById(R.id.si_classList).performClick();
        idle();
        RecyclerView classList = activity.findViewById(R.id.rv_classList);
        waitFor(() -> count(classList) == 1);
        opensCamp(classList, "99.00"); // the 21-day camp's
    }

    private void opensCamp(RecyclerView list, String price) throws InterruptedException {
        // The click goes to the row's ctn_recommendClassRoot view, not the item view itself. Rows
        // in the recommended list and in the mine tab's class list both have that id, so one
        // helper serves both.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ctn_recommendClassRoot).performClick();
        // Waits until the camp page exists and its tv_price equals price. contentEquals compares
        // the String with the CharSequence that getText returns.
        waitFor(() -> activity.findFragment(CourseDetailFragment2.class) != null && price.contentEquals(
                ((TextView) activity.findFragment(CourseDetailFragment2.class).requireView().findViewById(R.id.tv_price)).getText()));
        // Back and idle return to the list, so a later click finds its rows again.
        activity.onBackPressed();
        idle();
    }

    private <T extends me.yokeyword.fragmentation.SupportFragment> T start(T fragment) {
        // Pushes the fragment onto MainFragment's stack, then idles so its view exists. The same
        // instance is returned, so callers can read requireView.
        activity.findFragment(MainFragment.class).start(fragment);
        idle();
        return fragment;
    }

    @Test
    public void studyCalendarListsTheLessonsOfTheChosenDay() throws InterruptedException {
        Bundle args = new Bundle();
        // The calendar reads periodId and trainingName from its arguments.
        args.putString("periodId", "201"); // as the camp's detail page opens it
        args.putString("trainingName", "21-day clean eating camp");
        CourseShareFragment calendar = new CourseShareFragment();
        calendar.setArguments(args);
        start(calendar);
        RecyclerView lessons = calendar.requireView().findViewById(R.id.rv_studentCalendar);
        waitFor(() -> "Week 2: Practice".equals(rowText(lessons, 0, R.id.tv_dayTxt))); // the period's third day
        // The chosen day holds one lesson row.
        assertEquals(1, count(lessons));

        // The period's first day, two days before today, which is the third day.
        LocalDate first = LocalDate.now().minusDays(2);
        ((CalendarView) calendar.requireView().findViewById(R.id.calendarView)).scrollToCalendar(first.getYear(), first.getMonthValue(), first.getDayOfMonth());
        waitFor(() -> count(lessons) == 1 && "Week 1: Basics".equals(rowText(lessons, 0, R.id.tv_dayTxt)));
        // Each day row holds its own RecyclerView of chapters.
        RecyclerView chapters = lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_courseList);
        assertEquals("What is clean eating", rowText(chapters, 0, R.id.tv_courseListName));
        // The chapter's cn_courseListRoot view opens the lesson.
        chapters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cn_courseListRoot).performClick();
        idle();
        assertNotNull(activity.findFragment(CourseDetailFragment.class)); // its lesson page
        activity.onBackPressed();
        idle();

        // Five days ahead has no lessons, so tv_noData shows and the list is hidden.
        LocalDate after = LocalDate.now().plusDays(5);
        ((CalendarView) calendar.requireView().findViewById(R.id.calendarView)).scrollToCalendar(after.getYear(), after.getMonthValue(), after.getDayOfMonth());
        waitFor(() -> calendar.requireView().findViewById(R.id.tv_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lessons.getVisibility());
    }

    @Test
    public void lessonShowsItsCoursewareAndOpensItsPictures() throws InterruptedException {
        // Lesson 401, with false as the second argument to newInstance.
        CourseDetailFragment lesson = start(CourseDetailFragment.newInstance("401", false));
        BridgeWebView page = lesson.requireView().findViewById(R.id.tv_con);
        // The courseware is loaded as HTML through loadDataWithBaseURL, and the WebView shadow
        // records that call.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Whole foods, few additives."));
        Button homework = lesson.requireView().findViewById(R.id.tv_doWork);
        // The homework button only shows once the lesson has loaded, and here with the text
        // "马上写作业".
        assertEquals(View.VISIBLE, homework.getVisibility());
        assertEquals("马上写作业", homework.getText().toString());

        ((app.js.AndroidJsBridge) shadowOf(page).getJavascriptInterface("eating")).jsToIosImageHander();
        // The call above invokes the JavaScript interface registered under "eating" as the page's
        // script would. After idle, PictureFragment is open with three entries in its imageList
        // argument.
        idle();
        PictureFragment pictures = activity.findFragment(PictureFragment.class);
        assertEquals(3, pictures.requireArguments().getStringArrayList("imageList").size());
    }

    private static View page(ViewPager2 pager, int position) {
        // ViewPager2's first child is its inner RecyclerView. The page at position must already be
        // bound to get its view.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void answer(View page, int option) {
        ((RadioGroup) page.findViewById(R.id.rg_options)).getChildAt(option).performClick();
        page.findViewById(R.id.btn_submitAnswer).performClick();
        // Submitting shows the result dialog that the tests then read with dialogText.
        idle();
    }

    private static String dialogText(int id) {
        // Reads a TextView in the dialog Robolectric last saw shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Lesson 401's homework (test paper 701, two questions), from its 马上写作业 button. */
    private ViewPager2 homework(Button doWork) throws InterruptedException {
        // The button appears only after the lesson loads, so the test waits before clicking it.
        waitFor(() -> doWork.getVisibility() == View.VISIBLE);
        doWork.performClick();
        idle();
        HomeworkFragment homework = activity.findFragment(HomeworkFragment.class);
        ViewPager2 pager = homework.requireView().findViewById(R.id.vp_homework);
        // The pager is ready only once both questions are in its adapter.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        return pager;
    }

    @Test
    public void homeworkIsAnsweredSavedAndScored() throws InterruptedException {
        CourseDetailFragment lesson = start(CourseDetailFragment.newInstance("401", false));
        Button doWork = lesson.requireView().findViewById(R.id.tv_doWork);
        ViewPager2 pager = homework(doWork);

        answer(page(pager, 0), 1); // B, right
        assertEquals("🎉恭喜你，回答正确", dialogText(R.id.tv_answer));
        // In the result dialog, tv_doWork moves on to the next question.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_doWork).performClick();
        idle();
        answer(page(pager, 1), 1); // B, wrong: the right one is A
        assertEquals("⛽️继续加油，正确答案：A", dialogText(R.id.tv_answer));
        // Read from the same dialog: the second question of two.
        assertEquals("2/2", dialogText(R.id.tvPosition));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_doWork).performClick(); // 完成答题: the paper is saved
        // After saving, the lesson's button changes to "查看作业", so the test waits on that text.
        waitFor(() -> "查看作业".equals(doWork.getText().toString()));

        // With the paper saved, the same button opens FinishHomeworkFragment.
        doWork.performClick();
        idle();
        FinishHomeworkFragment result = activity.findFragment(FinishHomeworkFragment.class);
        TextView correct = result.requireView().findViewById(R.id.tv_trueNum);
        // The score view is empty until the result request comes back.
        waitFor(() -> correct.getText().length() > 0);
        // One right answer out of two, from the answers given above.
        assertEquals("答对1题", correct.getText().toString());
        assertEquals("共2题", ((TextView) result.requireView().findViewById(R.id.tv_totalHw)).getText().toString());
    }

    @Test
    public void unansweredQuestionsAreSavedAsWrong() throws InterruptedException {
        Button doWork = start(CourseDetailFragment.newInstance("401", false)).requireView().findViewById(R.id.tv_doWork);
        ViewPager2 pager = homework(doWork);
        // With no option chosen, submitting still checks the answer and marks it wrong.
        page(pager, 0).findViewById(R.id.btn_submitAnswer).performClick(); // no option chosen
        idle();
        assertEquals("⛽️继续加油，正确答案：B", dialogText(R.id.tv_answer));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_doWork).performClick(); // 下一题
        idle();
        // The second question is also sent unanswered.
        page(pager, 1).findViewById(R.id.btn_submitAnswer).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_doWork).performClick(); // 完成答题: the paper is saved
        waitFor(() -> "查看作业".equals(doWork.getText().toString()));
    }

    @Test
    public void aTestPaperTheServerRefusesShowsItsMessage() throws InterruptedException {
        // An unknown paper id makes the server refuse, and its message shows as a toast.
        start(HomeworkFragment.newInstance("999")); // no such test paper
        waitFor(() -> "No such test paper 999".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLessonNotUnlockedYetShowsTheServersMessage() throws InterruptedException {
        // The server's refusal for a locked lesson also shows as a toast.
        start(CourseDetailFragment.newInstance("404", false)); // the period's fourth lesson, unlocked tomorrow
        waitFor(() -> "This lesson is not unlocked yet".equals(ShadowToast.getTextOfLatestToast()));
    }
}
