package app.core;

/**
 * What a titled row of the orders hub opens.
 */
public enum OrderRowType {
    SEE_ALL_ORDER_REQUESTS, SEE_ALL, PAYMENTS, PAYMENT_DYI_REPORT, CUSTOM_PAYMENT_INSTRUCTIONS, GET_HELP
}
