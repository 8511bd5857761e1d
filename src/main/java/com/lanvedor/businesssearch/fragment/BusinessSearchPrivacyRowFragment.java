/*
 * Runs the business search privacy row, which has a subtitle with a learn-more link, an on/off
 * switch and an issues area. onCreateView inflates and wires these views, records the entrypoint
 * on first creation, and registers bizProfileObserver with the profile observers. It then
 * schedules tasks 19 and 15 on ChatSettings around an analytics log, and onDestroyView unregisters
 * the same observer. Switch changes are handled only while settingsLoaded is true: they are
 * logged, confirmed with a toast and followed by task 14. Every analytics event carries the
 * current switch state and issue list through logSettingsEvent.
 */
package com.lanvedor.businesssearch.fragment;

import app.core.ActivityInitUtils;
import app.core.ActivityNavigator;
import app.core.ActivityUtils;
import app.core.ActivityUtils2;
import app.core.ArgUtils;
import app.core.Assertions;
import core.BizSearchNavigator;
import core.BizSearchSmbAnalyticsManager;
import app.core.BusinessAddressStore;
import app.core.BusinessProfileManager;
import app.core.BusinessSearchPrivacyAdapterProvider;
import app.core.BusinessSearchPrivacyFaqOpener;
import app.core.ButtonFinder;
import app.core.ChatSettings;
import app.core.Checks;
import app.core.ContactListHelper;
import app.core.Dispatcher;
import app.core.ExceptionFactory;
import app.core.ExplainerViewModelRef;
import app.core.IntentUtils;
import app.core.LazyFactory;
import core.LinkifierUtils;
import app.core.MeManager;
import app.core.ProfileManager;
import app.core.ProfileRepository;
import app.core.RtlUtils;
import app.core.ScheduledTask;
import app.core.TaskScheduler;
import core.SearchIssueState;
import app.core.UrlCountProvider;
import app.core.ViewUtils;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvedor.WaTextView;
import com.lanvedor.w4y.R;

import java.util.AbstractMap;
import java.util.List;

import org.json.JSONObject;

public final class BusinessSearchPrivacyRowFragment extends Hilt_BusinessSearchPrivacyRowFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null if the layout has no switch_bar view; logSettingsEvent then omits both toggle
     * keys, and onCheckedChanged never matches it.
     */
    public SwitchCompat switchBar;
    public  LinearLayout bizSearchPreference;
    /**
     * onCheckedChanged ignores every switch change while this is false.
     */
    public boolean settingsLoaded;
    public final ExplainerViewModelRef bizProfileObserver;
    public  WaTextView issueText;
    public View issuesContainer;
    public BusinessProfileManager businessProfileStore;
    public BizSearchSmbAnalyticsManager bizSearchSmbAnalyticsManager;
    public LinkifierUtils linkifierUtils;
    public ChatSettings bizSearchEvents;
    public ProfileManager businessProfileObservers;
    public ActivityUtils2 businessProfileHelper;
   public ActivityNavigator issueTracker;
    public Dispatcher bizSearchRepository;
    public MeManager analyticsLogger;
    public UrlCountProvider bizSearchLogger;
    public ProfileRepository bizSearchSessionManager;
  public BusinessAddressStore bizSearchConfig;
    public BizSearchNavigator bizSearchNavigator;
   /**
    * Read only by logSettingsEvent; while it is null, the event carries no issues key.
    */
   public SearchIssueState issueState;
    /** Runs the reload after the own profile changed, on the main thread. */
    public TaskScheduler scheduler = new TaskScheduler();

    {
        // Created once per instance, so observe() in onCreateView and removeObserver() in onDestroyView()
        // act on the same observer.
        bizProfileObserver = LazyFactory.lazy(new BusinessSearchPrivacyAdapterProvider(this));
    }

    /**
     * Steps run in this order: inflate, link the subtitle, wire the switch, record the entrypoint,
     * observe the profile, schedule 19, log the view event, then schedule 15.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Assertions.checkArg((Object) inflater, 0);
        final View rootView = inflater.inflate(2131624215, viewGroup, false);
        this.bizSearchPreference = ViewUtils.findLinearLayout(rootView, R.id.biz_search_preference);
        final TextView textView = ContactListHelper.findTextView(rootView, R.id.subtitle);
        if (textView != null) {
            // linkifierUtils is needed only when the layout has a subtitle; the code throws if
            // injection has not set it.
            if (this.linkifierUtils == null) {
               throw ActivityUtils.nullFieldError("linkifierUtils");
            }
            final Context context = this.requireContext();
            final String strFromFragment = RtlUtils.getStringFromFragment(this, 2131887064);
            final int accentColor = ActivityInitUtils.getAccentColor(this.requireContext());
            final BusinessSearchPrivacyFaqOpener faqOpener = new BusinessSearchPrivacyFaqOpener(this);
            // The subtitle string, the "learn-more" key and the accent colour go to
            // LinkifierUtils.linkify, together with a ScheduledTask of code 17 that wraps the FAQ
            // opener.
            ActivityUtils.setLinkifiedText(textView,
                            LinkifierUtils.linkify(context, new ScheduledTask(faqOpener, 17), strFromFragment, "learn-more", accentColor));
        }
        switchBar = rootView.findViewById(R.id.switch_bar);
        if (switchBar != null) {
            switchBar.setOnCheckedChangeListener(this);
        }
        issuesContainer = rootView.findViewById(R.id.issues_container);
        issueText = ButtonFinder.findWaTextView(rootView, R.id.issue_text);
        // Only on first creation do arguments with entrypoint -1 record entrypoint 1. A missing
        // key reads as 0 from getInt, so nothing is recorded then, and after recreation this block
        // is skipped.
        if (savedInstanceState == null) {
            final BaseBundle arguments = getArguments();
            if (arguments != null && arguments.getInt("entrypoint") == -1) {
                final BizSearchSmbAnalyticsManager bizSearchSmbAnalyticsManager = this.bizSearchSmbAnalyticsManager;
                if (bizSearchSmbAnalyticsManager == null) {
                   throw ActivityUtils.nullFieldError("bizSearchSmbAnalyticsManager");
                }
                bizSearchSmbAnalyticsManager.recordEntrypoint(1);
            }
        }
        final ProfileManager businessProfileObservers = this.businessProfileObservers;
        if (businessProfileObservers == null) {
           throw ActivityUtils.nullFieldError("businessProfileObservers");
        }
        // onDestroyView() removes this observer before the fragment goes away.
        ArgUtils.observe(businessProfileObservers, this.bizProfileObserver);
        final ChatSettings bizSearchEvents = this.bizSearchEvents;
        if (bizSearchEvents == null) {
           throw ExceptionFactory.missingField();
        }
        // Task 19 is scheduled before the view event is logged, and task 15 after it.
        ScheduledTask.schedule(bizSearchEvents, this, 19);
        // Passes no first value, 0 and event code 12; the switch state is read from the
        // just-inflated view.
        this.logSettingsEvent((Integer) null, 0, 12);
        final ChatSettings bizSearchEvents2 = this.bizSearchEvents;
        if (bizSearchEvents2 == null) {
           throw ExceptionFactory.missingField();
        }
        ScheduledTask.schedule(bizSearchEvents2, this, 15);
        return rootView;
    }

    /**
     * Mirrors the observe call in onCreateView, so each view creation adds one registration and
     * this removes it.
     */
    @Override
    public void onDestroyView() {
        final ProfileManager businessProfileObservers = this.businessProfileObservers;
        if (businessProfileObservers == null) {
            throw ActivityUtils.nullFieldError("businessProfileObservers");
        }
        ButtonFinder.removeObserver(businessProfileObservers, this.bizProfileObserver);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        Assertions.checkArg((Object) bundle, 0);
        final BizSearchSmbAnalyticsManager bizSearchSmbAnalyticsManager = this.bizSearchSmbAnalyticsManager;
        if (bizSearchSmbAnalyticsManager == null) {
            throw ActivityUtils.nullFieldError("bizSearchSmbAnalyticsManager");
        }
        // -1 stands for no recorded entrypoint: a null entrypoint is saved as -1, otherwise its
        // int value is saved, for example 1 after onCreateView recorded it.
        final int n = -1;
        final Number entrypoint = bizSearchSmbAnalyticsManager.entrypoint;
        int intValue;
        if (entrypoint == null) {
            intValue = n;
        } else {
            intValue = entrypoint.intValue();
        }
        bundle.putInt("entrypoint", intValue);
    }

    /**
     * Throws if injection has not set issueTracker.
     */
    public final ActivityNavigator getIssueTracker() {
        final ActivityNavigator issueTracker = this.issueTracker;
        if (issueTracker != null) {
            return issueTracker;
        }
        throw ExceptionFactory.missingIssueTracker();
    }

    /**
     * n becomes logEvent's first argument and n2 and n3 its last two, with 3 fixed between them.
     * Only known values enter the map, so an enabled but unchecked switch with no issue state
     * gives {"toggle_enabled":1,"toggle_on":0}.
     */
    public final void logSettingsEvent(final Integer n, final int n2, final int n3) {
        final BizSearchSmbAnalyticsManager bizSearchSmbAnalyticsManager = this.bizSearchSmbAnalyticsManager;
        if (bizSearchSmbAnalyticsManager == null) {
            throw ActivityUtils.nullFieldError("bizSearchSmbAnalyticsManager");
        }
        final SwitchCompat switchBar = this.switchBar;
        Boolean value;
        if (switchBar != null) {
            value = switchBar.isEnabled();
        } else {
            value = null;
        }
        final SwitchCompat switchBar2 = this.switchBar;
        Boolean value2;
        if (switchBar2 != null) {
            value2 = switchBar2.isChecked();
        } else {
            value2 = null;
        }
        final SearchIssueState issueState = this.issueState;
        List issues = null;
        if (issueState != null) {
            issues = issueState.issues;
        }
        final AbstractMap abstractMap = IntentUtils.newMap();
        if (value != null) {
            abstractMap.put("toggle_enabled", value.booleanValue() ? 1 : 0);
        }
        if (value2 != null) {
            abstractMap.put("toggle_on", value2.booleanValue() ? 1 : 0);
        }
        if (issues != null) {
            // The issue list is stored as its toString form, not as a JSON array.
            abstractMap.put("issues", issues.toString());
        }
        bizSearchSmbAnalyticsManager.logEvent(n, Checks.toJsonObject(new JSONObject(abstractMap)), 3, n2, n3);
    }

    /**
     * Android calls this after the checked state has changed, so the logged toggle_on already
     * shows the new value. Changes from other buttons, or before settingsLoaded is true, do
     * nothing.
     */
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        Assertions.checkArg((Object) compoundButton, 0);
        if (compoundButton.equals(switchBar) && settingsLoaded) {
            this.logSettingsEvent((Integer) null, 2, 13);
            this.getIssueTracker().showToast(0, 2131889431);
            final ChatSettings bizSearchEvents = this.bizSearchEvents;
            if (bizSearchEvents == null) {
                throw ExceptionFactory.missingField();
            }
            ScheduledTask.schedule(bizSearchEvents, this, 14);
        }
    }
}
