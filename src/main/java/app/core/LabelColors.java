/*
 * Holds a fixed table of label colours as packed ARGB ints.
 */
package app.core;

/**
 * The colours of labels, by colour index.
 */
public class LabelColors {
    /**
     * Twenty entries, so valid indices run from 0 to 19.
     */
    public static final int[] COLORS = {0xFF00A884, 0xFF53BDEB, 0xFFFFBC38, 0xFFFF7E6A, 0xFF8B6AF2, 0xFFE26AB6, 0xFF74C69D, 0xFF5E97F6,
            0xFFC7844A, 0xFF8D99AE, 0xFF2A9D8F, 0xFFE76F51, 0xFF9D4EDD, 0xFF52B788, 0xFFF4A261, 0xFF457B9D, 0xFFB5838D, 0xFF6D6875,
            0xFF06D6A0, 0xFFEF476F};
}
