package X;

/**
 * The activity base that reads the feature configuration (app.core.BaseActivity).
 */
public class BaseActivity extends app.core.BaseActivity {
}
