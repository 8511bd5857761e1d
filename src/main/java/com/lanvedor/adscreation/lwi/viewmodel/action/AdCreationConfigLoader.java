/*
 * Fetches the ad creation settings from the server and turns the reply into an AdConfig or an
 * error value. loadConfig sends one get request with a fresh id, suspends until the store reports
 * a ResponseState, and then branches on its kind. A parsed reply is walked node by node into
 * budget, audience, platform and duration settings; a Sent reply yields the server's error code;
 * an Unset state becomes a network error. An AdCreationConfigBuilder holds the parsed parts, and
 * the AdConfig is built only after the required parts pass a final check. loadConfig is driven as
 * a coroutine by hand: label 0 sends the request and label 1 resumes with the reply.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AdConfig;
import app.core.AdCreationConfigBuilder;
import app.core.ArrayListFactory;
import app.core.Assertions;
import app.core.AudienceConfig;
import app.core.BudgetConfig;
import app.core.BusinessAddressStore;
import app.core.Checks;
import app.core.Completion;
import app.core.ConsentInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.DrawableHelper;
import app.core.DurationConfig;
import app.core.ErrorFactory;
import app.core.ErrorWrap;
import app.core.ExceptionFactory;
import com.google.common.collect.ImmutableList;
import app.core.Iterators;
import app.core.ListBuilder;
import app.core.LoadConfigContinuation;
import app.core.Location;
import app.core.Node;
import app.core.NodeUtils;
import app.core.ParseException;
import app.core.PlatformConfig;
import app.core.RequestBuilder;
import app.core.ResponseState;
import app.core.ResultUtils;
import app.core.Sent;
import app.core.UnknownResponse;
import app.core.Unset;

import android.accounts.NetworkErrorException;

import com.lanvedor.util.Log;

import java.util.Iterator;
import java.util.List;

public final class AdCreationConfigLoader {
    /**
     * Supplies both the request id and the send call, so the id and the request go through the
     * same store.
     */
    public final BusinessAddressStore client;

    public AdCreationConfigLoader(BusinessAddressStore client) {
        Assertions.checkParam(client, 1);
        this.client = client;
    }

    public final Object loadConfig(Continuation continuation) {
        LoadConfigContinuation loadConfigContinuation;
        // Reuse the continuation when resuming after a suspension.
        resume: {
            if (continuation instanceof LoadConfigContinuation) {
                loadConfigContinuation = (LoadConfigContinuation) continuation;
                int label = loadConfigContinuation.label;
                // A set top bit marks a continuation handed back by this method's own suspension,
                // and clearing it restores label 1; any other continuation is wrapped so that the
                // caller's continuation is resumed later.
                if ((label & Integer.MIN_VALUE) != 0) {
                    loadConfigContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadConfigContinuation = new LoadConfigContinuation(this, continuation);
        }
        Object obj = loadConfigContinuation.result;
        CoroutineSingletons ob = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadConfigContinuation.label;
        if (i != 0) {
            // Only labels 0 and 1 exist; any other value is an illegal state and fails at once.
            if (i != 1) {
                throw ArrayListFactory.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            BusinessAddressStore store = this.client;
            // The same id is written into the request and passed to sendRequest next to the built
            // node.
            String c = store.newId();

            // Builds a get request with the fixed tag "61" and no child nodes.
            RequestBuilder noteRequestBuilderVar = RequestBuilder.create();
            RequestBuilder.setField(noteRequestBuilderVar, "id", c);
            RequestBuilder.setAttribute(noteRequestBuilderVar, "type", "get");
            DrawableHelper.setTag(noteRequestBuilderVar, "61");

            Node site = noteRequestBuilderVar.build();
            // The loader is saved and label 1 is set before sending, so a suspended send resumes
            // in the branch that reads the reply.
            loadConfigContinuation.L$0 = this;
            loadConfigContinuation.label = 1;

            obj = DrawableHelper.sendRequest(store, site, c, loadConfigContinuation, 304);
            if (obj == ob) {
                return ob;
            }
        }
        // On both the direct path and the resumed path, obj now holds the reply state returned by
        // sendRequest.
        ResponseState responseState = (ResponseState) obj;

        if (responseState instanceof UnknownResponse) {
            // The body of the reply; every setting below is read from its children.
            Node response = ((UnknownResponse) responseState).node;
            try {
                if (false) {
                    throw (ParseException) null;
                }
                AdCreationConfigBuilder adCreationConfigBuilder = new AdCreationConfigBuilder();
                // Each optChild result is checked, so a missing budget, currency or budget_amount
                // child ends parsing with "Required value was null.".
                Node budgetNode = response.optChild("budget");
                if (budgetNode != null) {
                    Node currencyNode = budgetNode.optChild("currency");
                    if (currencyNode != null) {
                        Node budgetAmountNode = budgetNode.optChild("budget_amount");
                        if (budgetAmountNode != null) {
                            // The minimum and offset fields of budget_amount form the minimum
                            // amount, which takes the same ConsentInfo shape as each listed
                            // amount.
                            long budgetMinAmount = budgetAmountNode.getLong("minimum");
                            long budgetMinOffset = budgetAmountNode.getLong("offset");
                            ListBuilder builder = ListBuilder.create();
                            List amountNodes = budgetAmountNode.getChildren("amount");
                            Assertions.checkNotNull(amountNodes);
                            Iterator valuesIter = amountNodes.iterator();
                            // index3 counts the amounts in list order; both flag indexes start at
                            // -1, which means no amount was marked.
                            int index3 = 0;
                            int defaultIndex = -1;
                            int setDefaultIndex = -1;
                            while (valuesIter.hasNext()) {
                                Node amountNode = (Node) valuesIter.next();
                                // A later flagged amount overwrites an earlier one, so the last
                                // marked index wins. Example: amounts flagged default, none, then
                                // default and recommended give defaultIndex 2 and setDefaultIndex
                                // 2; with no flags both stay -1.
                                if (Boolean.parseBoolean(amountNode.getStringOr("is_default", "false"))) {
                                    defaultIndex = index3;
                                }
                                if (Boolean.parseBoolean(amountNode.getStringOr("is_recommended", "false"))) {
                                    setDefaultIndex = index3;
                                }
                                long budgetAmount = amountNode.getLong("value");
                                long budgetOffset = amountNode.getLong("offset");
                                // The offset goes in the first slot and the value in the third;
                                // the two null slots stay empty for budget amounts.
                                builder.add(new ConsentInfo(budgetOffset, null, budgetAmount, null));
                                index3++;
                            }
                            // The currency is read from the value field of the currency child
                            // found before the loop.
                            String currency = currencyNode.getString("value");
                            ImmutableList amounts = ListBuilder.build(builder);
                            ConsentInfo minimumAmount = new ConsentInfo(budgetMinOffset, null, budgetMinAmount, null);
                            // The amount list keeps the order of the reply, so both indexes point
                            // straight into it.
                            adCreationConfigBuilder.budget = new BudgetConfig(amounts, minimumAmount, currency, defaultIndex, setDefaultIndex);
                            Node audienceNode = response.optChild("audience");
                            if (audienceNode != null) {
                                Node ageNode = audienceNode.optChild("age");
                                if (ageNode != null) {
                                    Node locationNode = audienceNode.optChild("location");
                                    if (locationNode != null) {
                                        // default_location is optional and its absence leaves
                                        // location null, but once it is present its coordinates,
                                        // country, region, primary_city and
                                        // message_objective_invalid children are all required.
                                        Node defaultLoc = audienceNode.optChild("default_location");
                                        Location location;
                                        if (defaultLoc != null) {
                                            Node coordinateNode = defaultLoc.optChild("coordinates");
                                            if (coordinateNode != null) {
                                                // Latitude and longitude stay strings until they are
                                                // parsed below, while radius is read directly as an
                                                // int.
                                                String coordinateNodeLat = coordinateNode.getString("latitude");
                                                String coordinateNodeLong = coordinateNode.getString("longitude");
                                                int distanceRadius = coordinateNode.getInt("radius");
                                                String distanceUnit = coordinateNode.getString("distance_unit");
                                                Node countryNode = defaultLoc.optChild("country");
                                                if (countryNode != null) {
                                                    String countryName = countryNode.getString("name");
                                                    String countryIsoCode = countryNode.getString("iso_code");
                                                    Node regionNode = defaultLoc.optChild("region");
                                                    if (regionNode != null) {
                                                        String regionName = regionNode.getString("name");
                                                        String regionId = regionNode.getString("id");
                                                        Node primaryCityNode = defaultLoc.optChild("primary_city");
                                                        if (primaryCityNode != null) {
                                                            String primaryCityName = primaryCityNode.getString("name");
                                                            String primaryCityId = primaryCityNode.getString("id");
                                                            Node msgNode = defaultLoc.optChild("message_objective_invalid");
                                                            if (msgNode != null) {
                                                                // The value is compared with "true" through
                                                                // Assertions.areEqual, not parsed with
                                                                // Boolean.parseBoolean as the amount flags are.
                                                                boolean isMessageObjectiveInvalid = Assertions.areEqual(msgNode.getString("value"), "true");
                                                                // Joins city, region and country with comma
                                                                // separators; for CityA, RegionB and CountryC the
                                                                // text is "CityA, RegionB, CountryC", and it fills
                                                                // two Location fields.
                                                                StringBuilder stringBuilder3 = Iterators.newBuilder(primaryCityName);
                                                                stringBuilder3.append(", ");
                                                                Iterators.appendAll(regionName, ", ", countryName, stringBuilder3);
                                                                String displayName = stringBuilder3.toString();
                                                                // The region and city ids must be decimal integers,
                                                                // or Long.parseLong throws NumberFormatException.
                                                                long parsedRegionId = Long.parseLong(regionId);
                                                                long parsedPrimaryCityId = Long.parseLong(primaryCityId);
                                                                Double latitude = ErrorFactory.parseDouble(coordinateNodeLat);
                                                                Double longitude = ErrorFactory.parseDouble(coordinateNodeLong);
                                                                // The display name is passed twice, and the flag
                                                                // from message_objective_invalid comes last.
                                                                location = new Location(
                                                                        latitude,
                                                                        longitude,
                                                                        primaryCityName,
                                                                        regionName,
                                                                        countryIsoCode,
                                                                        countryName,
                                                                        displayName,
                                                                        displayName,
                                                                        distanceUnit,
                                                                        distanceRadius,
                                                                        parsedRegionId,
                                                                        parsedPrimaryCityId,
                                                                        isMessageObjectiveInvalid
                                                                );
                                                            } else {
                                                                throw ArrayListFactory.illegalArgument("Required value was null.");
                                                            }
                                                        } else {
                                                            throw ArrayListFactory.illegalArgument("Required value was null.");
                                                        }
                                                    } else {
                                                        throw ArrayListFactory.illegalArgument("Required value was null.");
                                                    }
                                                } else {
                                                    throw ArrayListFactory.illegalArgument("Required value was null.");
                                                }
                                            } else {
                                                throw ArrayListFactory.illegalArgument("Required value was null.");
                                            }
                                        } else {
                                            location = null;
                                        }
                                        // The age bounds and the location node's country are read
                                        // whether or not a default location was found, so location
                                        // may still be null here.
                                        int minAge = ageNode.getInt("minimum");
                                        int maxAge = ageNode.getInt("maximum");
                                        String country = locationNode.getString("country");
                                        AudienceConfig audienceConfig = new AudienceConfig(
                                                location,
                                                country,
                                                minAge,
                                                maxAge
                                        );
                                        adCreationConfigBuilder.audience = audienceConfig;
                                        // This uses getChild rather than optChild, so the platform
                                        // list has no null check like the other sections.
                                        Iterator platformsIter = response.getChild("eligible_publisher_platforms").getChildren("platform").iterator();
                                        boolean facebookBool = false;
                                        boolean instagramBool = false;
                                        // Values are matched against the two platform names with
                                        // case ignored; other values are skipped, and a list with
                                        // neither name leaves both flags false.
                                        while (platformsIter.hasNext()) {
                                            String platform = ((Node) platformsIter.next()).getString("value");
                                            if ("FACEBOOK".equalsIgnoreCase(platform)) {
                                                facebookBool = true;
                                            } else if ("INSTAGRAM".equalsIgnoreCase(platform)) {
                                                instagramBool = true;
                                            }
                                        }
                                        adCreationConfigBuilder.platforms = new PlatformConfig(facebookBool, instagramBool);
                                        // The duration section is required, and its default,
                                        // minimum and maximum are copied as read, with no range
                                        // check.
                                        Node durationNode = response.optChild("duration");
                                        if (durationNode != null) {
                                            int normalDuration = durationNode.getInt("default");
                                            int minDuration = durationNode.getInt("minimum");
                                            int maxDuration = durationNode.getInt("maximum");
                                            DurationConfig durationConfig = new DurationConfig(
                                                    normalDuration,
                                                    minDuration,
                                                    maxDuration
                                            );
                                            adCreationConfigBuilder.duration = durationConfig;
                                            // Final check: audience is always set by this point,
                                            // but the budget must have at least one amount and a
                                            // default amount, or parsing fails with "required
                                            // field/s missing". A recommended amount alone does
                                            // not pass the default check.
                                            if (adCreationConfigBuilder.audience != null) {
                                                BudgetConfig budgetConfig1 = adCreationConfigBuilder.budget;
                                                if (budgetConfig1 != null && budgetConfig1.amounts.size() != 0) {
                                                    BudgetConfig budgetConfig2 = adCreationConfigBuilder.budget;
                                                    if (budgetConfig2 == null) {
                                                        throw ArrayListFactory.illegalArgument("Required value was null.");
                                                    }
                                                    if (budgetConfig2.defaultIndex != -1) {
                                                        PlatformConfig platformConfig = adCreationConfigBuilder.platforms;
                                                        Checks.checkNotNull(platformConfig);
                                                        if (platformConfig == null) {
                                                            throw ArrayListFactory.illegalArgument("Required value was null.");
                                                        }
                                                        DurationConfig durationConfig1 = adCreationConfigBuilder.duration;
                                                        if (durationConfig1 == null) {
                                                            throw ArrayListFactory.illegalArgument("Required value was null.");
                                                        }
                                                        AudienceConfig audienceConfig1 = adCreationConfigBuilder.audience;
                                                        if (audienceConfig1 == null) {
                                                            throw ArrayListFactory.illegalArgument("Required value was null.");
                                                        }
                                                        // The four parts go in as budget, duration, audience
                                                        // and platforms, then are wrapped in a Completion
                                                        // for the caller.
                                                        AdConfig adConfig = new AdConfig(budgetConfig2, durationConfig1, audienceConfig1, platformConfig);
                                                        return new Completion(adConfig);
                                                    } else {
                                                        throw ArrayListFactory.illegalArgument("required field/s missing");
                                                    }
                                                } else {
                                                    throw ArrayListFactory.illegalArgument("required field/s missing");
                                                }
                                            } else {
                                                throw ArrayListFactory.illegalArgument("required field/s missing");
                                            }
                                        } else {
                                            throw ArrayListFactory.illegalArgument("Required value was null.");
                                        }
                                    } else {
                                        throw ArrayListFactory.illegalArgument("Required value was null.");
                                    }
                                } else {
                                    throw ArrayListFactory.illegalArgument("Required value was null.");
                                }
                            } else {
                                throw ArrayListFactory.illegalArgument("Required value was null.");
                            }
                        } else {
                            throw ArrayListFactory.illegalArgument("Required value was null.");
                        }
                    } else {
                        throw ArrayListFactory.illegalArgument("Required value was null.");
                    }
                } else {
                    throw ArrayListFactory.illegalArgument("Required value was null.");
                }
            } catch (ParseException e) {
                // A ParseException is logged and returned inside an ErrorWrap instead of being
                // thrown.
                Log.e("AdCreationConfigLoader/onSuccess cannot parse response");
                Exception error = new Exception(e);
                return new ErrorWrap(error);
            }
        }
        if (responseState instanceof Sent) {
            Sent sent = (Sent) responseState;

            // The server's error element is looked up under this fixed key within the reply node.
            Node errorNode = NodeUtils.findNode(sent.node, "AdCreationConfigLoader/response-error");
            if (errorNode != null) {
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    // The error element's code becomes the returned ErrorWrap; a failure while
                    // reading it falls back to a wrapped ParseException.
                    return ErrorWrap.of(Node.get(errorNode, "code"));
                } catch (ParseException e2) {
                    Log.e("AdCreationConfigLoader/onError cannot parse response");
                    Exception error2 = new Exception(e2);
                    return new ErrorWrap(error2);
                }
            }
            // A Sent reply that has no error element still counts as a failure.
            Exception error3 = ErrorFactory.newException("Error node is null!");
            return new ErrorWrap(error3);
        }
        if (responseState instanceof Unset) {
            // The Unset state is reported as a NetworkErrorException and logged.
            NetworkErrorException error4 = new NetworkErrorException("AdCreationConfigLoader/onDeliveryFailure");
            ErrorWrap errorWrap = new ErrorWrap(error4);
            Log.e("AdCreationConfigLoader/response-onDeliveryFailure");
            return errorWrap;
        }
        // Any other ResponseState type is thrown, not returned as an error value.
        throw ExceptionFactory.unknownResponse();
    }
}
