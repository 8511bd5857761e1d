package com.lanvedor.emoji.search;

/**
 * Used by SwitchingProvider.
 */
public class EmojiSearchProvider {
}
