/*
 * Shows insights for one premium message: its bubble over the chat wallpaper, a RecyclerView of
 * insight rows, and a menu for delete, edit, copy and rename. onCreate first subscribes to five
 * view model streams: message, insights, finish, recipients and snackbar. It then loads the
 * message named by "extra_premium_message_id" and sets up the wallpaper, toolbar and hidden send
 * button. After that it registers this listener with the insights wrapper, creates the compose
 * result launcher and builds the adapter. Menu item visibility follows the view model's
 * renameVisible, deleteVisible and editCopyVisible streams. onResume refreshes the adapter, and
 * onStop stops observing the loaded message id.
 */
package com.lanvedor.marketingmessage.insights.view.activity;

import app.core.AbPropsKeys;
import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ActivityLauncher;
import app.core.ActivityNavigator;
import app.core.ActivityResultHelper;
import app.core.ActivityUtils;
import app.core.AdsLocale;
import app.core.AppStorage;
import app.core.BundleUtils;
import app.core.Checks;
import app.core.Clock;
import app.core.ComponentProvider;
import app.core.ComposeResultCallback;
import app.core.DialogActionListener;
import app.core.DialogBuilder;
import app.core.DialogHelper;
import app.core.ExpressionAdapter;
import app.core.FileUtil;
import app.core.FragmentManagerHolder;
import app.core.InsightsActionViewHolderFactory;
import app.core.InsightsClickListener;
import app.core.InsightsFinishLambda;
import app.core.InsightsShowSnackbarLambda;
import app.core.InsightsViewHolderFactory;
import app.core.IntentUtils;
import app.core.MarketingMessagesManager;
import app.core.MediaUploaderFactory;
import app.core.MenuEditCopyLambda;
import app.core.MenuShowDeleteLambda;
import app.core.MenuShowRenameLambda;
import app.core.OrderDetailsObserver;
import app.core.PremiumMessage;
import app.core.PremiumMessageAnalyticsManager;
import app.core.PremiumMessageInsightsAdapter;
import app.core.PremiumMessageInsightsAdapterFactory;
import app.core.PremiumMessageInsightsWrapper;
import app.core.PremiumMessageObservers;
import app.core.PremiumMessagesInsightsListener;
import app.core.ProfileIntentFactory;
import app.core.RenameDialogFactory;
import app.core.SmbMarketingMessagesGatingManager;
import app.core.StartActivityContract;
import app.core.ViewModelUtils;
import app.core.WallPaper;
import app.core.WallPaperHelper;
import app.core.WallPaperManager;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.marketingmessage.insights.viewmodel.PremiumMessagesInsightsViewModel;
import com.lanvedor.settings.chat.wallpaper.WallPaperView;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

import java.util.Collection;

/**
 * Acts as the listener that onCreate registers with the insights wrapper, and is also passed to
 * the adapter.
 */
public final class PremiumMessagesInsightsActivity extends ActivityBase2 implements PremiumMessagesInsightsListener {
    public LinearLayout messageBubbleLayout;
    /**
     * Created in onCreate through registerForResult. The copy menu item uses it, and it is
     * null-checked before use.
     */
    public ActivityLauncher composePremiumMessageActivityResultLauncher;
    public MediaUploaderFactory mediaUploaderFactory;
    public PremiumMessageInsightsAdapterFactory premiumMessageInsightsAdapterFactory;
    public WallPaperHelper wallPaperHelper;
    public PremiumMessageInsightsWrapper premiumMessageInsightsWrapper;
    /**
     * Built at the end of onCreate. onResume refreshes it and throws if it is still null.
     */
    public PremiumMessageInsightsAdapter recyclerViewAdapter;
    public PremiumMessagesInsightsViewModel viewModel;
    public MarketingMessagesManager marketingMessagesManager;
    public PremiumMessageAnalyticsManager premiumMessageAnalyticsManager;
    public PremiumMessageObservers premiumMessageObservers;
    public SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager;
    public WallPaperManager wallPaperManager;
    public WallPaperView wallPaperView;
    public WDSButton sendMessageButton;
    public ActivityLauncher audienceSelectorLauncher;
    public boolean injected = false;

    public PremiumMessagesInsightsActivity() {
        this(0);
        // Only the no-arg constructor registers this launcher, and it does so after this(0) has
        // run. Calling the int constructor alone leaves the field null.
        this.audienceSelectorLauncher = ActivityResultHelper.register(this, new StartActivityContract(), 6);
    }

    public PremiumMessagesInsightsActivity(int i) {
        ActivityInitUtils.initActivity(this, 204);
    }

    // Injects the dependencies only once.
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is obtained as in the other insight screens. This one also pulls the
            // adapter factory and the insights wrapper from providers on the activity component.
            ActivityComponent en = ActivityInitUtils.getActivityComponent(this);
            ActivityCImpl rm = en.activityCImpl;
            ActivityCImpl.injectActivity(rm, this);
            ActivityInjector jy = rm.activityInjector;
            ActivityInjector.injectActivityModule(rm, jy, this, ActivityInjector.createActivityModule(rm, jy, this));
            this.wallPaperManager = (WallPaperManager) jy.wallPaperManagerProvider.get();
            this.premiumMessageObservers = ActivityCImpl.getPremiumMessageObservers(rm);
            this.marketingMessagesManager = ActivityCImpl.getMarketingMessagesManager(rm);
            this.mediaUploaderFactory = (MediaUploaderFactory) en.mediaUploaderFactoryProvider.get();
            this.premiumMessageAnalyticsManager = ActivityCImpl.getPremiumMessageAnalyticsManager(rm);
            this.smbMarketingMessagesGatingManager = ActivityCImpl.getSmbMarketingMessagesGatingManager(rm);
            AppStorage appStorage = ActivityCImpl.getAppStorage(rm);
            AdsLocale adsLocale = ActivityCImpl.getAdsLocale(rm);
            this.wallPaperHelper = new WallPaperHelper(appStorage, adsLocale);
            this.premiumMessageInsightsAdapterFactory = (PremiumMessageInsightsAdapterFactory) en.premiumMessageInsightsAdapterFactoryProvider.get();
            this.premiumMessageInsightsWrapper = (PremiumMessageInsightsWrapper) en.premiumMessageInsightsWrapperProvider.get();
        }
    }

    /**
     * Returns the injected wrapper, or throws a missing-field error if inject has not set it.
     */
    public final PremiumMessageInsightsWrapper getPremiumMessageInsightsWrapper() {
        PremiumMessageInsightsWrapper wrapper = this.premiumMessageInsightsWrapper;
        if (wrapper == null) {
            throw ActivityUtils.missingField("premiumMessageInsightsWrapper");
        }
        return wrapper;
    }

    /**
     * Opens the audience selector for the loaded message. The target class is named by string
     * within this package, the message id comes from getPremiumMessage, and the launch goes
     * through audienceSelectorLauncher so the result returns to its registered callback.
     */
    public final void launchAudienceSelector() {
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel = this.viewModel;
        if (premiumMessagesInsightsViewModel == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        String str = premiumMessagesInsightsViewModel.getPremiumMessage().messageId;
        Intent newIntent = IntentUtils.newIntent();
        newIntent.setClassName(getPackageName(), "com.lanvedor.marketingmessage.audienceselector.view.activity.PremiumMessagesAudienceSelectorActivity");
        newIntent.putExtra("extra_premium_message_id", str);
        // Passes false so the selector is told not to launch insights when it completes.
        newIntent.putExtra("extra_should_launch_insight_when_completed", false);
        this.audienceSelectorLauncher.launch(newIntent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0096);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel = (PremiumMessagesInsightsViewModel) FileUtil.getViewModelProvider(this).get(PremiumMessagesInsightsViewModel.class);
        this.viewModel = premiumMessagesInsightsViewModel;
        if (premiumMessagesInsightsViewModel == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        // The message, insights and recipients streams share OrderDetailsObserver with different
        // selector values. The finish and snackbar events use their own lambdas bound to this
        // activity.
        Clock.observe(this, premiumMessagesInsightsViewModel.premiumMessage, new OrderDetailsObserver(this, 20), 33);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel2 = this.viewModel;
        if (premiumMessagesInsightsViewModel2 == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel2.insights, new OrderDetailsObserver(this, 21), 34);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel3 = this.viewModel;
        if (premiumMessagesInsightsViewModel3 == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel3.finishEvent, new InsightsFinishLambda(this), 35);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel4 = this.viewModel;
        if (premiumMessagesInsightsViewModel4 == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel4.recipients, new OrderDetailsObserver(this, 22), 36);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel5 = this.viewModel;
        if (premiumMessagesInsightsViewModel5 == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel5.snackbarEvent, new InsightsShowSnackbarLambda(this), 29);
        // The message loads only when the id extra is present. The subscriptions above are already
        // in place before loading starts.
        BaseBundle extras = BundleUtils.getIntentExtras(this);
        if (extras != null) {
            String string = extras.getString("extra_premium_message_id");
            if (string != null) {
                PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel6 = this.viewModel;
                if (premiumMessagesInsightsViewModel6 == null) {
                    throw ActivityUtils.missingField("viewModel");
                }
                ViewModelUtils.loadPremiumMessage(premiumMessagesInsightsViewModel6.executor, premiumMessagesInsightsViewModel6, string, 16);
            }
        }
        // Paints the wallpaper exactly as the preview screen does: resolve it with a null
        // argument, convert it to a drawable, then give it to the background view.
        this.wallPaperView = (WallPaperView) Checks.findView(this, R.id.message_background);
        WallPaperManager wallPaperManager1 = this.wallPaperManager;
        if (wallPaperManager1 == null) {
            throw ActivityUtils.missingField("wallPaperManager");
        }
        WallPaper wallPaper = wallPaperManager1.getWallPaper(this, null);
        WallPaperManager wallPaperManager2 = this.wallPaperManager;
        if (wallPaperManager2 == null) {
            throw ActivityUtils.missingField("wallPaperManager");
        }
        Drawable drawable = wallPaperManager2.getDrawable(wallPaper);
        WallPaperView wallPaperView1 = this.wallPaperView;
        if (wallPaperView1 == null) {
            throw ActivityUtils.missingField("wallPaperView");
        }
        wallPaperView1.setDrawable(drawable);
        this.messageBubbleLayout = (LinearLayout) Checks.findView(this, R.id.message_bubble_layout);
        Clock.setupToolbar(this);
        ActivityUtils.setupWindow(this);
        WDSButton wDSButton = (WDSButton) Checks.findView(this, R.id.rambutan_insights_send_message_btn);
        this.sendMessageButton = wDSButton;
        if (wDSButton == null) {
            throw ActivityUtils.missingField("sendMessageButton");
        }
        // A click calls into InsightsClickListener with selector 5. The button then starts out as
        // View.GONE (8), and nothing in this class makes it visible again.
        wDSButton.setOnClickListener(new InsightsClickListener(this, 5));
        View wDSButton2 = this.sendMessageButton;
        if (wDSButton2 == null) {
            throw ActivityUtils.missingField("sendMessageButton");
        }
        wDSButton2.setVisibility(8);
        getPremiumMessageInsightsWrapper().register(this);
        StartActivityContract activityResultContract = new StartActivityContract();
        // Results from composing a copy come back to ComposeResultCallback. Registration happens
        // here in onCreate, before the copy item can be chosen.
        this.composePremiumMessageActivityResultLauncher = registerForResult(new ComposeResultCallback(this, 11), activityResultContract);
        PremiumMessageInsightsAdapterFactory adapterFactory = this.premiumMessageInsightsAdapterFactory;
        if (adapterFactory == null) {
            throw ActivityUtils.missingField("premiumMessageInsightsAdapterFactory");
        }
        // Every adapter dependency except this activity comes from the adapter factory's component
        // provider, not from this activity's injected fields: the navigator, both view holder
        // factories, the messages manager and the analytics manager.
        FragmentManagerHolder supportFragmentManager = new FragmentManagerHolder(getSupportFragmentManager());
        ComponentProvider componentProvider = adapterFactory.componentProvider;
        ActivityCImpl rm = componentProvider.activityCImpl;
        ActivityNavigator activityNavigator = ActivityCImpl.getActivityNavigator(rm);
        ActivityComponent en = componentProvider.activityComponent;
        InsightsViewHolderFactory viewHolderFactory = (InsightsViewHolderFactory) en.insightsViewHolderFactoryProvider.get();
        MarketingMessagesManager messagesManager = ActivityCImpl.getMarketingMessagesManager(rm);
        PremiumMessageAnalyticsManager analyticsManager = ActivityCImpl.getPremiumMessageAnalyticsManager(rm);
        InsightsActionViewHolderFactory actionViewHolderFactory = (InsightsActionViewHolderFactory) en.insightsActionViewHolderFactoryProvider.get();
        this.recyclerViewAdapter = new PremiumMessageInsightsAdapter(supportFragmentManager, viewHolderFactory, actionViewHolderFactory, activityNavigator, this, messagesManager, analyticsManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) Checks.findView(this, R.id.rambutan_insights_recycler_view);
        PremiumMessageInsightsAdapter adapter = this.recyclerViewAdapter;
        if (adapter == null) {
            throw ActivityUtils.missingField("recyclerViewAdapter");
        }
        // Both the adapter and a vertical LinearLayoutManager are attached to the recycler view
        // found in the layout.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // After inflating, the three observers each hold this menu and show or hide its items as
        // the view model's visibility streams change. Every call to this method adds a fresh set
        // of observers.
        getMenuInflater().inflate(R.menu.APKTOOL_DUMMYVAL_0x7f110022, menu);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel = this.viewModel;
        if (premiumMessagesInsightsViewModel == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel.renameVisible, new MenuShowRenameLambda(menu), 30);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel2 = this.viewModel;
        if (premiumMessagesInsightsViewModel2 == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel2.deleteVisible, new MenuShowDeleteLambda(menu), 31);
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel3 = this.viewModel;
        if (premiumMessagesInsightsViewModel3 == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Clock.observe(this, premiumMessagesInsightsViewModel3.editCopyVisible, new MenuEditCopyLambda(menu), 32);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Up navigation starts the main premium-messages activity by class name, with fixed launch
        // flags, rather than calling finish.
        if (itemId == android.R.id.home) {
            Intent newIntent = IntentUtils.newIntent();
            newIntent.setClassName(getPackageName(), "com.lanvedor.marketingmessage.main.view.activity.PremiumMessagesMainActivity");
            newIntent.addFlags(335544320);
            startActivity(newIntent);
            return true;
        } else if (itemId == R.id.delete) {
            DialogBuilder dialogBuilder = IntentUtils.dialogBuilder(this);
            DialogHelper.setupDialog(this, dialogBuilder, 87, R.string.APKTOOL_DUMMYVAL_0x7f122b85);
            dialogBuilder.setPositiveButton(this, new DialogActionListener(8), R.string.APKTOOL_DUMMYVAL_0x7f122afa);
            dialogBuilder.show();
            return true;
        } else if (itemId == R.id.edit) {
            SmbMarketingMessagesGatingManager gatingManager = this.smbMarketingMessagesGatingManager;
            if (gatingManager == null) {
                throw ActivityUtils.missingField("smbMarketingMessagesGatingManager");
            }
            if (gatingManager.featureConfig.isEnabled(AbPropsKeys.MARKETING, 5791)) {
                PremiumMessageAnalyticsManager analyticsManager = this.premiumMessageAnalyticsManager;
                if (analyticsManager == null) {
                    throw ActivityUtils.missingField("premiumMessageAnalyticsManager");
                }
                analyticsManager.logEditEvent(50);
            }
            PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel = this.viewModel;
            if (premiumMessagesInsightsViewModel == null) {
                throw ActivityUtils.missingField("viewModel");
            }
            startActivity(ProfileIntentFactory.create(this, premiumMessagesInsightsViewModel.getPremiumMessage().messageId, false, true, false));
            finish();
            return true;
        } else if (itemId == R.id.copy) {
            ActivityLauncher activityLauncher = this.composePremiumMessageActivityResultLauncher;
            if (activityLauncher == null) {
                throw ActivityUtils.missingField("composePremiumMessageActivityResultLauncher");
            }
            PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel2 = this.viewModel;
            if (premiumMessagesInsightsViewModel2 == null) {
                throw ActivityUtils.missingField("viewModel");
            }
            activityLauncher.launch(ProfileIntentFactory.create(this, premiumMessagesInsightsViewModel2.getPremiumMessage().messageId, true, true, false));
            return true;
        } else if (itemId == R.id.rename) {
            PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel3 = this.viewModel;
            if (premiumMessagesInsightsViewModel3 == null) {
                throw ActivityUtils.missingField("viewModel");
            }
            showRenameDialog(RenameDialogFactory.create(premiumMessagesInsightsViewModel3.getPremiumMessage().messageName));
            return true;
        }
        // Any other item id falls through to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        // The adapter is refreshed on every resume, including the first one after onCreate, so
        // rows are redrawn when returning from another screen.
        super.onResume();
        ExpressionAdapter expressionAdapter = this.recyclerViewAdapter;
        if (expressionAdapter == null) {
            throw ActivityUtils.missingField("recyclerViewAdapter");
        }
        expressionAdapter.refresh();
    }

    /**
     * Event 16 is logged only when the recipients value is a non-empty collection; a null or empty
     * value skips logging. The audience selector is launched in every case.
     */
    public final void onSendMessageBtnClicked(View view) {
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel = this.viewModel;
        if (premiumMessagesInsightsViewModel == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        Collection collection = (Collection) premiumMessagesInsightsViewModel.recipients.getValue();
        if (collection != null && !collection.isEmpty()) {
            PremiumMessageAnalyticsManager analyticsManager = this.premiumMessageAnalyticsManager;
            if (analyticsManager == null) {
                throw ActivityUtils.missingField("premiumMessageAnalyticsManager");
            }
            analyticsManager.logEvent(16);
        }
        launchAudienceSelector();
    }

    /**
     * Stops observing only when a message has loaded and has a non-null id. For example, a loaded
     * message with id "m1" leads to stopObserving("m1"); otherwise nothing happens.
     */
    @Override
    public void onStop() {
        super.onStop();
        PremiumMessagesInsightsViewModel premiumMessagesInsightsViewModel = this.viewModel;
        if (premiumMessagesInsightsViewModel == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        PremiumMessage premiumMessage = (PremiumMessage) premiumMessagesInsightsViewModel.premiumMessage.getValue();
        if (premiumMessage != null) {
            String str = premiumMessage.messageId;
            if (str != null) {
                PremiumMessageObservers observers = this.premiumMessageObservers;
                if (observers == null) {
                    throw ActivityUtils.missingField("premiumMessageObservers");
                }
                observers.stopObserving(str);
            }
        }
    }
}
