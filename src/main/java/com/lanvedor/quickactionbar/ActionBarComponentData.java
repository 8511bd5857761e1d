package com.lanvedor.quickactionbar;

/**
 * One component of a chat's quick-action bar.
 */
public interface ActionBarComponentData {
}
