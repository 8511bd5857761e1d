/*
 * Parses an ad validation response into error, warning and info messages. parse walks
 * data.lwi.validate_spec and builds one ValidationEntry per element, each with optional primary
 * and secondary actions, an optional ValidationIssue, a title and text. A second pass classifies
 * each entry's message_type against three space-separated lists that readTokenSet reads from the
 * Dispatcher string source, and it normalizes validation_module. The messages are then grouped by
 * kind into three ImmutableLists for a ValidationResult, and JSON errors give a DismissAction with
 * code 8.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdValidationHandler implements AdsResponseParser {
   public final AdsLocale context;
   public final ResponseHelper dataStore;
   public final Dispatcher stringSource;
   public final AdsLogger adCache;

   public AdValidationHandler(AdsLogger adCache, AdsLocale context, ResponseHelper dataStore, Dispatcher stringSource) {
      RequireUtils.checkNotNull4(context, dataStore, stringSource, adCache);
      this.context = context;
      this.dataStore = dataStore;
      this.stringSource = stringSource;
      this.adCache = adCache;
   }

   // Reads a space separated list of message types from the given string id
   public final Set readTokenSet(int id) {
      // If the string is missing or splitting yields null, the shared AdValidationKt.EMPTY_SET is
      // returned, so callers can call contains without a null check. Example: "POLICY BUDGET_LOW"
      // split on a space gives a set holding "POLICY" and "BUDGET_LOW".
      String value = this.stringSource.getString(id);
      Set tokens;
      if (value != null) {
         tokens = OptionalUtils.toSet(EditableUtils.split(value, new String[]{" "}, 0));
         if (tokens != null) {
            return tokens;
         }
      }

      tokens = AdValidationKt.EMPTY_SET;
      return tokens;
   }

   @Override
   public String getName() {
      return "ad_validation";
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      Checks2.checkRange(response, 1);

      try {
         JSONArray validateSpec = response.getJSONObject("data").getJSONObject("lwi").getJSONArray("validate_spec");
         ListBuilder builder = ListBuilder.create();

         for(int i = 0; i < validateSpec.length(); ++i) {
            JSONObject entryJson = validateSpec.getJSONObject(i);
            // Both action blocks read uri and take their label from display_text.text. An absent
            // action object leaves that slot null rather than failing.
            JSONObject actionJson = entryJson.optJSONObject("action");
            ActionLink primaryAction;
            if (actionJson != null) {
               RequireUtils.requireKey(actionJson, "uri");
               String uri = JsonFieldReader.getStringOrDefault("uri", null, actionJson);
               String text = JsonFieldReader.getString("text", actionJson.getJSONObject("display_text"));
               primaryAction = new ActionLink(text, uri);
            } else {
               primaryAction = null;
            }

            JSONObject secondaryJson = entryJson.optJSONObject("secondary_action");
            ActionLink secondaryAction;
            if (secondaryJson != null) {
               RequireUtils.requireKey(secondaryJson, "uri");
               String uri = JsonFieldReader.getStringOrDefault("uri", null, secondaryJson);
               String text = JsonFieldReader.getString("text", secondaryJson.getJSONObject("display_text"));
               secondaryAction = new ActionLink(text, uri);
            } else {
               secondaryAction = null;
            }

            JSONObject errorForLogging = entryJson.optJSONObject("error_for_logging");
            RequireUtils.requireKey(entryJson, "boosted_component_error_code");
            String errorCode = JsonFieldReader.getStringOrDefault("boosted_component_error_code", null, entryJson);
            ValidationIssue issue;
            // Example cases: no error code and no error_for_logging give no issue, and a code
            // without error_for_logging gives code -1. Otherwise error_for_logging.code is used,
            // even when the string code is null.
            parseIssue: {
               int code;
               if (errorCode == null) {
                  if (errorForLogging == null) {
                     issue = null;
                     break parseIssue;
                  }
                  code = errorForLogging.getInt("code");
               } else if (errorForLogging == null) {
                  code = -1;
               } else {
                  code = errorForLogging.getInt("code");
               }

               issue = new ValidationIssue(errorCode, code);
            }

            String messageType = JsonFieldReader.getString("message_type", entryJson);
            String specElement = JsonFieldReader.getString("spec_element", entryJson);
            String validationModule = JsonFieldReader.getString("validation_module", entryJson);
            // text is mandatory and nested under text.text, while title is optional and stays null
            // when the title object is absent.
            String text = JsonFieldReader.getString("text", entryJson.getJSONObject("text"));
            JSONObject titleJson = entryJson.optJSONObject("title");
            String title = titleJson != null ? JsonFieldReader.getString("text", titleJson) : null;
            builder.addElement(new ValidationEntry(primaryAction, secondaryAction, issue, title, text, messageType, specElement, validationModule));
         }

         AbstractCollection entries = builder.build();
         Checks2.checkNotNullValue(entries);
         AbstractCollection messages = ListFactory.newSizedArrayList(entries);

         for (ValidationEntry entry : (AbstractCollection<ValidationEntry>)entries) {
            String messageType = entry.messageType;
            Checks2.checkNotNullValue(messageType);
            // The three lists are read again for every entry. Errors are checked before warnings,
            // so a type listed in both becomes kind 1, and a type found in none of the lists is
            // logged and still treated as kind 3.
            Set errorTypes = this.readTokenSet(1475);
            Set warningTypes = this.readTokenSet(1476);
            Set infoTypes = this.readTokenSet(1477);
            int kind;
            if (errorTypes.contains(messageType)) {
               kind = 1;
            } else if (warningTypes.contains(messageType)) {
               kind = 2;
            } else {
               if (!infoTypes.contains(messageType)) {
                  RequireUtils.logMessage(ArrayListFactory.newStringBuilder(), "ValidateAdAction/getValidationType messageType not yet supported: ", messageType);
               }
               kind = 3;
            }

            String validationModule = entry.validationModule;
            String module;
            // The hash switch only narrows the candidates, and each case still compares the
            // string, so a colliding value falls back to GENERIC. Any module other than
            // ESTIMATION, BUDGET and TARGETING also becomes GENERIC.
            switch(validationModule.hashCode()) {
            case -1666874357:
               if (validationModule.equals("ESTIMATION")) {
                  module = "ESTIMATION";
               } else {
                  module = "GENERIC";
               }
               break;
            case 1970119493:
               if (validationModule.equals("BUDGET")) {
                  module = "BUDGET";
               } else {
                  module = "GENERIC";
               }
               break;
            case 1971028113:
               if (validationModule.equals("TARGETING")) {
                  module = "TARGETING";
               } else {
                  module = "GENERIC";
               }
               break;
            default:
               module = "GENERIC";
            }

            messages.add(new ValidationMessage(entry, module, kind));
         }

         // Each of the three passes scans all messages in input order and picks out one kind: 1
         // first, then 2, then 3.
         AbstractCollection errorItems = ArrayListFactory.newArrayList();
         for (Object item : messages) {
            if (((ValidationMessage)item).kind == 1) {
               errorItems.add(item);
            }
         }

         ImmutableList errors = ImmutableList.copyOf(errorItems);
         AbstractCollection warningItems = DraftUtils.mutableCopy(errors);
         for (Object item : messages) {
            if (((ValidationMessage)item).kind == 2) {
               warningItems.add(item);
            }
         }

         ImmutableList warnings = ImmutableList.copyOf(warningItems);
         AbstractCollection infoItems = DraftUtils.mutableCopy(warnings);
         for (Object item : messages) {
            if (((ValidationMessage)item).kind == 3) {
               infoItems.add(item);
            }
         }

         ImmutableList infos = Checks2.toImmutable(infoItems);
         return NavigateAction.create(new ValidationResult(errors, warnings, infos, false));
      } catch (JSONException e) {
         // A missing data, lwi, validate_spec or display_text object makes org.json throw
         // JSONException, which ends here with code 8.
         return DismissAction.create(e, response, 8);
      }
   }
}
