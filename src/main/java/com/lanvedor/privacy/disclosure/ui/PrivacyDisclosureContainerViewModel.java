package com.lanvedor.privacy.disclosure.ui;

import androidx.lifecycle.ViewModel;

import app.core.BusinessAddressStore;
import app.core.DisclosureAnalytics;
import app.core.ImageLoader;
import app.core.MutableLiveData;
import app.core.NodeAttribute;
import app.core.PrivacyChecker;
import app.core.PrivacyDisclosureImageHolder;
import app.core.PrivacyDisclosureState;
import app.core.ProtocolNode;
import app.core.TaskRunner;
import app.core.UserNoticeData;
import app.core.UserNoticeTracker;

/**
 * The privacy disclosure flow of one screen: it asks the messaging server for the disclosure (and
 * loads its picture), and keeps the user's acceptance there, on the task runner; each answer
 * becomes `state`.
 */
public class PrivacyDisclosureContainerViewModel extends ViewModel {
    public final BusinessAddressStore connection;
    public final PrivacyChecker privacyChecker;
    public final TaskRunner taskRunner;
    public final DisclosureAnalytics analytics;
    public final PrivacyDisclosureImageHolder images;
    public final UserNoticeTracker tracker = new UserNoticeTracker();
    public final MutableLiveData<PrivacyDisclosureState> state = new MutableLiveData<>();
    public String disclosureId;
    /** The screen to go on to once the disclosure is accepted. */
    public Object nextAction;

    public PrivacyDisclosureContainerViewModel(BusinessAddressStore connection, PrivacyChecker privacyChecker, TaskRunner taskRunner, DisclosureAnalytics analytics, PrivacyDisclosureImageHolder images) {
        this.connection = connection;
        this.privacyChecker = privacyChecker;
        this.taskRunner = taskRunner;
        this.analytics = analytics;
        this.images = images;
    }

    /** Asks for the disclosure; with the privacy check off there is nothing to disclose and the flow ends. */
    public void load(String disclosureId, Object nextAction) {
        this.disclosureId = disclosureId;
        this.nextAction = nextAction;
        taskRunner.execute(() -> {
            if (!privacyChecker.isEnabled()) {
                state.postValue(new PrivacyDisclosureState(PrivacyDisclosureState.Step.ACCEPTED, null, nextAction));
            } else {
                post(exchange("get"), PrivacyDisclosureState.Step.READY);
            }
        });
    }

    /** Keeps the user's acceptance of the disclosure on the server. */
    public void accept() {
        taskRunner.execute(() -> post(exchange("set"), PrivacyDisclosureState.Step.ACCEPTED));
    }

    public void recordEvent(int event) {
        analytics.record(event);
    }

    private ProtocolNode exchange(String type) {
        ProtocolNode request = new ProtocolNode("privacy_disclosure", null, new NodeAttribute[]{new NodeAttribute("id", disclosureId)});
        return connection.exchange(ProtocolNode.wrap(request, "iq", new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", type)}));
    }

    /** The step the answer allows, or FAILED for an error or no answer. */
    private void post(ProtocolNode reply, PrivacyDisclosureState.Step step) {
        ProtocolNode disclosure = reply == null ? null : reply.getChild("privacy_disclosure");
        if (disclosure == null) {
            state.postValue(new PrivacyDisclosureState(PrivacyDisclosureState.Step.FAILED, null, nextAction));
            return;
        }
        String imageUrl = disclosure.getAttribute("image");
        UserNoticeData notice = new UserNoticeData(disclosureId, disclosure.content, Boolean.valueOf(disclosure.getAttribute("accepted")),
                imageUrl == null ? null : ((ImageLoader) images.loader.getValue()).load(imageUrl));
        state.postValue(new PrivacyDisclosureState(step, notice, nextAction));
    }
}
