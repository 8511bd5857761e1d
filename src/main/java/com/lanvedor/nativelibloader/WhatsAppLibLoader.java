package com.lanvedor.nativelibloader;

/** Loads the app's native libraries; the camera holds it. */
public class WhatsAppLibLoader {
}
