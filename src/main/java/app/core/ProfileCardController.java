package app.core;

/**
 * Served to the profile screen with its link row's helpers.
 */
public class ProfileCardController {
}
