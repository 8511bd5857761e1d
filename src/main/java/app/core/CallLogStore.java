package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's calls' history on this device, latest first: each call's time and the jids of the
 * contacts it was with, kept in the preferences "call_log".
 */
public class CallLogStore {
    public final SharedPreferences preferences;

    public CallLogStore(Context context) {
        preferences = context.getSharedPreferences("call_log", Context.MODE_PRIVATE);
    }

    /** One call of the history. */
    public static class Call {
        public final long time;
        public final List<String> jids;

        public Call(long time, List<String> jids) {
            this.time = time;
            this.jids = jids;
        }
    }

    public List<Call> calls() {
        List<Call> calls = new ArrayList<>();
        try {
            JSONArray log = new JSONArray(preferences.getString("calls", "[]"));
            for (int i = 0; i < log.length(); i++) {
                JSONObject call = log.getJSONObject(i);
                JSONArray jids = call.getJSONArray("jids");
                List<String> participants = new ArrayList<>();
                for (int j = 0; j < jids.length(); j++) {
                    participants.add(jids.getString(j));
                }
                calls.add(new Call(call.getLong("time"), participants));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return calls;
    }

    /** Keeps a call with the contacts, made now, at the top of the history. */
    public void add(List<String> jids) {
        List<Call> calls = calls();
        calls.add(0, new Call(System.currentTimeMillis(), jids));
        save(calls);
    }

    /** Deletes the call (the one of its time and contacts) from the history. */
    public void remove(Call call) {
        List<Call> calls = calls();
        calls.removeIf(kept -> kept.time == call.time && kept.jids.equals(call.jids));
        save(calls);
    }

    public void save(List<Call> calls) {
        JSONArray log = new JSONArray();
        try {
            for (Call call : calls) {
                log.put(new JSONObject().put("time", call.time).put("jids", new JSONArray(call.jids)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString("calls", log.toString()).apply();
    }
}
