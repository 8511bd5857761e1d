/*
 * Checks the business directory in two ways: through BusinessDirectoryActivity, whose container
 * swaps between a search fragment and a category picker, and directly through BusinessRankingTask.
 * Before each test, three businesses with a category and a description are registered on a
 * ProfileServer. That server keeps its data in the folder the server preference points at, so the
 * activity's search finds them. The ranking test builds its own candidates, pinned set and
 * category set, and runs the task on the test thread.
 */
package com.lanvedor.businessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import app.core.BusinessRankingTask;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.RankingParams;
import app.core.RankingState;
import app.standin.ProfileServer;

import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectoryCategoryPickerFragment;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectorySearchFragment;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** J14: the business directory searched by text and category, and the ranking's rules. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDirectoryJobTest {
    private Context context;

    @Before
    public void registerBusinesses() {
        context = RuntimeEnvironment.getApplication();
        File dataDir = new File(context.getFilesDir(), "directory-test");
        dataDir.mkdirs();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // The server works in the same folder that the server preference names.
        ProfileServer server = new ProfileServer(dataDir);
        register(server, "15550002", "Bakery", "Fresh bread");
        register(server, "15550003", "Restaurant", "Pizza and bread");
        register(server, "15550004", "Hair salon", "Cuts and colour");
    }

    private static void register(ProfileServer server, String account, String category, String description) {
        // A business_profile node with category and description children, wrapped in an iq of type
        // set and handled for the given account.
        ProtocolNode profile = ProtocolNode.create("business_profile", null, new ProtocolNode[]{new ProtocolNode("category", category, null), new ProtocolNode("description", description, null)});
        server.handle(account, ProtocolNode.wrap(profile, "iq", new NodeAttribute[]{new NodeAttribute("type", "set")}));
    }

    private static void idle() {
        // Ten rounds let loads and fragment swaps finish before the next assertion.
        com.lanvedor.MainLooper.idle(10);
    }

    @Test
    public void directoryIsSearchedByTextAndCategory() {
        BusinessDirectoryActivity directory = Robolectric.buildActivity(BusinessDirectoryActivity.class).setup().get();
        idle();
        BusinessDirectorySearchFragment search = (BusinessDirectorySearchFragment) directory.getSupportFragmentManager().findFragmentById(R.id.business_directory_container);
        // With no query, all three businesses are listed.
        assertEquals(3, search.results.getCount());
        // Setting the query without submitting still filters. "bread" matches the bakery's and the
        // restaurant's descriptions but not the salon's.
        search.queryInput.setQuery("bread", false);
        assertEquals(Arrays.asList("15550002", "15550003"), jids(search));
        search.getView().findViewById(R.id.business_directory_categories).performClick();
        idle();
        BusinessDirectoryCategoryPickerFragment picker = (BusinessDirectoryCategoryPickerFragment) directory.getSupportFragmentManager().findFragmentById(R.id.business_directory_container);
        ListView categories = picker.list;
        int salon = picker.categories.indexOf("Hair salon");
        // A null view is allowed; the salon is picked by its position and id.
        categories.performItemClick(null, salon, salon);
        idle();
        search = (BusinessDirectorySearchFragment) directory.getSupportFragmentManager().findFragmentById(R.id.business_directory_container);
        // After Hair salon is picked, the two text matches still come first and the salon follows
        // them.
        assertEquals(Arrays.asList("15550002", "15550003", "15550004"), jids(search));
        // Position 2 is the salon, and its number appears in the started chat link.
        search.results.performItemClick(null, 2, 2);
        Intent chat = shadowOf(directory).getNextStartedActivity();
        assertEquals("https://wa.me/15550004", chat.getDataString());
    }

    /** A recreate while the category picker is open keeps the picker, and Back shows the fetched directory again. */
    @Test
    public void theCategoryPickerSurvivesARecreateAndBackShowsTheDirectory() {
        ActivityController<BusinessDirectoryActivity> controller = Robolectric.buildActivity(BusinessDirectoryActivity.class).setup();
        idle();
        controller.get().getSupportFragmentManager().findFragmentById(R.id.business_directory_container).requireView()
                .findViewById(R.id.business_directory_categories).performClick();
        idle();
        // recreate destroys and rebuilds the activity. The picker must come back from saved state
        // rather than from a fresh search fragment.
        controller.recreate();
        idle();
        BusinessDirectoryActivity directory = controller.get();
        assertTrue(directory.getSupportFragmentManager().findFragmentById(R.id.business_directory_container) instanceof BusinessDirectoryCategoryPickerFragment);
        // Back pops the picker, and the search fragment shows all three businesses again.
        directory.getOnBackPressedDispatcher().onBackPressed();
        idle();
        BusinessDirectorySearchFragment search = (BusinessDirectorySearchFragment) directory.getSupportFragmentManager().findFragmentById(R.id.business_directory_container);
        assertEquals(3, search.results.getCount());
    }

    private static List<String> jids(BusinessDirectorySearchFragment search) {
        List<String> jids = new ArrayList<>();
        // The first field of each shown row is the business number.
        for (String[] business : search.shown) {
            jids.add(business[0]);
        }
        return jids;
    }

    @Test
    public void rankingCapsMatchesAndOtherBusinessesOfTheCategory() {
        List<String> candidates = new ArrayList<>();
        RankingState state = new RankingState();
        Set<String> inCategory = new HashSet<>();
        // Fifty candidates b0 to b49. The first 40 are pinned as matches, and the last ten are
        // only in the category.
        for (int i = 0; i < 50; i++) {
            candidates.add("b" + i);
            if (i < 40) {
                state.pinned.add("b" + i);
            } else {
                inCategory.add("b" + i);
            }
        }
        List<Object> input = new ArrayList<>();
        input.add(candidates);
        // Query "q" with no category. Positions 0 to 30 hold b0 to b30 (31 matches), and b40 to
        // b43 fill positions 31 to 34, giving 35.
        new BusinessRankingTask(new RankingParams("q", null), state, input, inCategory, 1).run();
        // Matches outside the category stop after 31; the category's others fill up to 35.
        assertEquals(35, state.result.size());
        assertEquals("b30", state.result.get(30));
        assertEquals("b40", state.result.get(31));

        RankingState categoryOnly = new RankingState();
        // An empty query with category "c" leaves only the category's ten businesses, of which b40
        // to b45 are kept.
        new BusinessRankingTask(new RankingParams("", "c"), categoryOnly, input, inCategory, 1).run();
        // Unmatched businesses of the category are limited to six.
        assertEquals(Arrays.asList("b40", "b41", "b42", "b43", "b44", "b45"), categoryOnly.result);
    }
}
