/*
 * Builds the text copy for a new-user recommendation, as a suspendable call that follows the
 * coroutine continuation protocol. loadRecommendation first asks the QP loader for a result, but
 * only when feature 6346 is on. If that call is skipped or returns null, it picks fallback strings
 * by the source's ordinal from one of three string holders. That choice depends on the page, the
 * first ad spec's media type, eligibility and flags 5878, 5879, 5880 and 6108. Fallback copy is
 * wrapped in a RecommendationResult, while a non-null QP result is returned unchanged. Before the
 * QP call it saves this, source, specs and page in the continuation's L$0 to L$3, so a resume at
 * label 1 can restore them.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AdSpec;
import app.core.AdsStrings;
import app.core.AppStorage;
import app.core.ArrayFactory;
import app.core.CatalogPage;
import app.core.Checks2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.ExperimentConfig;
import app.core.FeatureConfig;
import app.core.LoaderContinuation;
import app.core.MediaItem;
import app.core.MediaItemWithLabels;
import app.core.MediaItemWithSize;
import app.core.OptionalUtils;
import app.core.RecommendationCopy;
import app.core.RecommendationResult;
import app.core.RecommendationSource;
import app.core.RecommendationTexts;
import app.core.ResultMapper;
import app.core.ResultUtils;
import app.core.ErrorFactory;
import app.core.StatusStrings;
import app.core.StringsProvider;

import com.lanvedor.w4y.R;

import java.util.List;

public final class NuxRecommendationLoader {
    /**
     * Only its featureConfig is read here, to gate the QP loader call with flag 6346.
     */
    public final ExperimentConfig config;
    public final StringsProvider stringsProvider;
    public final NuxQPRecommendationLoader qpRecommendationLoader;
    public final StatusStrings statusStrings;
    public final AdsStrings adsStrings;

    public NuxRecommendationLoader(final ExperimentConfig experimentConfig,
                                   StringsProvider stringsProvider,
                                   NuxQPRecommendationLoader qpRecommendationLoader,
                                   StatusStrings statusStrings,
                                   AdsStrings adsStrings) {
        Checks2.assertValid(experimentConfig, 5);
        this.config = experimentConfig;
        this.stringsProvider = stringsProvider;
        this.qpRecommendationLoader = qpRecommendationLoader;
        this.statusStrings = statusStrings;
        this.adsStrings = adsStrings;
    }

    /**
     * Reads resource n from appStorage and passes it through Checks2.assertNotNull before
     * returning it. Cases 1 and 2 of the fallback use it for their strings, while case 0 uses
     * AppStorage.requireString.
     */
    public static String getString(AppStorage appStorage, int n) {
        String resourceString = appStorage.getString(n);
        Checks2.assertNotNull(resourceString);
        return resourceString;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the QP loader suspends; otherwise it returns the QP result
     * or a wrapped fallback copy. cont is the caller's continuation; on a resume it is this
     * method's own LoaderContinuation.
     */
    public final Object loadRecommendation(final CatalogPage page,
                                           final RecommendationSource source,
                                           final Consumer cont,
                                           final AdSpec[] adSpecs) {
        NuxRecommendationLoader loader;
        CatalogPage p2;
        RecommendationSource source2;
        AdSpec[] adSpecs2;
        LoaderContinuation loaderContinuation;
        // Reuse the given continuation when resuming, otherwise start a new one
        Label_0063:
        {
            if (cont instanceof LoaderContinuation) {
                loaderContinuation = (LoaderContinuation) cont;
                // The sign bit of label marks a continuation that is resuming into this method.
                // Adding MIN_VALUE overflows it back off, so 0x80000001 becomes 1 and the saved
                // label and fields are kept. Without the bit set, even a LoaderContinuation is
                // wrapped in a new one.
                if ((loaderContinuation.label & Integer.MIN_VALUE) != 0x0) {
                    loaderContinuation.label += Integer.MIN_VALUE;
                    break Label_0063;
                }
            }
            loaderContinuation = new LoaderContinuation(this, cont);
        }
        // On a resume this holds the value the QP loader completed with. throwOnFailure rethrows
        // it if it is a failure.
        final Object result = loaderContinuation.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object load;
        // Label 0 means a first entry and 1 means a return from the QP loader; any other value
        // throws an illegal-state error.
        if (loaderContinuation.label != 0) {
            if (loaderContinuation.label != 1) {
                throw CollectionUtils.createIllegalState();
            }
            // Restores the values saved before suspension: L$0 is the loader, L$1 the source, L$2
            // the specs and L$3 the page.
            final CatalogPage page2 = (CatalogPage) loaderContinuation.L$3;
            final AdSpec[] array = (AdSpec[]) loaderContinuation.L$2;
            final RecommendationSource source3 = (RecommendationSource) loaderContinuation.L$1;
            final NuxRecommendationLoader loader3 = (NuxRecommendationLoader) loaderContinuation.L$0;
            ResultUtils.throwOnFailure(result);
            // The QP loader's resumed value may be null, and then the fallback below still runs.
            load = result;
            loader = loader3;
            p2 = page2;
            source2 = source3;
            adSpecs2 = array;
        } else {
            ResultUtils.throwOnFailure(result);
            // State and label 1 are stored before the call because the QP loader may suspend and
            // later resume this method through this continuation.
            loaderContinuation.L$0 = this;
            loaderContinuation.L$1 = source;
            loaderContinuation.L$2 = adSpecs;
            loaderContinuation.L$3 = page;
            loaderContinuation.label = 1;
            // With flag 6346 off, load stays null, so the fallback always runs; the saved state is
            // then never read.
            if (this.config.featureConfig.isEnabled(6346)) {
                load = this.qpRecommendationLoader.load(page, source, (Consumer) loaderContinuation, adSpecs);
                // Passes suspension up to the caller, who resumes later with the QP result.
                if (load == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            } else {
                load = null;
            }
            loader = this;
            p2 = page;
            adSpecs2 = adSpecs;
            source2 = source;
        }
        // Fall back to the built-in copy when no QP recommendation was loaded
        if (load == null) {
            // Ordinals 0, 1 and 2 each build a RecommendationCopy, and any other ordinal throws
            // the error from createUnknown.
            switch (source2.ordinal()) {
                case 0: {
                    // Case 0 uses four fixed adsStrings resources and ignores the page and the
                    // specs. Its fourth resource is also the last field of case 1.
                    final AdsStrings adsStrings = loader.adsStrings;
                    final AppStorage strings = adsStrings.strings;
                    final String string = AppStorage.requireString(strings, R.string.APKTOOL_DUMMYVAL_0x7f12166e);
                    final String string2 = AppStorage.requireString(strings, R.string.APKTOOL_DUMMYVAL_0x7f1216b6);
                    final String string3 = AppStorage.requireString(strings, R.string.APKTOOL_DUMMYVAL_0x7f120528);
                    final String string4 = AppStorage.requireString(strings, R.string.APKTOOL_DUMMYVAL_0x7f12088a);
                    load = new RecommendationCopy(string, string2, string3, string4);
                    break;
                }
                case 2: {
                    final StatusStrings statusStrings = loader.statusStrings;
                    List list;
                    // Null specs give a null list and a null first item, which selects the same
                    // resource as a non-video MediaItem.
                    if (adSpecs2 != null) {
                        list = ResultMapper.toList(adSpecs2);
                    } else {
                        list = null;
                    }
                    final AppStorage strings2 = statusStrings.strings;
                    final String string5 = getString(strings2, R.string.APKTOOL_DUMMYVAL_0x7f1216a4);
                    AdSpec firstOrNull;
                    if (list != null) {
                        firstOrNull = (AdSpec) OptionalUtils.firstOrNull(list);
                    } else {
                        firstOrNull = null;
                    }
                    final FeatureConfig featureConfig = statusStrings.config.featureConfig;
                    String s;
                    // With flag 5879 on, int 5880 picks the format resource: 1 gives 236f, 2 gives
                    // 2370, and any other value 2371. For example, variant 2 with a video
                    // MediaItem calls getStatusText(236b, 2370).
                    if (featureConfig.isEnabled(5879)) {
                        final int int1 = featureConfig.getInt(5880);
                        int n;
                        if (int1 != 1) {
                            if (int1 != 2) {
                                n = R.string.APKTOOL_DUMMYVAL_0x7f122371;
                            }
                            else {
                                n = R.string.APKTOOL_DUMMYVAL_0x7f122370;
                            }
                        }
                        else {
                            n = R.string.APKTOOL_DUMMYVAL_0x7f12236f;
                        }
                        final int n2;
                        // Here MediaItemWithSize is tested before MediaItemWithLabels, which
                        // decides the result for an item that matches both. Any other item, or
                        // null, gets the 236d resource.
                        if (firstOrNull instanceof MediaItemWithSize) {
                            n2 = R.string.APKTOOL_DUMMYVAL_0x7f12236e;
                        }
                        else if (firstOrNull instanceof MediaItemWithLabels) {
                            n2 = R.string.APKTOOL_DUMMYVAL_0x7f12236c;
                        }
                        else if (firstOrNull instanceof MediaItem) {
                            if (((MediaItem) firstOrNull).isVideo) {
                                n2 = R.string.APKTOOL_DUMMYVAL_0x7f12236b;
                            }
                            else {
                                n2 = R.string.APKTOOL_DUMMYVAL_0x7f12236d;
                            }
                        }
                        else {
                            n2 = R.string.APKTOOL_DUMMYVAL_0x7f12236d;
                        }
                        s = statusStrings.getStatusText(n2, n);
                    }
                    else {
                        // With flag 5879 off, the same media-type mapping picks a plain string
                        // from the 16a2 to 16a6 resources, with no format step.
                        final int n3;
                        if (firstOrNull instanceof MediaItemWithSize) {
                            n3 = R.string.APKTOOL_DUMMYVAL_0x7f1216a6;
                        }
                        else if (firstOrNull instanceof MediaItemWithLabels) {
                            n3 = R.string.APKTOOL_DUMMYVAL_0x7f1216a3;
                        }
                        else if (firstOrNull instanceof MediaItem) {
                            if (((MediaItem) firstOrNull).isVideo) {
                                n3 = R.string.APKTOOL_DUMMYVAL_0x7f1216a2;
                            }
                            else {
                                n3 = R.string.APKTOOL_DUMMYVAL_0x7f1216a5;
                            }
                        }
                        else {
                            n3 = R.string.APKTOOL_DUMMYVAL_0x7f1216a5;
                        }
                        s = getString(strings2, n3);
                    }
                    final String string6 = getString(strings2, R.string.APKTOOL_DUMMYVAL_0x7f12167d);
                    // The fourth field is an empty string in this case, unlike cases 0 and 1.
                    load = new RecommendationCopy(string5, s, string6, "");
                    break;
                }
                case 1: {
                    final StringsProvider stringsProvider = loader.stringsProvider;
                    AppStorage strings3;
                    RecommendationTexts recommendationTexts;
                    texts:
                    {
                        String title;
                        String subtitle;
                        int actionRes;
                        copy:
                        {
                            // A non-null page takes priority: it always yields the fixed page
                            // copy, whatever the eligibility or specs.
                            if (p2 != null) {
                                strings3 = stringsProvider.strings;
                                title = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120a81);
                                subtitle = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120f31);
                                actionRes = R.string.APKTOOL_DUMMYVAL_0x7f120a80;
                            } else {
                                final ExperimentConfig experimentConfig = stringsProvider.config;
                                int titleRes;
                                if (experimentConfig.eligibility.isEligible()) {
                                    AdSpec firstSpec;
                                    // Null or empty specs leave firstSpec null, so no type test
                                    // matches and the generic title 0d02 is used.
                                    if (adSpecs2 != null && adSpecs2.length != 0) {
                                        firstSpec = adSpecs2[0];
                                    } else {
                                        firstSpec = null;
                                    }
                                    // In this branch MediaItemWithLabels is tested before
                                    // MediaItemWithSize, the reverse of case 2. A non-video
                                    // MediaItem falls through to the generic title.
                                    if (firstSpec instanceof MediaItemWithLabels) {
                                        strings3 = stringsProvider.strings;
                                        title = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120484);
                                        subtitle = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f121e20);
                                        actionRes = R.string.APKTOOL_DUMMYVAL_0x7f120481;
                                        break copy;
                                    }
                                    if (firstSpec instanceof MediaItemWithSize) {
                                        strings3 = stringsProvider.strings;
                                        title = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120485);
                                        subtitle = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f122483);
                                        actionRes = R.string.APKTOOL_DUMMYVAL_0x7f120482;
                                        break copy;
                                    }
                                    if (firstSpec instanceof MediaItem && ((MediaItem) firstSpec).isVideo) {
                                        strings3 = stringsProvider.strings;
                                        title = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120483);
                                        subtitle = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120394);
                                        actionRes = R.string.APKTOOL_DUMMYVAL_0x7f12047f;
                                        break copy;
                                    }
                                    titleRes = R.string.APKTOOL_DUMMYVAL_0x7f120d02;
                                } else {
                                    // An ineligible user with at least one spec gets
                                    // RecommendationTexts built right here. With no specs the user
                                    // gets title 0d01 and the shared subtitle and action below.
                                    if (adSpecs2 != null && adSpecs2.length != 0) {
                                        final FeatureConfig featureConfig = experimentConfig.featureConfig;
                                        // Flag 6108 switches the headline from 1e96 to 26c3.
                                        boolean z = featureConfig.isEnabled(6108);
                                        int headlineRes = R.string.APKTOOL_DUMMYVAL_0x7f121e96;
                                        if (z) {
                                            headlineRes = R.string.APKTOOL_DUMMYVAL_0x7f1226c3;
                                        }
                                        String body;
                                        if (featureConfig.isEnabled(5879)) {
                                            // Same variant mapping as case 2: 1 gives 236f, 2
                                            // gives 2370, and anything else 2371.
                                            final int variant = featureConfig.getInt(5880);
                                            int formatRes;
                                            if (variant != 1) {
                                                formatRes = R.string.APKTOOL_DUMMYVAL_0x7f122370;
                                                if (variant != 2) {
                                                    formatRes = R.string.APKTOOL_DUMMYVAL_0x7f122371;
                                                }
                                            } else {
                                                formatRes = R.string.APKTOOL_DUMMYVAL_0x7f12236f;
                                            }
                                            final AdSpec firstSpec = adSpecs2[0];
                                            int mediaRes;
                                            if (firstSpec instanceof MediaItemWithLabels) {
                                                mediaRes = R.string.APKTOOL_DUMMYVAL_0x7f12236c;
                                            } else if (firstSpec instanceof MediaItemWithSize) {
                                                mediaRes = R.string.APKTOOL_DUMMYVAL_0x7f12236e;
                                            } else if (firstSpec instanceof MediaItem) {
                                                boolean isVideo = ((MediaItem) firstSpec).isVideo;
                                                mediaRes = R.string.APKTOOL_DUMMYVAL_0x7f12236b;
                                                if (!isVideo) {
                                                    mediaRes = R.string.APKTOOL_DUMMYVAL_0x7f12236d;
                                                }
                                            } else {
                                                mediaRes = R.string.APKTOOL_DUMMYVAL_0x7f12236d;
                                            }
                                            Number number = mediaRes;
                                            strings3 = stringsProvider.strings;
                                            if (number != null) {
                                                // The media-type string is the single format
                                                // argument. For example, variant 1 with a video spec
                                                // formats 236f with the text of 236b.
                                                Object[] args = ArrayFactory.newSingleArray();
                                                args[0] = getString(strings3, number.intValue());
                                                body = strings3.formatString(formatRes, args);
                                            } else {
                                                body = strings3.getString(formatRes);
                                            }
                                        } else {
                                            strings3 = stringsProvider.strings;
                                            body = strings3.getString(R.string.APKTOOL_DUMMYVAL_0x7f121e74);
                                        }
                                        // body comes from strings3 directly rather than through
                                        // getString, so its null check is done here.
                                        Checks2.assertNotNull(body);
                                        // Flag 5878 picks 10e2, the same action resource as the
                                        // generic path; otherwise the button uses 2004.
                                        int buttonRes = featureConfig.isEnabled(5878) ? R.string.APKTOOL_DUMMYVAL_0x7f1210e2
                                                : R.string.APKTOOL_DUMMYVAL_0x7f122004;
                                        final String headline = getString(strings3, headlineRes);
                                        final String button = getString(strings3, buttonRes);
                                        recommendationTexts = new RecommendationTexts(headline, body, button);
                                        // Leaves the texts block, so the shared action lookup
                                        // below is skipped for this path.
                                        break texts;
                                    }
                                    titleRes = R.string.APKTOOL_DUMMYVAL_0x7f120d01;
                                }
                                // The eligible generic path and the ineligible path with no specs
                                // both reach here, differing only in titleRes.
                                strings3 = stringsProvider.strings;
                                title = getString(strings3, titleRes);
                                subtitle = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f120f30);
                                actionRes = R.string.APKTOOL_DUMMYVAL_0x7f1210e2;
                            }
                        }
                        // Every path into this lookup has assigned strings3, which this call and
                        // the one after the block need.
                        final String action = getString(strings3, actionRes);
                        recommendationTexts = new RecommendationTexts(title, subtitle, action);
                    }
                    // The fourth field comes from the same resource as case 0's fourth field.
                    final String string7 = getString(strings3, R.string.APKTOOL_DUMMYVAL_0x7f12088a);
                    final String s2 = recommendationTexts.title;
                    final String s3 = recommendationTexts.subtitle;
                    final String s4 = recommendationTexts.action;
                    final String s5 = string7;
                    final RecommendationCopy recommendationCopy = new RecommendationCopy(s2, s3, s4, s5);
                    load = recommendationCopy;
                    break;
                }
                default: {
                    throw ErrorFactory.createUnknown();
                }
            }
            // Only fallback copy is wrapped, with null as the second argument; a non-null QP
            // result skips this.
            load = new RecommendationResult((RecommendationCopy) load, null);
        }
        return load;
    }
}
