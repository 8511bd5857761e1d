package app.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Google sign-in screen, which this machine cannot reach (the app's Google sign-in
 * Intent names it): a plain screen where an account's e-mail is typed; "Sign in" answers with that
 * account, the extras "email" and "id_token" (an unsigned token whose payload names the e-mail, as
 * the ads stand-in reads it). Back answers with no account.
 */
public class GoogleSignInActivity extends Activity {
    public EditText emailField;
    public Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailField = new EditText(this);
        emailField.setHint("E-mail");
        signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(view -> signIn(emailField.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(emailField);
        layout.addView(signInButton);
        setContentView(layout);
    }

    /** Answers with the account of the e-mail; an address without "@" is not an account. */
    private void signIn(String email) {
        if (!email.contains("@")) {
            emailField.setError("Enter an e-mail");
            return;
        }
        try {
            String payload = new JSONObject().put("email", email).put("iss", "app.standin.GoogleSignInActivity").toString();
            String token = encode("{\"alg\":\"none\"}") + "." + encode(payload) + ".";
            setResult(RESULT_OK, new Intent().putExtra("email", email).putExtra("id_token", token));
            finish();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
