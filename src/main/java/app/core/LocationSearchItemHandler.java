/*
 * Handles a tapped row on the location search screen. A suggestion (type 2) first closes the
 * search bar, then compares the suggested location with every location already selected in the
 * view model. If nothing overlaps, it is added at once; otherwise a dialog lists the overlapping
 * locations and leaves the decision to LocationChoiceListener. A map result (type 3) is returned
 * to the calling screen as an Intent extra when map search is available; otherwise an alert is
 * shown and a metric recorded. Any other type throws.
 */
package app.core;

import android.content.Intent;

import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;
import com.lanvedor.adscreation.lwi.viewmodel.LocationSearchViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

public final class LocationSearchItemHandler {
    public final LocationSearchActivity activity;

    public LocationSearchItemHandler(LocationSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Every piece of state touched lives on the activity: its search bar, its view model's
     * selected list and gates, its handler, and the locale and preferences used to format location
     * labels.
     */
    public final void onSearchItemSelected(SearchItem searchItem) {
        LocationSearchActivity activity = this.activity;
        int type = searchItem.getType();
        if (type == 2) {
            SuggestionSearchItem suggestionSearchItem = (SuggestionSearchItem) searchItem;
            // The bar is cleared, unfocused and collapsed before the overlap check, so it closes
            // whether the entry is added directly or a dialog follows.
            activity.searchBar.setText("");
            activity.searchBar.clearFocus();
            activity.searchBar.collapse();
            // Event 35 is recorded for every suggestion choice, before anything is known about
            // overlaps.
            activity.viewModel.recordEvent(35);
            LocationSearchViewModel locationSearchViewModel = activity.viewModel;
            LocationEntryV2 entry = suggestionSearchItem.entry;
            // Already selected locations that overlap with the new entry
            ArrayList overlapping = CollectionUtils.newArrayList();
            // Each ordinal branch reads the matching data field: 0 city, 1 country, 2 region, 4
            // custom location, 5 neighborhood, 6 zip. An ordinal outside these leaves the overlap
            // list empty, so such an entry is always added directly.
            int ordinal = entry.type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    if (ordinal != 1) {
                        if (ordinal != 4) {
                            if (ordinal != 6) {
                                // Neighborhood: a selected city overlaps when its key equals the
                                // neighborhood's city id as text, a region when its id equals the
                                // neighborhood's region id, and a country when its code equals the
                                // neighborhood's country code. Selected entries of any other type
                                // are skipped.
                                if (ordinal == 5) {
                                    NeighborhoodData selectedNeighborhood = entry.neighborhood;
                                    // An entry whose type says neighborhood but whose neighborhood
                                    // data is null throws here instead of being added; the same
                                    // holds for every typed field read in the loops below.
                                    if (selectedNeighborhood == null) {
                                        throw ActionBarHelper.newNullException();
                                    }
                                    for (LocationEntryV2 candidate : (ArrayList<LocationEntryV2>) locationSearchViewModel.selectedLocations) {
                                        LocationType candidateType = candidate.type;
                                        matched: {
                                            String value;
                                            String otherValue;
                                            if (candidateType == LocationType.CITY) {
                                                CityDataV2 city = candidate.city;
                                                if (city == null) {
                                                    throw ActionBarHelper.newNullException();
                                                }
                                                value = city.key;
                                                // City keys are strings, so the numeric id is
                                                // compared as text: a city id of 42 matches only the
                                                // key "42", not "042".
                                                otherValue = String.valueOf(selectedNeighborhood.cityId);
                                            } else {
                                                if (candidateType == LocationType.REGION) {
                                                    RegionDataV2 region = candidate.region;
                                                    if (region == null) {
                                                        throw ActionBarHelper.newNullException();
                                                    }
                                                    if (region.id == selectedNeighborhood.regionId) {
                                                        // A region match jumps straight to the add and skips
                                                        // the string comparison below.
                                                        break matched;
                                                    }
                                                    continue;
                                                }
                                                if (candidateType != LocationType.COUNTRY) {
                                                    continue;
                                                }
                                                CountryData country = candidate.country;
                                                if (country == null) {
                                                    throw ActionBarHelper.newNullException();
                                                }
                                                value = country.code;
                                                otherValue = selectedNeighborhood.countryCode;
                                            }
                                            // A mismatch skips the candidate with continue;
                                            // falling out of the labelled block is the only way to
                                            // reach the add.
                                            if (!value.equals(otherValue)) {
                                                continue;
                                            }
                                        }
                                        overlapping.add(candidate);
                                    }
                                }
                            } else {
                                // Zip: the same three rules as for a neighborhood, using the zip's
                                // city id, region id and country code.
                                ZipDataV2 selectedZip = entry.zip;
                                if (selectedZip == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                for (LocationEntryV2 candidate : (ArrayList<LocationEntryV2>) locationSearchViewModel.selectedLocations) {
                                    LocationType candidateType = candidate.type;
                                    matched: {
                                        String value;
                                        String otherValue;
                                        if (candidateType == LocationType.CITY) {
                                            CityDataV2 city = candidate.city;
                                            if (city == null) {
                                                throw ActionBarHelper.newNullException();
                                            }
                                            value = city.key;
                                            otherValue = String.valueOf(selectedZip.cityId);
                                        } else {
                                            if (candidateType == LocationType.REGION) {
                                                RegionDataV2 region = candidate.region;
                                                if (region == null) {
                                                    throw ActionBarHelper.newNullException();
                                                }
                                                if (region.id == selectedZip.regionId) {
                                                    break matched;
                                                }
                                                continue;
                                            }
                                            if (candidateType != LocationType.COUNTRY) {
                                                continue;
                                            }
                                            CountryData country = candidate.country;
                                            if (country == null) {
                                                throw ActionBarHelper.newNullException();
                                            }
                                            value = country.code;
                                            otherValue = selectedZip.countryCode;
                                        }
                                        if (!value.equals(otherValue)) {
                                            continue;
                                        }
                                    }
                                    overlapping.add(candidate);
                                }
                            }
                        } else {
                            // Custom location: the same three rules again, using its city id,
                            // region id and country code.
                            CustomLocationDataV2 selectedCustom = entry.custom;
                            if (selectedCustom == null) {
                                throw ActionBarHelper.newNullException();
                            }
                            for (LocationEntryV2 candidate : (ArrayList<LocationEntryV2>) locationSearchViewModel.selectedLocations) {
                                LocationType candidateType = candidate.type;
                                matched: {
                                    String value;
                                    String otherValue;
                                    if (candidateType == LocationType.CITY) {
                                        CityDataV2 city = candidate.city;
                                        if (city == null) {
                                            throw ActionBarHelper.newNullException();
                                        }
                                        value = city.key;
                                        otherValue = String.valueOf(selectedCustom.cityId);
                                    } else {
                                        if (candidateType == LocationType.REGION) {
                                            RegionDataV2 region = candidate.region;
                                            if (region == null) {
                                                throw ActionBarHelper.newNullException();
                                            }
                                            if (region.id == selectedCustom.regionId) {
                                                break matched;
                                            }
                                            continue;
                                        }
                                        if (candidateType != LocationType.COUNTRY) {
                                            continue;
                                        }
                                        CountryData country = candidate.country;
                                        if (country == null) {
                                            throw ActionBarHelper.newNullException();
                                        }
                                        value = country.code;
                                        otherValue = selectedCustom.countryCode;
                                    }
                                    if (!value.equals(otherValue)) {
                                        continue;
                                    }
                                }
                                overlapping.add(candidate);
                            }
                        }
                    } else {
                        // Country: a selected city, region, custom location, zip or neighborhood
                        // overlaps when its country code equals this country's code. Another
                        // selected country is never matched, so two countries can both be selected
                        // without a dialog.
                        CountryData selectedCountry = entry.country;
                        if (selectedCountry == null) {
                            throw ActionBarHelper.newNullException();
                        }
                        for (LocationEntryV2 candidate : (ArrayList<LocationEntryV2>) locationSearchViewModel.selectedLocations) {
                            LocationType candidateType = candidate.type;
                            String value;
                            String otherValue;
                            if (candidateType == LocationType.CITY) {
                                value = selectedCountry.code;
                                CityDataV2 city = candidate.city;
                                if (city == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherValue = city.countryCode;
                            } else if (candidateType == LocationType.REGION) {
                                value = selectedCountry.code;
                                RegionDataV2 region = candidate.region;
                                if (region == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherValue = region.countryCode;
                            } else if (candidateType == LocationType.CUSTOM_LOCATION) {
                                value = selectedCountry.code;
                                CustomLocationDataV2 custom = candidate.custom;
                                if (custom == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherValue = custom.countryCode;
                            } else if (candidateType == LocationType.ZIP) {
                                value = selectedCountry.code;
                                ZipDataV2 zip = candidate.zip;
                                if (zip == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherValue = zip.countryCode;
                            } else {
                                if (candidateType != LocationType.NEIGHBORHOOD) {
                                    continue;
                                }
                                value = selectedCountry.code;
                                NeighborhoodData neighborhood = candidate.neighborhood;
                                if (neighborhood == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherValue = neighborhood.countryCode;
                            }
                            // The selected country's code is the receiver of equals, so a null
                            // code on the candidate simply fails to match.
                            if (value.equals(otherValue)) {
                                overlapping.add(candidate);
                            }
                        }
                    }
                } else {
                    // Region: a selected country overlaps when its code equals the region's
                    // country code. A city, custom location, zip or neighborhood overlaps when its
                    // region id equals this region's id.
                    RegionDataV2 selectedRegion = entry.region;
                    if (selectedRegion == null) {
                        throw ActionBarHelper.newNullException();
                    }
                    for (LocationEntryV2 candidate : (ArrayList<LocationEntryV2>) locationSearchViewModel.selectedLocations) {
                        LocationType candidateType = candidate.type;
                        matched: {
                            long regionId;
                            long otherRegionId;
                            if (candidateType == LocationType.CITY) {
                                regionId = selectedRegion.id;
                                // A region id of 0 never produces a match, even against a
                                // candidate whose region id is also 0; the same guard appears for
                                // each sub-location type.
                                if (regionId == 0L) {
                                    continue;
                                }
                                CityDataV2 city = candidate.city;
                                if (city == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherRegionId = city.regionId;
                            } else if (candidateType == LocationType.CUSTOM_LOCATION) {
                                regionId = selectedRegion.id;
                                if (regionId == 0L) {
                                    continue;
                                }
                                CustomLocationDataV2 custom = candidate.custom;
                                if (custom == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                otherRegionId = custom.regionId;
                            } else {
                                if (candidateType == LocationType.COUNTRY) {
                                    CountryData country = candidate.country;
                                    if (country == null) {
                                        throw ActionBarHelper.newNullException();
                                    }
                                    // The country comparison does not use the region id, so it
                                    // still applies when that id is 0.
                                    if (country.code.equals(selectedRegion.countryCode)) {
                                        break matched;
                                    }
                                    continue;
                                }
                                if (candidateType == LocationType.ZIP) {
                                    regionId = selectedRegion.id;
                                    if (regionId == 0L) {
                                        continue;
                                    }
                                    ZipDataV2 zip = candidate.zip;
                                    if (zip == null) {
                                        throw ActionBarHelper.newNullException();
                                    }
                                    otherRegionId = zip.regionId;
                                } else {
                                    if (candidateType != LocationType.NEIGHBORHOOD) {
                                        continue;
                                    }
                                    regionId = selectedRegion.id;
                                    if (regionId == 0L) {
                                        continue;
                                    }
                                    NeighborhoodData neighborhood = candidate.neighborhood;
                                    if (neighborhood == null) {
                                        throw ActionBarHelper.newNullException();
                                    }
                                    otherRegionId = neighborhood.regionId;
                                }
                            }
                            if (regionId != otherRegionId) {
                                continue;
                            }
                        }
                        overlapping.add(candidate);
                    }
                }
            } else {
                // City: a selected custom location, zip or neighborhood overlaps when its city id,
                // as text, equals this city's key. A country overlaps when its code equals the
                // city's country code, and a region when its id equals the city's region id.
                CityDataV2 selectedCity = entry.city;
                if (selectedCity == null) {
                    throw ActionBarHelper.newNullException();
                }
                for (LocationEntryV2 candidate : (ArrayList<LocationEntryV2>) locationSearchViewModel.selectedLocations) {
                    LocationType candidateType = candidate.type;
                    matched: {
                        String value;
                        long cityId;
                        String otherValue;
                        if (candidateType == LocationType.CUSTOM_LOCATION) {
                            value = selectedCity.key;
                            CustomLocationDataV2 custom = candidate.custom;
                            if (custom == null) {
                                throw ActionBarHelper.newNullException();
                            }
                            cityId = custom.cityId;
                            otherValue = String.valueOf(cityId);
                        } else if (candidateType == LocationType.COUNTRY) {
                            CountryData country = candidate.country;
                            if (country == null) {
                                throw ActionBarHelper.newNullException();
                            }
                            value = country.code;
                            otherValue = selectedCity.countryCode;
                        } else {
                            if (candidateType == LocationType.REGION) {
                                long regionId = selectedCity.regionId;
                                // A city whose region id is 0 never overlaps a selected region.
                                if (regionId != 0L) {
                                    RegionDataV2 region = candidate.region;
                                    if (region == null) {
                                        throw ActionBarHelper.newNullException();
                                    }
                                    if (region.id == regionId) {
                                        break matched;
                                    }
                                }
                                continue;
                            }
                            if (candidateType == LocationType.ZIP) {
                                value = selectedCity.key;
                                ZipDataV2 zip = candidate.zip;
                                if (zip == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                cityId = zip.cityId;
                            } else {
                                if (candidateType != LocationType.NEIGHBORHOOD) {
                                    continue;
                                }
                                value = selectedCity.key;
                                NeighborhoodData neighborhood = candidate.neighborhood;
                                if (neighborhood == null) {
                                    throw ActionBarHelper.newNullException();
                                }
                                cityId = neighborhood.cityId;
                            }
                            otherValue = String.valueOf(cityId);
                        }
                        if (!value.equals(otherValue)) {
                            continue;
                        }
                    }
                    overlapping.add(candidate);
                }
            }
            // With no overlap the entry is appended to the selection and the activity is told
            // about it. A ResetSearchRunnable is then posted on the activity's handler to run 300
            // ms later.
            if (overlapping.isEmpty()) {
                activity.viewModel.selectedLocations.add(entry);
                activity.onLocationSelected(entry);
                activity.handler.postDelayed(new ResetSearchRunnable(activity, 49), 300L);
                return;
            }
            // With an overlap nothing is added here. The dialog shows the new entry and the
            // overlapping ones, and its positive button hands the entry, the activity and the
            // overlap list to LocationChoiceListener.
            DialogBuilder dialogBuilder = Dialogs.newBuilder(activity);
            dialogBuilder.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f12165f);
            Object[] formatArgs = ArrayHelpers.newFormatArgs();
            StringBuilder stringBuilder = CollectionUtils.newStringBuilder();
            // One label is formatted per overlapping entry with the activity's locale and
            // preferences, and a separator goes before each label after the first; two overlaps A
            // and B give A, separator, B.
            for (LocationEntryV2 overlappingEntry : (ArrayList<LocationEntryV2>) overlapping) {
                if (stringBuilder.length() > 0) {
                    CollectionUtils.appendSeparator(stringBuilder);
                }
                SearchPreferences preferences = activity.preferences;
                stringBuilder.append(AdsFormatter.format(overlappingEntry, activity.locale, preferences));
            }
            // The joined labels fill format argument 0, and the new entry's own label is supplied
            // to the message formatting alongside them.
            ArgHelpers.putText(stringBuilder, formatArgs, 0);
            SearchPreferences preferences = activity.preferences;
            dialogBuilder.setMessage(ResourceStrings.formatWithArg(activity, AdsFormatter.format(entry, activity.locale, preferences), formatArgs, 1, R.string.APKTOOL_DUMMYVAL_0x7f12165e));
            dialogBuilder.setPositiveButton(new LocationChoiceListener(entry, activity, overlapping), R.string.APKTOOL_DUMMYVAL_0x7f1218c9);
            CallbackNotifier.addCancelButton(dialogBuilder);
            DialogHelper.show(dialogBuilder);
            return;
        }
        // Only types 2 and 3 are handled; any other value ends in a thrown exception.
        if (type != 3) {
            throw CollectionUtils.illegalArgument("searchItem type not supported");
        }
        // Event 185 is recorded for every map result tap, whether or not map search turns out to
        // be available.
        activity.viewModel.recordEvent(185);
        // The gate decides between returning the map pick and showing an alert; the item is cast
        // to MapSearchItem only on the allowed path.
        if (activity.viewModel.mapSearchGate.isAvailable()) {
            Intent newIntent = IntentUtils.newIntent();
            MapSearchItem mapSearchItem = (MapSearchItem) searchItem;
            GeoPoint geoPoint = mapSearchItem.location;
            String label = mapSearchItem.label;
            String description = mapSearchItem.description;
            // The location, label and description travel together as one LocationData under the
            // "map_location_selected" key, and the activity then finishes with this Intent as its
            // result.
            newIntent.putExtra("map_location_selected", new LocationData(geoPoint, label, description));
            CallbackNotifier.finishWithResult(activity, newIntent);
            return;
        }
        // When map search is unavailable the activity stays open, the user sees an alert, and
        // metric (16, 10) is recorded.
        AlertHelper.showMessage(Dialogs.newBuilder(activity), R.string.APKTOOL_DUMMYVAL_0x7f12132e);
        activity.viewModel.adsManager.recordMetric(16, 10);
    }
}
