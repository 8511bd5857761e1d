package X;

import java.util.List;

/**
 * What a validation found by section (budget, DSA, targeting) and the issues of the account: its
 * policy, certification and account issue, null when none.
 */
public class ValidationSummary {
    public List budgetErrors;
    public List dsaErrors;
    public List targetingErrors;
    public Object policyIssue;
    public Object certificationIssue;
    public Object accountIssue;
}
