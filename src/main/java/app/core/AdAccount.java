package app.core;


/**
 * Live data of a loaded result, such as a product list or compliance data.
 */
public class AdAccount extends MutableLiveData {
}
