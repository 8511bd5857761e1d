/*
 * Sends the metadata of a list of media items to the server in one set request, then checks that
 * the reply names every item. updateMediaMetaData turns each item's id and type into a media_list
 * child, sends the request with a fresh id, and suspends until the store returns a ResponseState.
 * A parsed reply gives a Completion of Unit only when its media ids cover every requested id.
 * Error replies, the Unset state and parse failures become ErrorWrap values, and any other state
 * is thrown. The method is driven as a coroutine by hand, and label 1 resumes after the send.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.ArrayListFactory;
import app.core.ArrayLists;
import app.core.Assertions;
import app.core.BusinessAddressStore;
import app.core.CollectionUtils;
import app.core.Completion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.DrawableHelper;
import app.core.ErrorFactory;
import app.core.ErrorWrap;
import app.core.ExceptionFactory;
import app.core.Iterators;
import app.core.MediaItem;
import app.core.Node;
import app.core.NodeUtils;
import app.core.ParseException;
import app.core.RequestBuilder;
import app.core.ResponseState;
import app.core.ResultUtils;
import app.core.Sent;
import kotlin.Unit;
import app.core.UnknownResponse;
import app.core.Unset;
import app.core.UpdateMediaContinuation;

import android.accounts.NetworkErrorException;

import com.lanvedor.util.Log;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AdMediaMetaDataUpdater {
    public final BusinessAddressStore client;

    public AdMediaMetaDataUpdater(BusinessAddressStore businessAddressStore) {
        Assertions.checkParam(businessAddressStore, 1);
        this.client = businessAddressStore;
    }

    public final Object updateMediaMetaData(List list, Continuation continuation) {
        // The resumed branch replaces this with the list saved in L$1, so the reply check uses the
        // items that were sent.
        Iterable mediaItems = list;
        UpdateMediaContinuation updateMediaContinuation;
        // Reuse the continuation when resuming after a suspension.
        resume: {
            if (continuation instanceof UpdateMediaContinuation) {
                updateMediaContinuation = (UpdateMediaContinuation) continuation;
                int label = updateMediaContinuation.label;
                // A set top bit marks a continuation from this method's own suspension; clearing
                // it restores label 1 before the branch below.
                if ((label & Integer.MIN_VALUE) != 0) {
                    updateMediaContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            updateMediaContinuation = new UpdateMediaContinuation(this, continuation);
        }
        Object obj2 = updateMediaContinuation.result;
        CoroutineSingletons ob = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = updateMediaContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw ArrayListFactory.illegalState();
            }
            // Restores the item list saved in L$1 before the send.
            mediaItems = (Iterable) updateMediaContinuation.L$1;
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);

            BusinessAddressStore adCreationOrchestrator = client;
            String requestId = adCreationOrchestrator.newId();
            // One child node per item, sized from the input list; duplicate items give duplicate
            // children.
            AbstractCollection children = ArrayLists.withCapacityOf(list);

            for (MediaItem mediaItem : (List<MediaItem>) list) {
                // Each child carries only the item's id and type.
                RequestBuilder mediaRequest = RequestBuilder.createList("media_list");
                RequestBuilder.setField(mediaRequest, "id", mediaItem.id);
                RequestBuilder.setField(mediaRequest, "type", mediaItem.type);
                children.add(mediaRequest.build());
            }

            RequestBuilder updateMediaRequest = RequestBuilder.create();
            RequestBuilder.setField(updateMediaRequest, "id", requestId);
            RequestBuilder.setAttribute(updateMediaRequest, "type", "set");
            // The request has type set and the fixed tag "74"; the per-item data lives only in the
            // children.
            DrawableHelper.setTag(updateMediaRequest, "74");
            updateMediaRequest.setChildren(children);

            Node node = updateMediaRequest.build();
            updateMediaContinuation.L$0 = this;
            // The list is kept in L$1 because the reply check below needs the requested ids after
            // the send resumes.
            updateMediaContinuation.L$1 = list;
            updateMediaContinuation.label = 1;

            obj2 = DrawableHelper.sendRequest(adCreationOrchestrator, node, requestId, updateMediaContinuation, 325);
            if (obj2 == ob) {
                return ob;
            }
        }
        ResponseState responseState = (ResponseState) obj2;
        if (responseState instanceof UnknownResponse) {
            Node response = ((UnknownResponse) responseState).node;
            try {
                if (false) {
                    throw (ParseException) null;
                }
                // The expected ids become a set, so duplicates and input order do not affect the
                // check.
                AbstractCollection expectedMediaIds = ArrayLists.withCapacityOf(mediaItems);

                for (MediaItem mediaItem : (Iterable<MediaItem>) mediaItems) {
                    expectedMediaIds.add(mediaItem.id);
                }

                Set expectedMediaIdSet = CollectionUtils.toSet(expectedMediaIds);
                List mediaNodes = response.getChildren("media_list");
                Assertions.checkNotNull(mediaNodes);

                Set receivedMediaIds;
                // A reply with media_list children is read as a list of ids; otherwise the single
                // media child supplies the only id.
                if (mediaNodes.size() > 0) {
                    AbstractCollection receivedMediaIdsList = ArrayLists.withCapacityOf(mediaNodes);
                    Iterator iterator = mediaNodes.iterator();
                    while (iterator.hasNext()) {
                        receivedMediaIdsList.add(((Node) iterator.next()).getString("id"));
                    }
                    receivedMediaIds = CollectionUtils.toSet(receivedMediaIdsList);
                } else {
                    receivedMediaIds = Collections.singleton(response.getChild("media").getString("id"));
                    Assertions.checkNotNull(receivedMediaIds);
                }

                // Extra ids in the reply are accepted and only missing ones fail. Example: a
                // request for a and b succeeds when the reply has a, b and c, but fails when it
                // has only a. An empty input list passes for any reply that reaches this check.
                if (receivedMediaIds.containsAll(expectedMediaIdSet)) {
                    Unit unit = Unit.INSTANCE;
                    return new Completion(unit);
                }
                // The error text names the expected set and then the ids that were received.
                String error = Iterators.joinWith(receivedMediaIds, ", Actual: ", ArrayListFactory.newStringBuilder().append("All ad media ids not found in response. Expected: ").append(expectedMediaIdSet));
                Exception exception = ErrorFactory.newException(error);
                return new ErrorWrap(exception);
            } catch (ParseException e) {
                // A ParseException is logged and returned inside an ErrorWrap instead of being
                // thrown.
                Log.e("AdMediaMetaDataUpdate/onSuccess cannot parse response");
                Exception newException2 = new Exception(e);
                return new ErrorWrap(newException2);
            }
        }
        if (responseState instanceof Sent) {
            Sent sent = (Sent) responseState;

            // The error element is looked up under this fixed key, which is not the key the config
            // loader uses.
            Node errorNode = NodeUtils.findNode(sent.node, "AdMediaUpload/response-error");
            if (errorNode != null) {
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    return ErrorWrap.of(Node.get(errorNode, "code"));
                } catch (ParseException e2) {
                    Log.e("AdMediaMetaDataUpdate/onError cannot parse response");
                    Exception error = new Exception(e2);
                    return new ErrorWrap(error);
                }
            } else {
                // A Sent reply without an error element still counts as a failure.
                Exception error = ErrorFactory.newException("Error node is null!");
                return new ErrorWrap(error);
            }
        } else if (!(responseState instanceof Unset)) {
            // Any ResponseState other than the three handled kinds is thrown.
            throw ExceptionFactory.unknownResponse();
        } else {
            // The Unset state is logged and reported as a NetworkErrorException with no message.
            Log.e("AdMediaUpload/response-onDeliveryFailure");
            Exception error = new NetworkErrorException();
            return new ErrorWrap(error);
        }
    }
}
