/*
 * Builds MainActivity and checks its home screen: the notification channel and messaging topic,
 * the two tabs that switch the pager between the greetings and invitations pages, the category
 * lists and their search, the drawer, and Back. search types into the SearchView's text field.
 * Because the filter result arrives from another thread, it polls the main looper until the list
 * shows the expected number of rows. filterInTwoSteps calls the filter's two phases by reflection
 * to show that the bound list changes only on publish. assertOpened reads the next started Intent
 * with its categoryName and fragType extras.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weldelor.greeting.mycardmaker.R;

import greetings.ui.GreetingsFragment;
import greetings.ui.InvitationsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The home screen as MainActivity builds it: tabs over the two category pages, search, drawer, Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Built fresh for each test by setUp, with the tab strip looked up once.
     */
    private MainActivity home;
    private ViewGroup tabs;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = home.findViewById(R.id.tabLayoutHome);
    }

    @Test
    public void aDueRationaleContinuesThePermissionRequest() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // A second activity is built after the rationale flag is set, so the permission request
        // made while it starts sees that flag.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Arrays.asList(shadowOf(again).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    @Test
    public void homeHasChannelTopicAndTwoTabsOverGreetingsAndInvitations() {
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        assertEquals("FLEX_CHANNEL_CARDMAKER", notifications.getNotificationChannel("flexcardmaker").getName());
        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topics.contains("general"));
        assertEquals(2, tabs.getChildCount());
        assertEquals("Greetings", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Invitations", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Only the current page's views are found in the pager: after switching, the greetings
        // list is gone and the invitations list is present.
        assertNotNull(home.viewPager.findViewById(R.id.recyclerViewGFXML));

        tabs.getChildAt(1).performClick();
        assertEquals(1, home.viewPager.getCurrentItem());
        assertNotNull(home.viewPager.findViewById(R.id.recyclerView_IF));
        assertNull(home.viewPager.findViewById(R.id.recyclerViewGFXML));
    }

    @Test
    public void greetingsListShowsTheSixteenCategoriesWithTheirImages() {
        RecyclerView list = home.findViewById(R.id.recyclerViewGFXML);
        // Titles come from laid-out rows, so this also checks that all 16 categories are on screen
        // in this order.
        assertEquals(Arrays.asList("Thank You", "Happy Birthday", "Love You", "Mother Day", "Ramadan Mubarak",
                "Condolence", "Good Night", "Good Morning", "Eid al Fitr", "Valentine Day", "Good Evening",
                "Miss You", "Happy New Year", "Sorry", "Happy Father Day", "Eid ul Adha"), titles(list));
        ImageView image = list.getChildAt(1).findViewById(R.id.imageViewCardItem);
        // Row 1 is Happy Birthday; its image is the birthday drawable, set as the view's
        // background.
        assertEquals(R.drawable.birthday, shadowOf(image.getBackground()).getCreatedFromResId());
    }

    @Test
    public void greetingsSearchIgnoresCaseAndEmptyRestoresAll() throws Exception {
        RecyclerView list = home.findViewById(R.id.recyclerViewGFXML);
        SearchView search = GreetingsFragment.searchView;
        // The query matches inside titles regardless of case: birth and BIRTH each keep one row,
        // the empty query brings back all 16, and zzz leaves none.
        assertEquals(Arrays.asList("Happy Birthday"), search(search, "birth", list, 1));
        assertEquals(16, search(search, "", list, 16).size());
        assertEquals(Arrays.asList("Happy Birthday"), search(search, "BIRTH", list, 1));
        assertEquals(0, search(search, "zzz", list, 0).size());
    }

    @Test
    public void filteringLeavesTheBoundListAloneUntilItsResultIsPublished() throws Exception {
        RecyclerView greetings = home.findViewById(R.id.recyclerViewGFXML);
        // The list shows 16 rows before publish and 1 after; the invitations go from 7 rows to 2
        // for wed.
        filterInTwoSteps("birth", greetings, 16);
        assertEquals(1, greetings.getAdapter().getItemCount());

        tabs.getChildAt(1).performClick();
        RecyclerView invitations = home.findViewById(R.id.recyclerView_IF);
        filterInTwoSteps("wed", invitations, 7);
        assertEquals(2, invitations.getAdapter().getItemCount());
    }

    @Test
    public void tapAfterFilteringOpensTheShownGreetingCategory() throws Exception {
        RecyclerView list = home.findViewById(R.id.recyclerViewGFXML);
        search(GreetingsFragment.searchView, "night", list, 1);
        // Row 0 of the filtered list is tapped, and the Intent names Good Night rather than Thank
        // You, so the tap uses the filtered item.
        list.getChildAt(0).findViewById(R.id.imageViewCardItem).performClick();
        assertOpened(CardSelectionActivity.class, "Good Night", "Greeting");
    }

    @Test
    public void invitationsSearchAndTapOpenAnInvitationCategory() throws Exception {
        tabs.getChildAt(1).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerView_IF);
        assertEquals(7, titles(list).size());
        assertEquals(Arrays.asList("Wedding", "Wedding Anniversary"), search(InvitationsFragment.searchView, "wed", list, 2));
        // Row 1 of the filtered pair is Wedding Anniversary, so that name and fragType Invitation
        // are in the Intent.
        list.getChildAt(1).findViewById(R.id.imageViewCardItem).performClick();
        assertOpened(CardSelectionActivity.class, "Wedding Anniversary", "Invitation");
    }

    @Test
    public void selectingATabClearsAndCollapsesItsSearch() throws Exception {
        RecyclerView list = home.findViewById(R.id.recyclerViewGFXML);
        search(GreetingsFragment.searchView, "birth", list, 1);
        tabs.getChildAt(1).performClick();
        // The other tab's search field is hidden. Returning to greetings finds the old query
        // cleared and the box collapsed, and the full 16 rows come back.
        assertEquals(View.GONE, input(InvitationsFragment.searchView).getVisibility());
        tabs.getChildAt(0).performClick();
        assertEquals("", input(GreetingsFragment.searchView).getText().toString());
        assertEquals(View.GONE, input(GreetingsFragment.searchView).getVisibility());
        assertEquals(16, search(GreetingsFragment.searchView, "", list, 16).size());
    }

    @Test
    public void drawerItemsOpenRateAndMoreApps() {
        home.menuDrawerIcon.performClick();
        // The drawer menu has three items; performIdentifierAction runs an item's handler by its
        // id.
        assertEquals(3, home.drawerMenu.size());
        home.drawerMenu.performIdentifierAction(R.id.menuRateApp, 0);
        assertOpened(AppRateActivity.class, null, null);
        home.drawerMenu.performIdentifierAction(R.id.menuMoreApps, 0);
        assertOpened(MoreAppsActivity.class, null, null);
    }

    @Test
    public void backOpensQuit() {
        home.onBackPressed();
        // Back starts QuitActivity with no category extras.
        assertOpened(QuitActivity.class, null, null);
    }

    private void assertOpened(Class<?> activity, String categoryName, String fragType) {
        // getNextStartedActivity removes the Intent it returns, so each call checks the next one.
        // Expected nulls mean the Intent carries no such extra.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(categoryName, intent.getStringExtra("categoryName"));
        assertEquals(fragType, intent.getStringExtra("fragType"));
    }

    /** The search box's text field, as a user sees it. */
    private static EditText input(SearchView box) {
        // Child 1 of the SearchView is taken to be its text field, so this relies on that child
        // order.
        return (EditText) box.getChildAt(1);
    }

    /** Types the query, then lets the filter thread finish and its result reach the list. */
    private static List<String> search(SearchView box, String query, RecyclerView list, int rows) throws Exception {
        input(box).setText(query);
        // Up to 500 rounds of 10 ms, about 5 seconds. Each round sleeps so the filter thread can
        // finish, then idles so its publish runs. The loop stops early once the row count matches;
        // if it never does, the caller's assert sees whatever titles are shown.
        for (int i = 0; i < 500 && list.getChildCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return titles(list);
    }

    /**
     * Robolectric filters in one step on the calling thread; Android matches on its filter thread,
     * then publishes on the main thread. This runs the two apart, checking the bound list between.
     */
    private static void filterInTwoSteps(String query, RecyclerView list, int rowsBefore) throws Exception {
        Filter filter = ((Filterable) list.getAdapter()).getFilter();
        // performFiltering only computes the result; the bound adapter data is untouched until
        // publishResults.
        Object results = ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, query));
        assertEquals("the filter thread left the bound list alone", rowsBefore, list.getAdapter().getItemCount());
        // FilterResults is a nested class, so it is loaded by its binary name with $.
        ReflectionHelpers.callInstanceMethod(filter, "publishResults", ClassParameter.from(CharSequence.class, query),
                ClassParameter.from(Class.forName("android.widget.Filter$FilterResults"), results));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the titles of laid-out rows only, in on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            titles.add(((TextView) row.findViewById(R.id.textViewCardItem)).getText().toString());
        }
        return titles;
    }
}
