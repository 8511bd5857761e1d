package app.core;

/** Opens the links of shared media. */
public class LinkHelper {
}
