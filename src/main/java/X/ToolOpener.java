/*
 * Maps numeric tool ids to the activity classes that serve them and starts those activities. The
 * id constants fill the fixed TOOLS table, toolFor scans that table for an id, and open chooses
 * the id, looks up its tool and starts its activity through the Context held since construction.
 * Nothing changes after construction, so lookups and opens can be repeated in any order.
 */
package X;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.w4y.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Opens the business tools: each tool id names one screen of the app, started with an explicit
 * Intent.
 */
public class ToolOpener {
    /**
     * Tool ids need not follow list order or run without gaps, because lookups compare by value.
     * Each constant appears once in TOOLS, so any id here finds exactly one tool.
     */
    public static final int TOOL_CATALOG = 1;
    public static final int TOOL_SHORT_LINK = 2;
    public static final int TOOL_PREMIUM_MESSAGE_INSIGHTS = 3;
    public static final int TOOL_PREMIUM_MESSAGES = 4;
    public static final int TOOL_EDIT_PROFILE = 5;
    public static final int TOOL_GREETING_MESSAGE = 6;
    public static final int TOOL_QUICK_REPLIES = 7;
    public static final int TOOL_MIGRATE_ACCOUNT = 8;
    public static final int TOOL_CATALOG_CATEGORIES = 12;
    public static final int TOOL_AGENT_DEVICES = 9;
    public static final int TOOL_BUSINESS_DIRECTORY = 20;
    public static final int TOOL_CONNECTED_ACCOUNTS = 21;
    public static final int TOOL_PRODUCT_LIST = 13;
    public static final int TOOL_ORDER_REQUESTS = 22;
    public static final int TOOL_ORDERS = 23;
    public static final int TOOL_PROFILE_COMPLETENESS = 24;
    public static final int TOOL_BUSINESS_SEARCH = 25;

    /**
     * The business tools in the order the tools list shows them.
     */
    public static final List<Tool> TOOLS = Collections.unmodifiableList(Arrays.asList(
            new Tool(TOOL_CATALOG, R.string.biz_tool_catalog, com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity.class),
            new Tool(TOOL_CATALOG_CATEGORIES, R.string.catalog_categories_title, com.lanvedor.biz.catalog.view.activity.CatalogCategoryTabsActivity.class),
            new Tool(TOOL_PRODUCT_LIST, R.string.product_list_title, com.lanvedor.biz.catalog.view.activity.ProductListActivity.class),
            new Tool(TOOL_ORDERS, R.string.orders_title, com.lanvedor.ordermanagement.ui.orders.OrdersActivity.class),
            new Tool(TOOL_ORDER_REQUESTS, R.string.order_requests_title, com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryActivity.class),
            new Tool(TOOL_SHORT_LINK, R.string.biz_tool_short_link, com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity.class),
            new Tool(TOOL_PREMIUM_MESSAGE_INSIGHTS, R.string.biz_tool_premium_message_insights, com.lanvedor.marketingmessage.insights.view.activity.PremiumMessageInsightsDetailsActivity.class),
            new Tool(TOOL_PREMIUM_MESSAGES, R.string.biz_tool_premium_messages, com.lanvedor.marketingmessage.main.view.activity.PremiumMessagesMainActivity.class),
            new Tool(TOOL_EDIT_PROFILE, R.string.business_tool_edit_profile, com.lanvedor.businessprofileedit.EditBusinessProfileActivity.class),
            new Tool(TOOL_GREETING_MESSAGE, R.string.greeting_message_title, com.lanvedor.businessgreeting.view.GreetingMessageSettingsActivity.class),
            new Tool(TOOL_QUICK_REPLIES, R.string.quick_replies_title, com.lanvedor.businessquickreply.settings.view.activity.QuickReplySettingsActivity.class),
            new Tool(TOOL_MIGRATE_ACCOUNT, R.string.migration_start, com.lanvedor.businessregistration.MigrateFromConsumerDirectlyActivity.class),
            new Tool(TOOL_AGENT_DEVICES, R.string.agent_devices_title, com.lanvedor.smbmultideviceagents.view.activity.BizAgentDevicesActivity.class),
            new Tool(TOOL_BUSINESS_DIRECTORY, R.string.business_directory_title, com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity.class),
            new Tool(TOOL_CONNECTED_ACCOUNTS, R.string.connected_accounts_title, com.lanvedor.connectedaccounts.ConnectedAccountsActivity.class),
            new Tool(TOOL_PROFILE_COMPLETENESS, R.string.profile_completeness_title, com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity.class),
            new Tool(TOOL_BUSINESS_SEARCH, R.string.biz_search_onboarding_title, com.lanvedor.businesssearch.activity.BizSearchOnboardingBottomSheetActivity.class)));

    /**
     * The activity the tools are started from.
     */
    public final Context context;

    /**
     * The context is kept as given and used for every later open; it builds each Intent and calls
     * startActivity.
     */
    public ToolOpener(Context context) {
        this.context = context;
    }

    /**
     * The tool with this id, or null when no tool has it.
     */
    public static Tool toolFor(Integer toolId) {
        // A null id finds nothing; without this check the comparison below would unbox null and
        // throw NullPointerException.
        if (toolId == null) {
            return null;
        }
        // Linear scan in TOOLS order, so if two entries shared an id the first would win. For
        // example, id 13 is found at the third entry, ProductListActivity.
        for (Tool tool : TOOLS) {
            if (tool.id == toolId) {
                return tool;
            }
        }
        return null;
    }

    /**
     * Starts the screen of the tool id; without a tool id, the screen number names the tool (the
     * two share the table). An id no tool has opens nothing.
     */
    public void open(Integer toolId, Object unused, Integer screen) {
        // Both operands are Integer, so the conditional does not unbox, and a null screen just
        // passes null on. For example, open(7, x, 13) opens quick replies because the tool id
        // wins, open(null, x, 13) opens the product list, and open(null, x, null) opens nothing.
        Tool tool = toolFor(toolId != null ? toolId : screen);
        if (tool == null) {
            return;
        }
        // The Intent carries no flags or extras, so the started screen receives only its class.
        context.startActivity(tool.intent(context));
    }

    /**
     * One business tool: its id, the string resource of its title and the activity it opens.
     */
    public static final class Tool {
        /**
         * toolFor matches on id, titleResId is the string resource of the title, and activityClass
         * is the screen that intent() targets.
         */
        public final int id;
        public final int titleResId;
        public final Class<?> activityClass;

        public Tool(int id, int titleResId, Class<?> activityClass) {
            this.id = id;
            this.titleResId = titleResId;
            this.activityClass = activityClass;
        }

        /**
         * The explicit Intent that starts this tool's activity.
         */
        public Intent intent(Context context) {
            // A new Intent is built on each call, so a caller may add extras or flags without
            // affecting later opens.
            return new Intent(context, activityClass);
        }
    }
}
