package X;

/** The ads flows' helper that the manage-ads list is given; the list does not use it yet. */
public class AdsFlowHelper {
}
